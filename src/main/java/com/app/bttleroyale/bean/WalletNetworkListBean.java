package com.app.bttleroyale.bean;

import java.io.Serializable;

/**
 * One chain network a wallet address can use. Serializable because AddressListBean holds one.
 */
public class WalletNetworkListBean implements Serializable {

    private int id;
    private String name;
    private String url_image;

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

    public String getUrl_image() {
        return url_image;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }
}
