/*
 * Holds one record of three String fields behind getters and setters, with no checks or parsing.
 * Both createtime and spal_shard are text, so sorting by time or summing amounts needs conversion
 * by the caller.
 */
package com.app.bttleroyale.bean;

public class WithdrawLimitRecordBean {
    private String createtime;//创建时间,
    private String source_type_name;// 来源名称,
    private String spal_shard;// 出售数量,

    public String getSource_type_name() {
        return source_type_name;
    }

    public void setSource_type_name(String source_type_name) {
        this.source_type_name = source_type_name;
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
}
