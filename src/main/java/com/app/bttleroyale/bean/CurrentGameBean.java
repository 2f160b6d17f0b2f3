/*
 * Carries three values exactly as given: daojishi is an int that defaults to 0, and qishu and
 * gameRunning are Strings that stay null until set. Nothing is checked or computed.
 */
package com.app.bttleroyale.bean;

public class CurrentGameBean {
    private int daojishi;
    private String qishu;
    private String gameRunning;

    public int getDaojishi() {
        return daojishi;
    }

    public void setDaojishi(int daojishi) {
        this.daojishi = daojishi;
    }

    public String getQishu() {
        return qishu;
    }

    public void setQishu(String qishu) {
        this.qishu = qishu;
    }

    public String getGameRunning() {
        return gameRunning;
    }

    public void setGameRunning(String gameRunning) {
        this.gameRunning = gameRunning;
    }
}
