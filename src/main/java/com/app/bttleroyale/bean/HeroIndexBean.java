/*
 * Holds a count, a zhanli value and a list of BackpackHeroBean entries, all as received; the count
 * is a String and is not derived from the list's size.
 */
package com.app.bttleroyale.bean;

import java.util.List;

public class HeroIndexBean {

    /**
     * wakuang_nums : 该用户正在挖矿数量
     */

    private String wakuang_nums;
    private String zhanli;
    /**
     * Null when the key is absent; the getter returns this same list reference.
     */
    private List<BackpackHeroBean> wakuang_list;

    public String getWakuang_nums() {
        return wakuang_nums;
    }

    public void setWakuang_nums(String wakuang_nums) {
        this.wakuang_nums = wakuang_nums;
    }

    public String getZhanli() {
        return zhanli;
    }

    public void setZhanli(String zhanli) {
        this.zhanli = zhanli;
    }

    public List<BackpackHeroBean> getWakuang_list() {
        return wakuang_list;
    }

    public void setWakuang_list(List<BackpackHeroBean> wakuang_list) {
        this.wakuang_list = wakuang_list;
    }

}
