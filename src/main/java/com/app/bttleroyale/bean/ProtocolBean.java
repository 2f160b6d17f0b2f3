package com.app.bttleroyale.bean;

/**
 * User agreement or privacy policy. content is HTML.
 */
public class ProtocolBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
