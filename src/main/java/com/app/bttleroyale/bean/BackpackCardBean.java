/*
 * Holds one card record as a serializable set of mostly String values, plus a nested Cardinfo
 * object and a few flag and offset fields. Every member except getLifeProgress is a plain field
 * read or write. getLifeProgress is the only place that combines fields: it turns life and
 * source_life into a whole-number percentage. Cardinfo is reached only through the cardinfo field.
 * The class uses default Java serialization with no declared serialVersionUID, so adding, removing
 * or renaming fields changes the serialized form and its computed version id.
 */
package com.app.bttleroyale.bean;

import com.app.bttleroyale.ext.AppExtKt;
import com.app.common.ext.BigDecimalExtKt;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Values such as life and source_life are stored as Strings and become numbers only when read, as
 * in getLifeProgress. An unset field is null for Strings, 0 for ints and false for booleans.
 */
public class BackpackCardBean implements Serializable {

    private String is_do_text;
    private String buy_spal;
    private String end_date;
    private String input_date;
    /**
     * Null until set. getLifeProgress never reads it, so the life field inside Cardinfo is
     * separate from the life field of this class.
     */
    private Cardinfo cardinfo;
    private String is_do;
    private String spal;
    private String status;
    private String spal_shard;
    private int id;
    private String start_date;
    /**
     * The numerator of getLifeProgress, with source_life as the denominator.
     */
    private String life;
    private String card_img_url;
    private int user_id;
    private String createtime;
    private String status_text;
    private int card_id;
    private int type;
    private String manghe_code;
    private String updatetime;
    private String stop_date;
    /**
     * With the accessors isAdd() and setAdd, JavaBeans introspection names this property add, not
     * isAdd. It starts false, and only those two accessors touch it here.
     */
    private boolean isAdd;
    private String card_name;
    private String day_ss;
    private String s_spal_shard;//可提取
    private String leiji_spal_shard;//累计spal

    /**
     * 随着时间减少的SPAL
     */
    private String shishi_ss;

    /**
     * Starts false, and this class never reads it outside its accessors.
     */
    private boolean showUnInstall;

    /**
     * The denominator for getLifeProgress. This class does not derive it from life or from
     * cardinfo, so it has to be set on its own for the percentage to mean anything.
     */
    private String source_life;

    public String getS_spal_shard() {
        return s_spal_shard;
    }

    public void setS_spal_shard(String s_spal_shard) {
        this.s_spal_shard = s_spal_shard;
    }

    public String getShishi_ss() {
        return shishi_ss;
    }

    public void setShishi_ss(String shishi_ss) {
        this.shishi_ss = shishi_ss;
    }

    public String getLeiji_spal_shard() {
        return leiji_spal_shard;
    }

    public void setLeiji_spal_shard(String leiji_spal_shard) {
        this.leiji_spal_shard = leiji_spal_shard;
    }

    /**
     * A float offset kept on the record. It starts at 0 and is read and written only through its
     * accessors.
     */
    private float translationY;

    public float getTranslationY() {
        return translationY;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public String getDay_ss() {
        return day_ss;
    }

    public void setDay_ss(String day_ss) {
        this.day_ss = day_ss;
    }

    /**
     * Divides life by source_life at scale 2 with HALF_UP, multiplies the quotient by 100 at scale
     * 2 with HALF_UP, then truncates with intValue. For life 45 and source_life 60 the quotient is
     * 0.75, which gives 75.00 and then 75. For 1 and 3 the quotient rounds to 0.33, giving 33. For
     * 2 and 3 it rounds to 0.67, giving 67. Nothing caps the result, so a life above source_life
     * yields more than 100.
     */
    public int getLifeProgress(){
        // toSafeBigDecimal converts both Strings before the division. How null or non-numeric
        // text, or a zero source_life, is handled is decided inside toSafeBigDecimal and div, not
        // here.
        return BigDecimalExtKt.mul(BigDecimalExtKt.div(AppExtKt.toSafeBigDecimal(life),AppExtKt.toSafeBigDecimal(source_life),2,RoundingMode.HALF_UP),new BigDecimal(100),2,RoundingMode.HALF_UP).intValue();
    }

    public String getSource_life() {
        return source_life;
    }

    public void setSource_life(String source_life) {
        this.source_life = source_life;
    }

    public boolean isShowUnInstall() {
        return showUnInstall;
    }

    public void setShowUnInstall(boolean showUnInstall) {
        this.showUnInstall = showUnInstall;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getStop_date() {
        return stop_date;
    }

    public void setStop_date(String stop_date) {
        this.stop_date = stop_date;
    }

    public String getInput_date() {
        return input_date;
    }

    public void setInput_date(String input_date) {
        this.input_date = input_date;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public String getLife() {
        return life;
    }

    public void setLife(String life) {
        this.life = life;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public Cardinfo getCardinfo() {
        return cardinfo;
    }

    public void setCardinfo(Cardinfo cardinfo) {
        this.cardinfo = cardinfo;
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

    /**
     * A static nested type, so it holds no reference to an enclosing BackpackCardBean and can be
     * built and serialized on its own. It must stay Serializable, or serializing a
     * BackpackCardBean whose cardinfo is set throws NotSerializableException. Its rand_max,
     * rand_min and get_rate are Strings, while BackpackHeroBean.Yingxionginfo declares the same
     * names as int, so copying values between the two needs conversion.
     */
    public static class Cardinfo implements Serializable{

        /**
         * Separate from the outer life and source_life. getLifeProgress reads neither this field
         * nor anything else in Cardinfo.
         */
        private String life;
        private String max_num;
        private String spal_shard;
        private int id;
        private String rand_max;
        private String shard_rate;
        private String get_rate;
        private String rand_min;
        /**
         * name and img_url each have variants suffixed _kr, _en, _tc and _jp, held side by side.
         * This class picks none of them, so the caller decides which getter to read.
         */
        private String name;
        private String img_url;
        private String name_kr;
        private String name_en;
        private String name_tc;
        private String name_jp;
        private String status;
        private String img_url_kr;
        private String img_url_en;
        private String img_url_tc;
        private String img_url_jp;
        private String status_text;
        private String createtime;
        private String updatetime;
        /**
         * Besides id, the only int in Cardinfo; it reads 0 when unset.
         */
        private int paixu;
        /**
         * Has the same name as the outer day_ss but is a separate value, so setting one does not
         * change the other.
         */
        private String day_ss;

        public String getLife() {
            return life;
        }

        public void setLife(String life) {
            this.life = life;
        }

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

        public String getSpal_shard() {
            return spal_shard;
        }

        public void setSpal_shard(String spal_shard) {
            this.spal_shard = spal_shard;
        }

        public String getRand_max() {
            return rand_max;
        }

        public void setRand_max(String rand_max) {
            this.rand_max = rand_max;
        }

        public String getImg_url_tc() {
            return img_url_tc;
        }

        public void setImg_url_tc(String img_url_tc) {
            this.img_url_tc = img_url_tc;
        }

        public String getDay_ss() {
            return day_ss;
        }

        public void setDay_ss(String day_ss) {
            this.day_ss = day_ss;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getShard_rate() {
            return shard_rate;
        }

        public void setShard_rate(String shard_rate) {
            this.shard_rate = shard_rate;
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

        public String getRand_min() {
            return rand_min;
        }

        public void setRand_min(String rand_min) {
            this.rand_min = rand_min;
        }

        public String getImg_url_en() {
            return img_url_en;
        }

        public void setImg_url_en(String img_url_en) {
            this.img_url_en = img_url_en;
        }

        public String getMax_num() {
            return max_num;
        }

        public void setMax_num(String max_num) {
            this.max_num = max_num;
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
