/*
 * Holds a ranking result: two Strings, me_streak and me_rank, and two lists, top3 and list, both
 * of ListBean entries. Each member is a field read or replaced directly by its getter and setter,
 * with nothing computed or checked.
 */
package com.app.bttleroyale.bean;

import java.util.List;

public class RankingListBean {

    private String me_streak;
    private String me_rank;
    /**
     * top3 and list share the ListBean element type, and the class places no bound on their sizes.
     * Both stay null until set and are returned by reference without copying.
     */
    private List<ListBean> top3;
    private List<ListBean> list;

    public String getMe_rank() {
        return me_rank;
    }

    public void setMe_rank(String me_rank) {
        this.me_rank = me_rank;
    }

    public List<ListBean> getTop3() {
        return top3;
    }

    public void setTop3(List<ListBean> top3) {
        this.top3 = top3;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getMe_streak() {
        return me_streak;
    }

    public void setMe_streak(String me_streak) {
        this.me_streak = me_streak;
    }


    /**
     * Static nested entry; user_id is an int that reads 0 when unset, while jiangli, jiang_money
     * and max_streak are Strings that need parsing before any arithmetic.
     */
    public static class ListBean {

        private String jiangli;

        public String getJiangli() {
            return jiangli;
        }

        public void setJiangli(String jiangli) {
            this.jiangli = jiangli;
        }

        private String max_streak;
        private int user_id;
        private String jiang_money;
        private String nickname;
        private String avatar;

        public String getMax_streak() {
            return max_streak;
        }

        public void setMax_streak(String max_streak) {
            this.max_streak = max_streak;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getJiang_money() {
            return jiang_money;
        }

        public void setJiang_money(String jiang_money) {
            this.jiang_money = jiang_money;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

    }
}
