package com.app.bttleroyale.bean;

/**
 * One scrolling message of the home screen. type 1 shows the bundled SS icon, other types load
 * head_image.
 */
public class HomeDanmuBean {

    private int type;
    private String user_image;
    private String head_image;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
