/*
 * One row of a category's notification list. Its id is passed on as the "id" extra when the detail
 * screen is opened, and title, content and createtime are kept as received text.
 */
package com.app.bttleroyale.bean;

/**
 * One notification of a category list. is_read 0 marks it unread; content is HTML.
 */
public class MsgNotificationListBean {

    private int id;
    /**
     * Any value other than 0 counts as read.
     */
    private int is_read;
    private String title;
    private String content;
    private String createtime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
