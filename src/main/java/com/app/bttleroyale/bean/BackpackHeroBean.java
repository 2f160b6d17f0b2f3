/*
 * Serializable record of mostly String values, several int ids, two boolean flags, a nested
 * Yingxionginfo object and a list of GameEquipmentBean items. Every member is a plain getter or
 * setter, so no field is computed from another and setters check nothing. The nested object and
 * the list are serialized along with this object. No serialVersionUID is declared, so changing
 * fields alters the default serialized form.
 */
package com.app.bttleroyale.bean;

import java.io.Serializable;
import java.util.List;

public class BackpackHeroBean implements Serializable {

    private String is_do_text;
    /**
     * Stored as a String; the class does no arithmetic on it.
     */
    private String zhanli;
    /**
     * img_url_a, img_url_b and img_url_c are three independent String fields declared out of
     * order. None falls back to another when null.
     */
    private String img_url_b;
    /**
     * zhuangbei_id and user_zhuangbei_id are separate ints. This class links them neither to each
     * other nor to zhuangbei_list, so whoever sets them keeps them consistent.
     */
    private int zhuangbei_id;
    /**
     * Null until set. Its rand_max, rand_min and get_rate are ints, unlike the String fields of
     * the same names in BackpackCardBean.Cardinfo.
     */
    private Yingxionginfo yingxionginfo;
    private int user_zhuangbei_id;
    private String is_do;
    private String img_url_c;
    private int id;
    private String spal_shard;
    private int user_id;
    private String createtime;
    private String status_text;
    /**
     * jingyan and level are Strings, so comparing them as numbers needs parsing first. As Strings,
     * "10" sorts before "9".
     */
    private String jingyan;
    private int card_id;
    private String level;
    private String img_url_a;
    private String status;
    private String updatetime;
    /**
     * card_img_url and card_name sit beside card_id, but neither is derived from it here.
     */
    private String card_img_url;
    private String card_name;
    /**
     * Null until set. The setter stores the given list reference and the getter returns that same
     * reference, so a caller's changes to the list show up in this bean. Serializing the bean
     * serializes this list too, so its runtime type and every element must be Serializable.
     */
    private List<GameEquipmentBean> zhuangbei_list;
    /**
     * The accessors isAdd() and setAdd expose this as bean property add. Like showUnInstall, it
     * starts false.
     */
    private boolean isAdd;
    private boolean showUnInstall;
    /**
     * Stored as a String with no parsing, so its format is whatever was set.
     */
    private String do_date;

    public String getDo_date() {
        return do_date;
    }

    public void setDo_date(String do_date) {
        this.do_date = do_date;
    }

    public String getJingyan() {
        return jingyan;
    }

    public void setJingyan(String jingyan) {
        this.jingyan = jingyan;
    }

    public String getImg_url_a() {
        return img_url_a;
    }

    public void setImg_url_a(String img_url_a) {
        this.img_url_a = img_url_a;
    }

    public String getImg_url_b() {
        return img_url_b;
    }

    public void setImg_url_b(String img_url_b) {
        this.img_url_b = img_url_b;
    }

    public String getImg_url_c() {
        return img_url_c;
    }

    public void setImg_url_c(String img_url_c) {
        this.img_url_c = img_url_c;
    }

    public List<GameEquipmentBean> getZhuangbei_list() {
        return zhuangbei_list;
    }

    public void setZhuangbei_list(List<GameEquipmentBean> zhuangbei_list) {
        this.zhuangbei_list = zhuangbei_list;
    }

    public boolean isShowUnInstall() {
        return showUnInstall;
    }

    public void setShowUnInstall(boolean showUnInstall) {
        this.showUnInstall = showUnInstall;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCard_img_url() {
        return card_img_url;
    }

    public void setCard_img_url(String card_img_url) {
        this.card_img_url = card_img_url;
    }

    public int getZhuangbei_id() {
        return zhuangbei_id;
    }

    public void setZhuangbei_id(int zhuangbei_id) {
        this.zhuangbei_id = zhuangbei_id;
    }

    public Yingxionginfo getYingxionginfo() {
        return yingxionginfo;
    }

    public void setYingxionginfo(Yingxionginfo yingxionginfo) {
        this.yingxionginfo = yingxionginfo;
    }

    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public String getZhanli() {
        return zhanli;
    }

    public void setZhanli(String zhanli) {
        this.zhanli = zhanli;
    }

    public int getUser_zhuangbei_id() {
        return user_zhuangbei_id;
    }

    public void setUser_zhuangbei_id(int user_zhuangbei_id) {
        this.user_zhuangbei_id = user_zhuangbei_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A static nested type, so it keeps no link to an enclosing BackpackHeroBean and can be
     * created on its own. It must stay Serializable for a BackpackHeroBean with yingxionginfo set
     * to serialize.
     */
    public static class Yingxionginfo implements Serializable {

        private int id;
        /**
         * rand_max, get_rate and rand_min are ints here, so a missing value reads as 0 rather than
         * null.
         */
        private int rand_max;
        private int get_rate;
        private int rand_min;
        /**
         * name and img_url each have variants suffixed _kr, _en, _tc and _jp, held side by side.
         * This class selects none of them.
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
         * An int that reads 0 when unset.
         */
        private int paixu;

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

        public int getRand_max() {
            return rand_max;
        }

        public void setRand_max(int rand_max) {
            this.rand_max = rand_max;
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

        public int getRand_min() {
            return rand_min;
        }

        public void setRand_min(int rand_min) {
            this.rand_min = rand_min;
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
