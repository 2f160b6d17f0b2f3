/*
 * Holds the state of one play session as plain fields with getters and setters: a status and start
 * time as text, a nested GameRoomBean, and three more String values. There is no logic, so parsing
 * the time or the counts is left to callers.
 */
package com.app.bttleroyale.bean;

public class TfGamePlayBean {

    private String status;

    private String start_time;
    /**
     * roominfo stays null until set. Its getter returns the held reference, so edits made through
     * it change this object's room data.
     */
    private GameRoomBean roominfo;
    private String guaiwu_nums;
    private String jingyan;
    private String jiangli_ss;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public GameRoomBean getRoominfo() {
        return roominfo;
    }

    public void setRoominfo(GameRoomBean roominfo) {
        this.roominfo = roominfo;
    }

    public String getGuaiwu_nums() {
        return guaiwu_nums;
    }

    public void setGuaiwu_nums(String guaiwu_nums) {
        this.guaiwu_nums = guaiwu_nums;
    }

    public String getJingyan() {
        return jingyan;
    }

    public void setJingyan(String jingyan) {
        this.jingyan = jingyan;
    }

    public String getJiangli_ss() {
        return jiangli_ss;
    }

    public void setJiangli_ss(String jiangli_ss) {
        this.jiangli_ss = jiangli_ss;
    }
}
