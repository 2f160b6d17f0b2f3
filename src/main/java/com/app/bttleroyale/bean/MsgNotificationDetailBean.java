/*
 * Carries what the detail screen shows: title and createtime go into text views, and content goes
 * into a web view, with null loaded as an empty page.
 */
package com.app.bttleroyale.bean;

/**
 * One notification in full. content is HTML.
 */
public class MsgNotificationDetailBean {

    private String title;
    private String content;
    /**
     * Shown exactly as received; nothing here parses it as a date.
     */
    private String createtime;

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
