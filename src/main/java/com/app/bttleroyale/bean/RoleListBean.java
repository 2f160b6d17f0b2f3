/*
 * Holds one entry: a numeric id, a name and img_url_jp as text, with bare getters and setters. The
 * id stays 0 and the text null until set.
 */
package com.app.bttleroyale.bean;

public class RoleListBean {

    private int id;
    private String name;
    private String img_url_jp;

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

    public String getImg_url_jp() {
        return img_url_jp;
    }

    public void setImg_url_jp(String img_url_jp) {
        this.img_url_jp = img_url_jp;
    }
}
