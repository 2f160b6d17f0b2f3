package com.app.bttleroyale.bean;

/**
 * Unread notifications of one category.
 */
public class MsgNotificationUnreadBean {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
