/*
 * Bundles two running totals, total_buy_icon and total_get_icon, with a ListModel of ListBean
 * rows. The totals are plain Strings set on their own, so the bean never sums the rows, and the
 * totals stay as supplied even if the list changes. Each ListBean row keeps its ids as ints and
 * its amounts, dates and status as Strings, with no parsing or checks.
 */
package com.app.bttleroyale.bean;

import com.app.common.base.bean.ListModel;

public class GameMyRecordBean {

    private String total_buy_icon;
    private String total_get_icon;
    /**
     * ListModel comes from com.app.common.base.bean and is held by reference. list is null until
     * setList runs, so check it before reading.
     */
    private ListModel<ListBean> list;

    public String getTotal_get_icon() {
        return total_get_icon;
    }

    public void setTotal_get_icon(String total_get_icon) {
        this.total_get_icon = total_get_icon;
    }

    public ListModel<ListBean> getList() {
        return list;
    }

    public void setList(ListModel<ListBean> list) {
        this.list = list;
    }

    public String getTotal_buy_icon() {
        return total_buy_icon;
    }

    public void setTotal_buy_icon(String total_buy_icon) {
        this.total_buy_icon = total_buy_icon;
    }


    /**
     * A static nested class, so rows can be built without a GameMyRecordBean instance. A row has
     * no reference back to the totals.
     */
    public static class ListBean {

        private String createtime;
        private String updatetime;
        /**
         * id, user_id and room_id are ints that read 0 when unset, unlike the String fields, which
         * stay null.
         */
        private int id;
        private String qishu;
        private int user_id;
        /**
         * money, get_money and jiang_money are three separate Strings that nothing here relates,
         * so a row's get_money is not computed from money. Because "9.5".compareTo("10") is
         * positive, they must be parsed before they are compared.
         */
        private String money;
        private String get_money;
        private String kai_date;
        private String jiang_money;
        private int room_id;
        /**
         * lr_room_name and room_name are independent fields, and setting one never fills the
         * other.
         */
        private String lr_room_name;
        private String room_name;
        private String status;
        private String status_text;

        public String getLr_room_name() {
            return lr_room_name;
        }

        public void setLr_room_name(String lr_room_name) {
            this.lr_room_name = lr_room_name;
        }

        public int getRoom_id() {
            return room_id;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public String getQishu() {
            return qishu;
        }

        public void setQishu(String qishu) {
            this.qishu = qishu;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getKai_date() {
            return kai_date;
        }

        public void setKai_date(String kai_date) {
            this.kai_date = kai_date;
        }

        public String getJiang_money() {
            return jiang_money;
        }

        public void setJiang_money(String jiang_money) {
            this.jiang_money = jiang_money;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getGet_money() {
            return get_money;
        }

        public void setGet_money(String get_money) {
            this.get_money = get_money;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
