/*
 * Stores one record as a set of ids, counts, names and times, plus an embedded Pintuinfo object
 * with its own ids, rates, names and image links. Every member is a direct field getter or setter
 * with no logic, so values come back exactly as last set: null for unset Strings and the nested
 * object, 0 for unset ints. The outer class and Pintuinfo each have id, createtime and updatetime
 * fields. These are separate storage, so reading getId on one says nothing about the other.
 */
package com.app.bttleroyale.bean;

public class PuzzleGetRecordBean {
    /**
     * createtime and updatetime are raw Strings; this class neither parses nor checks their
     * format.
     */
    private String createtime;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    private String pintu_img_url;
    /**
     * pintu_id, user_id, dingshi_id, id, beibao_id and card_id are ints, so each reads 0 when
     * never set, and that cannot be told apart from a real id of 0.
     */
    private int pintu_id;
    private int user_id;
    /**
     * Held as a String, so a numeric comparison needs parsing first; as text, "10" sorts before
     * "9".
     */
    private String current_nums;
    private int dingshi_id;
    /**
     * pintu_name and pintu_img_url sit on the record itself, apart from the name and img_url
     * fields inside Pintuinfo; setting one does not update the other.
     */
    private String pintu_name;
    /**
     * Null until setPintuinfo runs. getPintuinfo returns that same object rather than a copy, so
     * changes made through it alter this record's nested data.
     */
    private Pintuinfo pintuinfo;
    private int id;
    private String updatetime;

    private int beibao_id;
    private int card_id;


    public String getPintu_img_url() {
        return pintu_img_url;
    }

    public void setPintu_img_url(String pintu_img_url) {
        this.pintu_img_url = pintu_img_url;
    }

    public int getPintu_id() {
        return pintu_id;
    }

    public void setPintu_id(int pintu_id) {
        this.pintu_id = pintu_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getCurrent_nums() {
        return current_nums;
    }

    public void setCurrent_nums(String current_nums) {
        this.current_nums = current_nums;
    }

    public int getDingshi_id() {
        return dingshi_id;
    }

    public void setDingshi_id(int dingshi_id) {
        this.dingshi_id = dingshi_id;
    }

    public String getPintu_name() {
        return pintu_name;
    }

    public void setPintu_name(String pintu_name) {
        this.pintu_name = pintu_name;
    }

    public Pintuinfo getPintuinfo() {
        return pintuinfo;
    }

    public void setPintuinfo(Pintuinfo pintuinfo) {
        this.pintuinfo = pintuinfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getBeibao_id() {
        return beibao_id;
    }

    public void setBeibao_id(int beibao_id) {
        this.beibao_id = beibao_id;
    }

    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    /**
     * Static nested class with no link to an enclosing record, so one instance can be handed to
     * several records through setPintuinfo, and a change made through any of them is then seen by
     * all.
     */
    public static class Pintuinfo {

        private String createtime;
        private int paixu;
        private String img_url_tc;
        private String img_url;
        /**
         * pintu_rate and get_rate are ints here, unlike the String get_rate in
         * OpenBlindBoxRateBean and OpenEquipmentBlindBoxBean.Cardinfo, so moving values between
         * these classes needs conversion.
         */
        private int pintu_rate;
        private String name;
        private String name_jp;
        private String img_url_kr;
        private String name_kr;
        private int get_rate;
        private String img_url_jp;
        private int id;
        /**
         * The suffixed names and image links are set one by one; calling setName alone leaves
         * name_tc, name_jp, name_kr and name_en null.
         */
        private String name_tc;
        private String status_text;
        private String updatetime;
        private String img_url_en;
        private String name_en;
        private String status;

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

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getPintu_rate() {
            return pintu_rate;
        }

        public void setPintu_rate(int pintu_rate) {
            this.pintu_rate = pintu_rate;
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

        public int getGet_rate() {
            return get_rate;
        }

        public void setGet_rate(int get_rate) {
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
