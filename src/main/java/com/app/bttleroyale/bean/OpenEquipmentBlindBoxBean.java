/*
 * Wraps a single Cardinfo object, the outer class's only field, which getCardinfo reads and
 * setCardinfo replaces. Cardinfo holds nineteen fields: names and image links in unsuffixed, _tc,
 * _jp, _kr and _en variants, rates, status values, times, an id, paixu and shouyi. Each has a
 * getter and a setter that only read or assign it. Nothing is validated or derived, so every value
 * comes back exactly as last set, or as null or 0 if never set.
 */
package com.app.bttleroyale.bean;

public class OpenEquipmentBlindBoxBean {

    /**
     * Null until setCardinfo runs, so a chained call such as getCardinfo().getName() throws
     * NullPointerException on an unset bean; check the result first.
     */
    private Cardinfo cardinfo;

    public Cardinfo getCardinfo() {
        return cardinfo;
    }

    public void setCardinfo(Cardinfo cardinfo) {
        this.cardinfo = cardinfo;
    }


    /**
     * Static nested class, usable without an enclosing instance. Its fields overlap
     * OpenBlindBoxRateBean's (names, image links, get_rate, paixu, status), but the two classes
     * share no type, so values must be copied field by field.
     */
    public static class Cardinfo {

        private String createtime;
        /**
         * manghe_rate and get_rate are Strings, so arithmetic on them needs parsing, and nothing
         * here checks that they hold numbers.
         */
        private String manghe_rate;
        private String img_url;
        private String name;
        private String name_tc;
        private String name_jp;
        private String img_url_kr;
        private String name_kr;
        private String get_rate;
        private String img_url_jp;
        /**
         * id and paixu are ints that default to 0, so a 0 read back may mean the value was never
         * set.
         */
        private int id;
        private String status_text;
        private String updatetime;
        private String img_url_en;
        private String name_en;
        private String status;
        private String img_url_tc;
        private int paixu;

        /**
         * shouyi is declared just below its accessors; Java resolves the field wherever in the
         * class it appears.
         */
        public String getShouyi() {
            return shouyi;
        }

        public void setShouyi(String shouyi) {
            this.shouyi = shouyi;
        }

        private String shouyi;

        public String getName_tc() {
            return name_tc;
        }

        public void setName_tc(String name_tc) {
            this.name_tc = name_tc;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getPaixu() {
            return paixu;
        }

        public void setPaixu(int paixu) {
            this.paixu = paixu;
        }

        public String getImg_url_tc() {
            return img_url_tc;
        }

        public void setImg_url_tc(String img_url_tc) {
            this.img_url_tc = img_url_tc;
        }

        public String getManghe_rate() {
            return manghe_rate;
        }

        public void setManghe_rate(String manghe_rate) {
            this.manghe_rate = manghe_rate;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName_jp() {
            return name_jp;
        }

        public void setName_jp(String name_jp) {
            this.name_jp = name_jp;
        }

        public String getImg_url_kr() {
            return img_url_kr;
        }

        public void setImg_url_kr(String img_url_kr) {
            this.img_url_kr = img_url_kr;
        }

        public String getName_kr() {
            return name_kr;
        }

        public void setName_kr(String name_kr) {
            this.name_kr = name_kr;
        }

        public String getGet_rate() {
            return get_rate;
        }

        public void setGet_rate(String get_rate) {
            this.get_rate = get_rate;
        }

        public String getImg_url_jp() {
            return img_url_jp;
        }

        public void setImg_url_jp(String img_url_jp) {
            this.img_url_jp = img_url_jp;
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

        public String getImg_url_en() {
            return img_url_en;
        }

        public void setImg_url_en(String img_url_en) {
            this.img_url_en = img_url_en;
        }

        public String getName_en() {
            return name_en;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
