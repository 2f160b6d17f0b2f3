/*
 * Carries team figures: a ListModel of TeamUserList members plus six totals and daily counts, all
 * stored as Strings. Each getter returns its field as stored and each setter replaces it without
 * validation, so an unset value reads as null.
 */
package com.app.bttleroyale.bean;

import com.app.common.base.bean.ListModel;

public class MyTeamBean {

    /**
     * Typed as ListModel rather than List, so member records are reached through whatever
     * ListModel exposes; the reference is stored and returned as is, without copying.
     */
    private ListModel<TeamUserList> team_user_list;
    /**
     * These six counts are Strings, so summing or comparing them needs parsing first; as text,
     * "100" sorts before "20".
     */
    private String total_people;
    private String today_people;
    private String total_spal;
    private String total_shard;
    private String today_spal;
    private String today_shard;

    public ListModel<TeamUserList> getTeam_user_list() {
        return team_user_list;
    }

    public void setTeam_user_list(ListModel<TeamUserList> team_user_list) {
        this.team_user_list = team_user_list;
    }

    public String getTotal_people() {
        return total_people;
    }

    public void setTotal_people(String total_people) {
        this.total_people = total_people;
    }

    public String getToday_people() {
        return today_people;
    }

    public void setToday_people(String today_people) {
        this.today_people = today_people;
    }

    public String getTotal_spal() {
        return total_spal;
    }

    public void setTotal_spal(String total_spal) {
        this.total_spal = total_spal;
    }

    public String getTotal_shard() {
        return total_shard;
    }

    public void setTotal_shard(String total_shard) {
        this.total_shard = total_shard;
    }

    public String getToday_spal() {
        return today_spal;
    }

    public void setToday_spal(String today_spal) {
        this.today_spal = today_spal;
    }

    public String getToday_shard() {
        return today_shard;
    }

    public void setToday_shard(String today_shard) {
        this.today_shard = today_shard;
    }

    /**
     * Static nested class whose fields are all Strings, each null until set; its getters and
     * setters appear before the fields they use, which Java permits.
     */
    public static class TeamUserList  {

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getLogintime_text() {
            return logintime_text;
        }

        public void setLogintime_text(String logintime_text) {
            this.logintime_text = logintime_text;
        }

        private String createtime;

        /**
         * The _text fields are plain Strings stored and returned unchanged; no formatting or
         * parsing happens in this class.
         */
        private String logintime_text;
        private String jointime_text;
        private String avatar;
        private String uuid;

        private String prevtime_text;
        private String username;

        public String getJointime_text() {
            return jointime_text;
        }

        public void setJointime_text(String jointime_text) {
            this.jointime_text = jointime_text;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getPrevtime_text() {
            return prevtime_text;
        }

        public void setPrevtime_text(String prevtime_text) {
            this.prevtime_text = prevtime_text;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

}
