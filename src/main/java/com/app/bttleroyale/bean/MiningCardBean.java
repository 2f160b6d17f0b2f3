/*
 * Holds a card listing as plain state: three top-level String values plus a list of WakuangList
 * entries, each entry carrying its own ids, dates, image link, status values and amounts. Each
 * member is a field with a getter and a setter that read or assign it directly, with no checks or
 * conversion. Until a setter runs, Strings and the list read as null, the ints read 0 and the
 * boolean reads false. No call order is required, so callers should treat any value as possibly
 * unset.
 */
package com.app.bttleroyale.bean;

import java.util.List;

public class MiningCardBean {
    /**
     * Held as text rather than a number, so any arithmetic on it needs parsing first; WakuangList
     * has its own field of the same name, which is separate from this one.
     */
    private String spal_shard;

    private String zongshengming;

    public String getSpal_shard() {
        return spal_shard;
    }

    public void setSpal_shard(String spal_shard) {
        this.spal_shard = spal_shard;
    }

    /**
     * Null until setWakuang_list runs, so code that iterates the result of getWakuang_list must
     * check for null first.
     */
    private List<WakuangList> wakuang_list;

    public String getZongshengming() {
        return zongshengming;
    }

    public void setZongshengming(String zongshengming) {
        this.zongshengming = zongshengming;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this bean's
     * contents as well.
     */
    public List<WakuangList> getWakuang_list() {
        return wakuang_list;
    }

    private String shishi_ss;

    public String getShishi_ss() {
        return shishi_ss;
    }

    public void setShishi_ss(String shishi_ss) {
        this.shishi_ss = shishi_ss;
    }

    /**
     * Keeps the caller's list by reference without copying it, so later changes to that list show
     * through getWakuang_list.
     */
    public void setWakuang_list(List<WakuangList> wakuang_list) {
        this.wakuang_list = wakuang_list;
    }

    /**
     * Static nested class, so an entry holds no link to an enclosing MiningCardBean; its shishi_ss
     * and spal_shard fields share names with the outer fields but are independent storage.
     */
    public static class WakuangList {
        private String shishi_ss;


        public String getShishi_ss() {
            return shishi_ss;
        }

        public void setShishi_ss(String shishi_ss) {
            this.shishi_ss = shishi_ss;
        }

        private String new_card_in_date;

        private String leiji_spal_shard;

        /**
         * Reads 0 until setType is called, so an unset entry cannot be told apart from one set to
         * 0.
         */
        private int type;
        /**
         * Because the accessors are named isAdd and setAdd, the JavaBeans naming rule sees this
         * property as add rather than isAdd; it reads false until set.
         */
        private boolean isAdd;

        public boolean isAdd() {
            return isAdd;
        }

        public void setAdd(boolean add) {
            isAdd = add;
        }


        public String getNew_card_in_date() {
            return new_card_in_date;
        }

        public void setNew_card_in_date(String new_card_in_date) {
            this.new_card_in_date = new_card_in_date;
        }

        public String getLeiji_spal_shard() {
            return leiji_spal_shard;
        }

        public void setLeiji_spal_shard(String leiji_spal_shard) {
            this.leiji_spal_shard = leiji_spal_shard;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        private String life;

        public String getLife() {
            return life;
        }

        public void setLife(String life) {
            this.life = life;
        }

        /**
         * Like card_id and user_id below, an unset id reads as 0, the int default, with nothing
         * here marking it as missing.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        private String role_img;

        public String getRole_img() {
            return role_img;
        }

        public void setRole_img(String role_img) {
            this.role_img = role_img;
        }

        /**
         * Dates and times in this class, such as input_date, start_date and createtime, are kept
         * as raw Strings with no parsing or format check here.
         */
        private String input_date;
        private String start_date;

        public String getInput_date() {
            return input_date;
        }

        public void setInput_date(String input_date) {
            this.input_date = input_date;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        /**
         * createtime is declared further down with the other fields; Java lets methods use a field
         * declared later in the class.
         */
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        private String spal_shard;
        private String createtime;
        private String card_img_url;
        private int card_id;
        private int user_id;
        /**
         * Amounts such as buy_spal, spal and leiji_spal_shard are Strings, so comparing them as
         * text orders "10" before "9"; parse them before comparing.
         */
        private String buy_spal;
        private String card_name;
        private String is_do_text;
        private String status_text;
        private String updatetime;
        private String is_do;
        private String spal;
        private String manghe_code;
        private String status;

        public String getSpal_shard() {
            return spal_shard;
        }

        public void setSpal_shard(String spal_shard) {
            this.spal_shard = spal_shard;
        }

        public String getCard_img_url() {
            return card_img_url;
        }

        public void setCard_img_url(String card_img_url) {
            this.card_img_url = card_img_url;
        }

        public int getCard_id() {
            return card_id;
        }

        public void setCard_id(int card_id) {
            this.card_id = card_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getBuy_spal() {
            return buy_spal;
        }

        public void setBuy_spal(String buy_spal) {
            this.buy_spal = buy_spal;
        }

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getIs_do_text() {
            return is_do_text;
        }

        public void setIs_do_text(String is_do_text) {
            this.is_do_text = is_do_text;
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

        public String getIs_do() {
            return is_do;
        }

        public void setIs_do(String is_do) {
            this.is_do = is_do;
        }

        public String getSpal() {
            return spal;
        }

        public void setSpal(String spal) {
            this.spal = spal;
        }

        public String getManghe_code() {
            return manghe_code;
        }

        public void setManghe_code(String manghe_code) {
            this.manghe_code = manghe_code;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
