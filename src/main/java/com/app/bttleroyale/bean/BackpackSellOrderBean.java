package com.app.bttleroyale.bean;

/**
 * Sale order created when a backpack item is put on sale. order_no is sent back with the wallet
 * hash once the wallet has paid.
 */
public class BackpackSellOrderBean {

    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
