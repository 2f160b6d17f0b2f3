/*
 * Holds one record as plain mutable state: each private field has a public getter that returns it
 * unchanged and a setter that overwrites it, with no validation, conversion or cross-field logic.
 * Only id and lave_nums are ints. Every other field, including money, get_rate, nums, end_date and
 * shengou_date, is a String, so any arithmetic or date comparison needs parsing by the caller.
 * Text and image fields come in parallel sets, one base field plus suffixed copies, and nothing
 * here chooses among them.
 */
package com.app.bttleroyale.bean;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every String null
 * and both ints 0 until setters fill it.
 */
public class HonorListBean {

    /**
     * Reads 0 both when unset and when set to 0, so an id of 0 cannot separate a missing value
     * from a real one.
     */
    private int id;
    private String name;
    /**
     * Base image field. The seven suffixed img_url fields below are independent copies, and
     * setting one does not touch the others or this one.
     */
    private String img_url;
    private String img_url_en;
    private String img_url_jp;
    private String img_url_kr;
    private String img_url_tc;
    private String img_url_vn;
    private String img_url_tha;
    private String img_url_ina;
    /**
     * money, get_rate and nums are kept as text exactly as set. No format, sign or range is
     * enforced, so "abc" or an empty string is stored as readily as "10.5".
     */
    private String money;
    private String get_rate;
    private String nums;
    /**
     * Unlike nums, this count is an int, so it reads 0 when never set while nums reads null.
     * Comparing the two requires parsing nums, which fails on null or non-numeric text.
     */
    private int lave_nums;
    /**
     * Kept as a String rather than a boolean, so callers must compare it against the exact text
     * they expect. Null means it was never set.
     */
    private String is_buy;
    /**
     * Base content field, paired with the seven suffixed content fields. Each one is set and read
     * separately.
     */
    private String content;
    private String content_en;
    private String content_jp;
    private String content_kr;
    private String content_tc;
    private String content_vn;
    private String content_tha;
    private String content_ina;
    /**
     * status and status_text are separate fields. Setting one never updates the other, so they can
     * disagree.
     */
    private String status_text;
    /**
     * Timestamps are unparsed Strings. Ordering them as text matches time order only if every
     * value uses the same fixed-width format.
     */
    private String createtime;
    private String updatetime;
    private String end_date;
    private String shengou_date;
    private String yesterday_shouyi;
    private String yuji_shouyi;
    private String status;
    /**
     * The suffixed names follow the same pattern as img_url and content. The base name field has
     * no fallback to them when null.
     */
    private String name_en;
    private String name_jp;
    private String name_tc;
    private String name_ina;
    private String name_tha;
    private String name_vn;
    private String name_kr;
    private String youxiao_days;
    private String licai_ss;

    public String getLicai_ss() {
        return licai_ss;
    }

    public void setLicai_ss(String licai_ss) {
        this.licai_ss = licai_ss;
    }

    public String getYesterday_shouyi() {
        return yesterday_shouyi;
    }

    public void setYesterday_shouyi(String yesterday_shouyi) {
        this.yesterday_shouyi = yesterday_shouyi;
    }

    public String getYuji_shouyi() {
        return yuji_shouyi;
    }

    public void setYuji_shouyi(String yuji_shouyi) {
        this.yuji_shouyi = yuji_shouyi;
    }

    public String getShengou_date() {
        return shengou_date;
    }

    public void setShengou_date(String shengou_date) {
        this.shengou_date = shengou_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getName_tc() {
        return name_tc;
    }

    public void setName_tc(String name_tc) {
        this.name_tc = name_tc;
    }

    public String getName_tha() {
        return name_tha;
    }

    public void setName_tha(String name_tha) {
        this.name_tha = name_tha;
    }

    public String getContent_ina() {
        return content_ina;
    }

    public void setContent_ina(String content_ina) {
        this.content_ina = content_ina;
    }

    public String getYouxiao_days() {
        return youxiao_days;
    }

    public void setYouxiao_days(String youxiao_days) {
        this.youxiao_days = youxiao_days;
    }

    public String getContent_jp() {
        return content_jp;
    }

    public void setContent_jp(String content_jp) {
        this.content_jp = content_jp;
    }

    public String getName_vn() {
        return name_vn;
    }

    public void setName_vn(String name_vn) {
        this.name_vn = name_vn;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg_url_tc() {
        return img_url_tc;
    }

    public void setImg_url_tc(String img_url_tc) {
        this.img_url_tc = img_url_tc;
    }

    public String getName_ina() {
        return name_ina;
    }

    public void setName_ina(String name_ina) {
        this.name_ina = name_ina;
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

    /**
     * Returns the primitive, so a caller never gets null here, unlike from the String getters.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg_url_ina() {
        return img_url_ina;
    }

    public void setImg_url_ina(String img_url_ina) {
        this.img_url_ina = img_url_ina;
    }

    public String getImg_url_en() {
        return img_url_en;
    }

    public void setImg_url_en(String img_url_en) {
        this.img_url_en = img_url_en;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getContent_kr() {
        return content_kr;
    }

    public void setContent_kr(String content_kr) {
        this.content_kr = content_kr;
    }

    public String getImg_url_tha() {
        return img_url_tha;
    }

    public void setImg_url_tha(String img_url_tha) {
        this.img_url_tha = img_url_tha;
    }

    public String getContent_en() {
        return content_en;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    public String getImg_url_vn() {
        return img_url_vn;
    }

    public void setImg_url_vn(String img_url_vn) {
        this.img_url_vn = img_url_vn;
    }

    public int getLave_nums() {
        return lave_nums;
    }

    /**
     * Accepts any int, including negatives, and checks no bound against nums.
     */
    public void setLave_nums(int lave_nums) {
        this.lave_nums = lave_nums;
    }

    public String getContent_tc() {
        return content_tc;
    }

    public void setContent_tc(String content_tc) {
        this.content_tc = content_tc;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getContent_tha() {
        return content_tha;
    }

    public void setContent_tha(String content_tha) {
        this.content_tha = content_tha;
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

    public String getContent_vn() {
        return content_vn;
    }

    public void setContent_vn(String content_vn) {
        this.content_vn = content_vn;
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
