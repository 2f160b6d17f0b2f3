/*
 * Holds a single String value, qiandao, which is null until its setter is called.
 */
package com.app.bttleroyale.bean;

public class IsQiandaoBean {

    private String qiandao;

    public String getQiandao() {
        return qiandao;
    }

    public void setQiandao(String qiandao) {
        this.qiandao = qiandao;
    }
}
