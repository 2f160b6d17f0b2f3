package com.app.bttleroyale.bean;

/**
 * What a blind box gave. name also names the result video.
 */
public class OpenBlindBoxBean {

    private int id;
    private String name;
    private String img_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
