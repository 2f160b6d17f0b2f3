/*
 * Models one play result as Gson reads it: scalar counters, timings, ids and status at the top,
 * plus the manghe_list, zhuangbeiList and shoushiList arrays, whose entries are the nested static
 * classes below. Gson binds fields by name through reflection. Each @SerializedName points an
 * X-suffixed Java field at the plain JSON key, so the JSON contract lives in those annotation
 * strings, not in the field names. The outer class and every nested class implement Serializable,
 * so the whole graph can go through Java serialization together. Keys missing from the JSON leave
 * int fields at 0 and String, List and object fields null.
 */
package com.app.bttleroyale.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Plain holder with no logic: each getter hands back the stored reference itself, so a caller that
 * mutates a returned list changes this bean's state too.
 */
public class GamePlayResultBean implements Serializable {
    /**
     * The element type MangheList declares no fields, so only the number of entries in this array
     * is kept; Gson drops the content inside each element.
     */
    private List<MangheList> manghe_list;
    private String level;//等级
    /**
     * Held as a String while the similar count sum_cishu is an int, so callers must parse it
     * before doing arithmetic; Gson stores a JSON number here as its text.
     */
    private String sum_guai;
    /**
     * Gson reads an int from a JSON number or a numeric string; non-numeric text makes
     * deserialization throw, and an absent key leaves 0.
     */
    private int sum_cishu;//完成次数
    private int sum_daojishi;
    /**
     * Primitive, so a missing key yields 0 rather than null.
     */
    private int current_lun;//当前轮次
    /**
     * Being a primitive, an absent key reads as 0, which cannot be told apart from a countdown
     * that has already run out.
     */
    private int daojishi;//任务结束倒计时时间（单位秒）
    private int room_id;
    private String guaiwu_nums;//关卡-序号
    /**
     * Kept as text, so a value like "12.50" keeps its exact decimal form; parse it before any
     * arithmetic.
     */
    private String jiangli_ss;//本次挖矿所得ss
    /**
     * Timestamps are opaque Strings; this bean neither parses nor checks their format, so any
     * comparison with start_time needs the caller to parse both.
     */
    private String end_time;//结束时间
    private String jingyan;//获取经验值
    /**
     * 0 is both the default for a missing key and a real value, so a result without the key
     * behaves like one sent with 0.
     */
    private int is_read;//游戏失败是否有准备数据
    private String start_time;//开始时间
    private int user_id;
    /**
     * Like every int here, falls back to 0 when the key is absent, so a 0 id can also mean no id
     * was sent.
     */
    private int id;
    /**
     * Carried alongside status as its own field; nothing here keeps the two consistent.
     */
    private String status_text;
    /**
     * A String, so compare it with equals(); == on two Strings with equal text can be false for
     * values that came from JSON.
     */
    private String status;
    /**
     * The JSON key is "zhuangbeiList"; renaming the Java field is harmless, but changing this
     * annotation value stops the list from binding and leaves it null.
     */
    @SerializedName("zhuangbeiList")
    private List<ZhuangbeiList> zhuangbeiListX;
    /**
     * Bound to the "shoushiList" key the same way; a missing or null array leaves the field null
     * rather than an empty list, so check before iterating.
     */
    @SerializedName("shoushiList")
    private List<ShoushiList> shoushiListX;

    public List<MangheList> getManghe_list() {
        return manghe_list;
    }

    public void setManghe_list(List<MangheList> manghe_list) {
        this.manghe_list = manghe_list;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSum_guai() {
        return sum_guai;
    }

    public void setSum_guai(String sum_guai) {
        this.sum_guai = sum_guai;
    }

    public int getSum_cishu() {
        return sum_cishu;
    }

    public void setSum_cishu(int sum_cishu) {
        this.sum_cishu = sum_cishu;
    }

    public int getSum_daojishi() {
        return sum_daojishi;
    }

    public void setSum_daojishi(int sum_daojishi) {
        this.sum_daojishi = sum_daojishi;
    }

    public int getCurrent_lun() {
        return current_lun;
    }

    public void setCurrent_lun(int current_lun) {
        this.current_lun = current_lun;
    }

    public int getDaojishi() {
        return daojishi;
    }

    public void setDaojishi(int daojishi) {
        this.daojishi = daojishi;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public String getGuaiwu_nums() {
        return guaiwu_nums;
    }

    public void setGuaiwu_nums(String guaiwu_nums) {
        this.guaiwu_nums = guaiwu_nums;
    }

    public String getJiangli_ss() {
        return jiangli_ss;
    }

    public void setJiangli_ss(String jiangli_ss) {
        this.jiangli_ss = jiangli_ss;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getJingyan() {
        return jingyan;
    }

    public void setJingyan(String jingyan) {
        this.jingyan = jingyan;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the live list, which is null if the key was absent.
     */
    public List<ZhuangbeiList> getZhuangbeiListX() {
        return zhuangbeiListX;
    }

    public void setZhuangbeiListX(List<ZhuangbeiList> zhuangbeiListX) {
        this.zhuangbeiListX = zhuangbeiListX;
    }

    public List<ShoushiList> getShoushiListX() {
        return shoushiListX;
    }

    public void setShoushiListX(List<ShoushiList> shoushiListX) {
        this.shoushiListX = shoushiListX;
    }

    public static class ZhuangbeiList implements Serializable {
        @SerializedName("id")
        private int idX;
        private int zhuangbei_id;//装备ID
        @SerializedName("user_id")
        private int user_idX;//用户ID
        /**
         * The value is a String, so checks must compare text with equals() rather than parse a
         * number.
         */
        @SerializedName("status")
        private String statusX;//1存在 0删除
        private String createtime;//添加时间
        private String updatetime;//修改时间
        /**
         * Typed int here, but the nested Zhuangbei.zhanli for the same item is a String; convert
         * one side before comparing the two.
         */
        private int zhanli;//找装备id获得战力
        private int play_id;
        /**
         * Null when the entry carries no zhuangbei object, so callers must check before reading
         * names or images.
         */
        private Zhuangbei zhuangbei;
        @SerializedName("status_text")
        private String status_textX;

        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public int getZhuangbei_id() {
            return zhuangbei_id;
        }

        public void setZhuangbei_id(int zhuangbei_id) {
            this.zhuangbei_id = zhuangbei_id;
        }

        public int getUser_idX() {
            return user_idX;
        }

        public void setUser_idX(int user_idX) {
            this.user_idX = user_idX;
        }

        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public int getZhanli() {
            return zhanli;
        }

        public void setZhanli(int zhanli) {
            this.zhanli = zhanli;
        }

        public int getPlay_id() {
            return play_id;
        }

        public void setPlay_id(int play_id) {
            this.play_id = play_id;
        }

        public Zhuangbei getZhuangbei() {
            return zhuangbei;
        }

        public void setZhuangbei(Zhuangbei zhuangbei) {
            this.zhuangbei = zhuangbei;
        }

        public String getStatus_textX() {
            return status_textX;
        }

        public void setStatus_textX(String status_textX) {
            this.status_textX = status_textX;
        }

        /**
         * Detail for one equipment item. Names and images come in parallel per-language fields and
         * this class picks none, so the caller chooses the field for the current language; a
         * missing variant comes back null, with no fallback to name or img_url.
         */
        public static class Zhuangbei implements Serializable {
            @SerializedName("id")
            private int idX;//装备ID
            private String name;//装备名称
            private String name_en;//装备名称英文
            private String name_jp;//装备名称日文
            private String name_tc;//装备名称繁体
            private String name_kr;//装备名称韩语
            /**
             * Kept as text; parse it before using it as a number.
             */
            private String get_rate;//初始出现概率
            private String createtime;//添加时间
            private String updatetime;//修改时间
            @SerializedName("status")
            private String statusX;//1存在 0删除
            private String img_url;//头像
            private String img_url_en;//头像英文
            private String img_url_jp;//头像日文
            private String img_url_tc;//头像繁体
            private String img_url_kr;//头像韩文
            /**
             * A String here although ZhuangbeiList.zhanli is an int; Gson accepts either a JSON
             * number or a string into this field.
             */
            private String zhanli;
            @SerializedName("status_text")
            private String status_textX;

            public int getIdX() {
                return idX;
            }

            public void setIdX(int idX) {
                this.idX = idX;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName_en() {
                return name_en;
            }

            public void setName_en(String name_en) {
                this.name_en = name_en;
            }

            public String getName_jp() {
                return name_jp;
            }

            public void setName_jp(String name_jp) {
                this.name_jp = name_jp;
            }

            public String getName_tc() {
                return name_tc;
            }

            public void setName_tc(String name_tc) {
                this.name_tc = name_tc;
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

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getImg_url_en() {
                return img_url_en;
            }

            public void setImg_url_en(String img_url_en) {
                this.img_url_en = img_url_en;
            }

            public String getImg_url_jp() {
                return img_url_jp;
            }

            public void setImg_url_jp(String img_url_jp) {
                this.img_url_jp = img_url_jp;
            }

            public String getImg_url_tc() {
                return img_url_tc;
            }

            public void setImg_url_tc(String img_url_tc) {
                this.img_url_tc = img_url_tc;
            }

            public String getImg_url_kr() {
                return img_url_kr;
            }

            public void setImg_url_kr(String img_url_kr) {
                this.img_url_kr = img_url_kr;
            }

            public String getZhanli() {
                return zhanli;
            }

            public void setZhanli(String zhanli) {
                this.zhanli = zhanli;
            }

            public String getStatus_textX() {
                return status_textX;
            }

            public void setStatus_textX(String status_textX) {
                this.status_textX = status_textX;
            }
        }
    }

    public static class ShoushiList implements Serializable {
        @SerializedName("id")
        private int idX;
        private int shoushi_id;
        @SerializedName("user_id")
        private int user_idX;//用户ID
        @SerializedName("status")
        private String statusX;//1存在 0删除
        private String createtime;//添加时间
        private String updatetime;//修改时间
        /**
         * Text value; parse it before arithmetic. The nested Shoushi.shouyi is a separate field,
         * and nothing here ties the two together.
         */
        private String shouyi_rate;//收益
        /**
         * Primitive, so an entry without this key reads as 0.
         */
        private int bianhao;//编号
        private int play_id;
        /**
         * Null when the JSON has no shoushi object for this entry; check before use.
         */
        private Shoushi shoushi;
        @SerializedName("status_text")
        private String status_textX;

        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public int getShoushi_id() {
            return shoushi_id;
        }

        public void setShoushi_id(int shoushi_id) {
            this.shoushi_id = shoushi_id;
        }

        public int getUser_idX() {
            return user_idX;
        }

        public void setUser_idX(int user_idX) {
            this.user_idX = user_idX;
        }

        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getShouyi_rate() {
            return shouyi_rate;
        }

        public void setShouyi_rate(String shouyi_rate) {
            this.shouyi_rate = shouyi_rate;
        }

        public int getBianhao() {
            return bianhao;
        }

        public void setBianhao(int bianhao) {
            this.bianhao = bianhao;
        }

        public int getPlay_id() {
            return play_id;
        }

        public void setPlay_id(int play_id) {
            this.play_id = play_id;
        }

        public Shoushi getShoushi() {
            return shoushi;
        }

        public void setShoushi(Shoushi shoushi) {
            this.shoushi = shoushi;
        }

        public String getStatus_textX() {
            return status_textX;
        }

        public void setStatus_textX(String status_textX) {
            this.status_textX = status_textX;
        }

        /**
         * Detail for one shoushi item, with the same per-language name and img_url fields as
         * Zhuangbei; the caller picks the language variant, and absent variants are null.
         */
        public static class Shoushi implements Serializable {
            @SerializedName("id")
            private int idX;//守护熊id
            private String name;
            private String name_en;
            private String name_jp;
            private String name_tc;
            private String name_kr;
            private String get_rate;
            private String createtime;//添加时间
            private String updatetime;//修改时间
            @SerializedName("status")
            private String statusX;//1存在 0删除
            private String img_url;
            private String img_url_en;
            private String img_url_jp;
            private String img_url_tc;
            private String img_url_kr;
            /**
             * Text, not a number; parse it before use.
             */
            private String shouyi;
            @SerializedName("status_text")
            private String status_textX;

            public int getIdX() {
                return idX;
            }

            public void setIdX(int idX) {
                this.idX = idX;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName_en() {
                return name_en;
            }

            public void setName_en(String name_en) {
                this.name_en = name_en;
            }

            public String getName_jp() {
                return name_jp;
            }

            public void setName_jp(String name_jp) {
                this.name_jp = name_jp;
            }

            public String getName_tc() {
                return name_tc;
            }

            public void setName_tc(String name_tc) {
                this.name_tc = name_tc;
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

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getImg_url_en() {
                return img_url_en;
            }

            public void setImg_url_en(String img_url_en) {
                this.img_url_en = img_url_en;
            }

            public String getImg_url_jp() {
                return img_url_jp;
            }

            public void setImg_url_jp(String img_url_jp) {
                this.img_url_jp = img_url_jp;
            }

            public String getImg_url_tc() {
                return img_url_tc;
            }

            public void setImg_url_tc(String img_url_tc) {
                this.img_url_tc = img_url_tc;
            }

            public String getImg_url_kr() {
                return img_url_kr;
            }

            public void setImg_url_kr(String img_url_kr) {
                this.img_url_kr = img_url_kr;
            }

            public String getShouyi() {
                return shouyi;
            }

            public void setShouyi(String shouyi) {
                this.shouyi = shouyi;
            }

            public String getStatus_textX() {
                return status_textX;
            }

            public void setStatus_textX(String status_textX) {
                this.status_textX = status_textX;
            }
        }
    }

    /**
     * No fields are declared, so Gson creates one empty instance per array element and ignores
     * that element's content; adding fields whose names match the JSON keys is enough for Gson to
     * start filling them.
     */
    public static class MangheList implements Serializable{

    }
}
