/*
 * Groups two statistics blocks, tongji and tongji_30, each with the same four String fields. The
 * two nested classes are separate types with identical fields, so one cannot be assigned to the
 * other's field or passed where the other is expected. Moving data between them means copying each
 * field. Either block is null until set.
 */
package com.app.bttleroyale.bean;

public class MerchantTongJiBean {

    private Tongji tongji;
    private Tongji30 tongji_30;

    public Tongji getTongji() {
        return tongji;
    }

    public void setTongji(Tongji tongji) {
        this.tongji = tongji;
    }

    public Tongji30 getTongji_30() {
        return tongji_30;
    }

    public void setTongji_30(Tongji30 tongji_30) {
        this.tongji_30 = tongji_30;
    }

    public static class Tongji {

        /**
         * The field and its accessors keep the spelling recharege_count. Renaming either one
         * breaks any code or mapping that uses the current name.
         */
        private String recharege_count;
        private String people_count;
        private String sale_usdt;
        /**
         * These values are Strings, so they must be parsed before summing. Null means the value
         * was never set.
         */
        private String buy_usdt;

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
    }

    /**
     * Static nested like Tongji, so its instances need no surrounding MerchantTongJiBean.
     */
    public static class Tongji30 {

        private String recharege_count;
        private String people_count;
        private String sale_usdt;
        private String buy_usdt;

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
    }
}
