package com.app.bttleroyale.bean;

import java.util.List;

public class InviteConfigBean {

    /**
     * Invite rules by level: entry n holds the values of level VIPn, read by position.
     */
    private List<List<String>> guize;

    public List<List<String>> getGuize() {
        return guize;
    }

    public void setGuize(List<List<String>> guize) {
        this.guize = guize;
    }

    /**
     * One row of the rule lists, built on the client.
     */
    public static class InviteChild {

        /**
         * Drawable resource of the level icon.
         */
        private int icon;
        private String content;

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
