package com.app.bttleroyale.bean;

/**
 * Buy order just created; id is the order to load the detail of.
 */
public class SSBuyAddBean {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
