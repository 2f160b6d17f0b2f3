/*
 * Stores one rate entry as 23 fields, each with one getter and one setter that read or assign it
 * with no other logic. Strings start as null, and the two ints, paixu and id, start as 0. Names
 * and image links come in parallel variants: an unsuffixed one plus _tc, _jp, _kr and _en. Each
 * variant is set on its own, so filling one leaves the others null. Numeric-looking values such as
 * rand_min, rand_max, get_rate, shard_rate, max_num and day_ss are all held as Strings.
 */
package com.app.bttleroyale.bean;

public class OpenBlindBoxRateBean {

    private String createtime;
    private String name_tc;

    /**
     * An int, so it reads 0 when never set; sorting entries by it places unset entries alongside
     * real 0 values.
     */
    private int paixu;
    private String space_shared;
    /**
     * rand_max and rand_min are separate Strings, and no relation between them is checked here.
     * Finding their numeric range means parsing both, and Integer.parseInt throws
     * NumberFormatException on null or on text such as "1.5".
     */
    private String rand_max;
    private String img_url_tc;
    private String day_ss;
    private String img_url;
    private String shard_rate;
    private String name;
    private String name_jp;
    private String img_url_kr;
    private String name_kr;
    /**
     * A String here, while PuzzleGetRecordBean.Pintuinfo holds a field of the same name as an int,
     * so values cannot pass between the two without conversion.
     */
    private String get_rate;
    private String img_url_jp;
    /**
     * Reads 0 until setId runs, so a bean whose id was never set looks the same as one with id 0.
     */
    private int id;
    private String status_text;
    private String updatetime;
    private String rand_min;
    private String img_url_en;
    private String max_num;
    private String name_en;
    private String status;


    /**
     * The accessors are not in field order; the name_tc pair comes before createtime's even though
     * createtime is declared first.
     */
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

    public String getSpace_shared() {
        return space_shared;
    }

    public void setSpace_shared(String space_shared) {
        this.space_shared = space_shared;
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
