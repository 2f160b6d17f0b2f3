package com.app.bttleroyale.bean;

/**
 * Announcement shown once on the home screen. content is HTML.
 */
public class AnnouncementDialogBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
