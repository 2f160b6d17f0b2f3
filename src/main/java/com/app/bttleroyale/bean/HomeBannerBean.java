package com.app.bttleroyale.bean;

import java.io.Serializable;

/**
 * One page of the home banner, handed to its page fragment as a Serializable argument. type 1
 * shows img_url, any other type plays video_url.
 */
public class HomeBannerBean implements Serializable {

    private int type;
    private String img_url;
    private String video_url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
