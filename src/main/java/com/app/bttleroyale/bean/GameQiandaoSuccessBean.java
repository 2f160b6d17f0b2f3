/*
 * Holds one String, spal_shard, set and read through a plain accessor pair.
 */
package com.app.bttleroyale.bean;

public class GameQiandaoSuccessBean {

    private String spal_shard;

    public String getSpal_shard() {
        return spal_shard;
    }

    public void setSpal_shard(String spal_shard) {
        this.spal_shard = spal_shard;
    }
}
