/*
 * Carries one block of game data: user and role ids, nickname, totals and counts, money figures, a
 * countdown, a message, status, type and room_id, plus two RoomListBean lists. Most numeric
 * values, including counts, money and daojishi, are Strings, so callers parse them; only the ids
 * are ints. With no @SerializedName, JSON keys must equal the field names. list and roomlist bind
 * to different keys and are never merged, so a caller must read the one its data fills.
 */
package com.app.bttleroyale.bean;

import java.util.List;

public class GameWsBean {
    private String game_success_money;
    private int user_id;//用户id
    private int role_id;
    private int play_user_id;//用户id
    private String nickname;//用户昵称
    private String total_icon;//游戏中总数
    private String game_success_count;//游戏中完成次数
    private String game_canyu_count;//游戏中参与次数
    /**
     * Bound to the key "list"; independent of roomlist below, which has the same element type.
     */
    private List<RoomListBean> list;//房间列表
    private List<RoomListBean> roomlist;//房间列表
    /**
     * A String here, while GamePlayResultBean keeps daojishi as an int; convert before mixing the
     * two.
     */
    private String daojishi;//房间倒计时
    private String message;//房间提示
    /**
     * Text amounts; parse them with BigDecimal to keep decimals exact: "0.1" plus "0.2" gives 0.3
     * that way, but 0.30000000000000004 with double.
     */
    private String money;//金额
    private String ying_money;//盈利金额
    /**
     * Kept as a String; compare it with equals(), not ==.
     */
    private String status;
    private String type;
    private int room_id;

    public String getGame_success_money() {
        return game_success_money;
    }

    public void setGame_success_money(String game_success_money) {
        this.game_success_money = game_success_money;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public String getGame_success_count() {
        return game_success_count;
    }

    public void setGame_success_count(String game_success_count) {
        this.game_success_count = game_success_count;
    }

    public String getGame_canyu_count() {
        return game_canyu_count;
    }

    public void setGame_canyu_count(String game_canyu_count) {
        this.game_canyu_count = game_canyu_count;
    }

    public List<RoomListBean> getList() {
        return list;
    }

    public void setList(List<RoomListBean> list) {
        this.list = list;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<RoomListBean> getRoomlist() {
        return roomlist;
    }

    public void setRoomlist(List<RoomListBean> roomlist) {
        this.roomlist = roomlist;
    }

    public String getTotal_icon() {
        return total_icon;
    }

    public void setTotal_icon(String total_icon) {
        this.total_icon = total_icon;
    }

    public int getPlay_user_id() {
        return play_user_id;
    }

    public void setPlay_user_id(int play_user_id) {
        this.play_user_id = play_user_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getYing_money() {
        return ying_money;
    }

    public void setYing_money(String ying_money) {
        this.ying_money = ying_money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDaojishi() {
        return daojishi;
    }

    public void setDaojishi(String daojishi) {
        this.daojishi = daojishi;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }
}
