package com.app.bttleroyale.bean;

/**
 * Order the server creates when a card is activated through a wallet. order_no names the order on
 * the wallet page and in the notify call.
 */
public class ActivateCardOrderDetailBean {

    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
