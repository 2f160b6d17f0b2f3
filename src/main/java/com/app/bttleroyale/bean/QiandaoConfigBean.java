package com.app.bttleroyale.bean;

/**
 * Sign-in rules of the game. content holds one requirement a line (CRLF); the flags are 1 when the
 * requirement of the same line is met: yingxiong_flag for the first, game_flag for the second.
 */
public class QiandaoConfigBean {

    private String start_date;
    private String end_date;
    private String min_ss;
    private String max_ss;
    private String content;
    private int yingxiong_flag;
    private int game_flag;

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getMin_ss() {
        return min_ss;
    }

    public void setMin_ss(String min_ss) {
        this.min_ss = min_ss;
    }

    public String getMax_ss() {
        return max_ss;
    }

    public void setMax_ss(String max_ss) {
        this.max_ss = max_ss;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getYingxiong_flag() {
        return yingxiong_flag;
    }

    public void setYingxiong_flag(int yingxiong_flag) {
        this.yingxiong_flag = yingxiong_flag;
    }

    public int getGame_flag() {
        return game_flag;
    }

    public void setGame_flag(int game_flag) {
        this.game_flag = game_flag;
    }
}
