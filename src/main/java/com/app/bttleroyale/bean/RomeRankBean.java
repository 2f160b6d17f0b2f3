/*
 * Groups two ranking lists, each entry pairing a room_name with one count kept as text. The outer
 * class only holds the two lists, which stay null until set, and it sorts or trims nothing.
 */
package com.app.bttleroyale.bean;

import java.util.List;

/**
 * Room rankings: top100 by kills, top10 by rounds.
 */
public class RomeRankBean {

    private List<Top100> top100;
    private List<Top10> top10;

    public List<Top100> getTop100() {
        return top100;
    }

    public void setTop100(List<Top100> top100) {
        this.top100 = top100;
    }

    public List<Top10> getTop10() {
        return top10;
    }

    public void setTop10(List<Top10> top10) {
        this.top10 = top10;
    }

    /**
     * Static nested, so entries are made without an outer RomeRankBean; total_die_num stays text,
     * so parse it before sorting or adding.
     */
    public static class Top100 {

        private String room_name;
        private String total_die_num;

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getTotal_die_num() {
            return total_die_num;
        }

        public void setTotal_die_num(String total_die_num) {
            this.total_die_num = total_die_num;
        }
    }

    /**
     * Same shape as Top100 but with qishu as its count; the two entry types share no base class.
     */
    public static class Top10 {

        private String room_name;
        private String qishu;

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getQishu() {
            return qishu;
        }

        public void setQishu(String qishu) {
            this.qishu = qishu;
        }
    }
}
