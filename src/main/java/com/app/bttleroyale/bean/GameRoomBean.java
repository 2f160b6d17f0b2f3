/*
 * Describes one room: its id, a can_do flag, a level, limit and reward values, timestamps, and
 * several name fields. Every value except can_do and id is a String, so numeric ones such as level
 * or zhanli_limit must be parsed before comparison. There is no @SerializedName here, so a
 * reflection-based reader like Gson matches JSON keys to these exact field names; renaming a field
 * changes the key it reads.
 */
package com.app.bttleroyale.bean;

public class GameRoomBean {
    /**
     * Primitive int, so an absent key reads as 0, the same as an explicit 0.
     */
    private int can_do;//0不能,1能
    private String name_tc;//房间名称繁
    private String createtime;//添加时间
    private String name_tha;//房间名称泰文
    private String level;//房间等级
    private String guaiwu_mianyi;
    /**
     * Text; parse it before comparing it against a power value, because String comparison orders
     * "900" after "1000".
     */
    private String zhanli_limit;
    private String guaiwu_jiangli;//怪物奖励
    private String name_vn;//房间名称越南
    private String name_ina;
    private String guaiwu_jingyan;
    /**
     * The name_* fields are variants of this one; none falls back to it when null, so the caller
     * must handle a missing variant.
     */
    private String name;//房间名称简体
    private String name_jp;//房间名称日文
    private String name_kr;//房间名称韩文
    private int id;//房间ID
    private String updatetime;//修改时间
    private String name_en;//房间名称英文

    public int getCan_do() {
        return can_do;
    }

    public void setCan_do(int can_do) {
        this.can_do = can_do;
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

    public String getName_tha() {
        return name_tha;
    }

    public void setName_tha(String name_tha) {
        this.name_tha = name_tha;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getGuaiwu_mianyi() {
        return guaiwu_mianyi;
    }

    public void setGuaiwu_mianyi(String guaiwu_mianyi) {
        this.guaiwu_mianyi = guaiwu_mianyi;
    }

    public String getZhanli_limit() {
        return zhanli_limit;
    }

    public void setZhanli_limit(String zhanli_limit) {
        this.zhanli_limit = zhanli_limit;
    }

    public String getGuaiwu_jiangli() {
        return guaiwu_jiangli;
    }

    public void setGuaiwu_jiangli(String guaiwu_jiangli) {
        this.guaiwu_jiangli = guaiwu_jiangli;
    }

    public String getName_vn() {
        return name_vn;
    }

    public void setName_vn(String name_vn) {
        this.name_vn = name_vn;
    }

    public String getName_ina() {
        return name_ina;
    }

    public void setName_ina(String name_ina) {
        this.name_ina = name_ina;
    }

    public String getGuaiwu_jingyan() {
        return guaiwu_jingyan;
    }

    public void setGuaiwu_jingyan(String guaiwu_jingyan) {
        this.guaiwu_jingyan = guaiwu_jingyan;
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

    public String getName_kr() {
        return name_kr;
    }

    public void setName_kr(String name_kr) {
        this.name_kr = name_kr;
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

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }
}
