/*
 * Pairs a category id with its unread count. The notification screen sums counts per id, so
 * several entries for one id add up.
 */
package com.app.bttleroyale.bean;

/**
 * Unread notifications of one category.
 */
public class MsgNotificationUnreadBean {

    private int category_id;
    private int count;

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
