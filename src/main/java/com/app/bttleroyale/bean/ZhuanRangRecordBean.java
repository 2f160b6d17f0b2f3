/*
 * Holds one record's figures as private fields with plain getters and setters and no logic. The
 * amount fields spal_shard, real_spal_shard and rate_fee are separate text values, and nothing
 * here computes one from the others. Any check that spal_shard equals real_spal_shard plus
 * rate_fee must therefore parse all three first.
 */
package com.app.bttleroyale.bean;

public class ZhuanRangRecordBean {
    /**
     * id is an int, but user_id and transfer_user_id are Strings here, unlike the int user_id in
     * SSBuyRecordDetailBean, so matching them across beans needs a conversion.
     */
    private int id;
    private String createtime;  //创建时间
    private String spal_shard;  //扣减碎片数量
    private String user_id;  //目标UID
    private String transfer_user_id;  //转赠UID
    private String real_spal_shard;  //实际转让碎片数
    private String rate_fee;  //手续费 碎片数量
    private String to_user_name;  //接收者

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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTransfer_user_id() {
        return transfer_user_id;
    }

    public void setTransfer_user_id(String transfer_user_id) {
        this.transfer_user_id = transfer_user_id;
    }

    public String getReal_spal_shard() {
        return real_spal_shard;
    }

    public void setReal_spal_shard(String real_spal_shard) {
        this.real_spal_shard = real_spal_shard;
    }

    public String getRate_fee() {
        return rate_fee;
    }

    public void setRate_fee(String rate_fee) {
        this.rate_fee = rate_fee;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
