package com.app.bttleroyale.bean;

public class OnlineServiceBean {

    private String name;
    private String head_image;
    /**
     * Contact QR code image.
     */
    private String url_image;
    /**
     * Whether the row shows its QR code. Toggled on the client when the row is tapped.
     */
    private boolean isExpand;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getUrl_image() {
        return url_image;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
