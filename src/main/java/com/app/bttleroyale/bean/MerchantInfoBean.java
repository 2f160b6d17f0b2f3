/*
 * The user's merchant figures, which are a uid, counts and USDT totals held as strings, plus the
 * shop's details once the user has a shop. Nothing here parses the numbers; they are kept as text
 * for display.
 */
package com.app.bttleroyale.bean;

public class MerchantInfoBean {

    private String uid;
    /**
     * Held as text; any arithmetic on this value needs parsing first.
     */
    private String recharege_count;
    private String people_count;
    /**
     * USDT totals sold and bought, kept as the server's text with no rounding or conversion on the
     * client.
     */
    private String sale_usdt;
    private String buy_usdt;
    /**
     * Null while the user has no shop.
     */
    private Shopinfo shopinfo;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRecharege_count() {
        return recharege_count;
    }

    public void setRecharege_count(String recharege_count) {
        this.recharege_count = recharege_count;
    }

    public String getPeople_count() {
        return people_count;
    }

    public void setPeople_count(String people_count) {
        this.people_count = people_count;
    }

    public String getSale_usdt() {
        return sale_usdt;
    }

    public void setSale_usdt(String sale_usdt) {
        this.sale_usdt = sale_usdt;
    }

    public String getBuy_usdt() {
        return buy_usdt;
    }

    public void setBuy_usdt(String buy_usdt) {
        this.buy_usdt = buy_usdt;
    }

    /**
     * May return null, so callers must check it before reading any shop field.
     */
    public Shopinfo getShopinfo() {
        return shopinfo;
    }

    public void setShopinfo(Shopinfo shopinfo) {
        this.shopinfo = shopinfo;
    }

    /**
     * is_flag 1 marks an officially certified shop. status "1" is the first of the shop's two
     * states (shown green); any other value is the second.
     */
    public static class Shopinfo {

        private String shop_name;
        private String head_img;
        /**
         * is_flag is a number while status is text, so checks must compare is_flag with the int 1
         * and status with the string "1".
         */
        private int is_flag;
        private String status;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public int getIs_flag() {
            return is_flag;
        }

        public void setIs_flag(int is_flag) {
            this.is_flag = is_flag;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
