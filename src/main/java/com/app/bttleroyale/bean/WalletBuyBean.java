package com.app.bttleroyale.bean;

/**
 * Market order paid through a wallet. order_no is sent back with the wallet hash.
 */
public class WalletBuyBean {

    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
