package com.app.bttleroyale.bean;

import java.util.ArrayList;

/**
 * The roles now in the battle royale game. The server sends a JSON array; this class is that
 * array, so it can be walked directly.
 */
public class GameOnlineRoleWarpBean extends ArrayList<GameOnlineRoleWarpBean.GameOnlineRole> {

    /**
     * One player in the game. type tells the killer from the other players.
     */
    public static class GameOnlineRole {

        private int id;
        private int role_id;
        private int type;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRole_id() {
            return role_id;
        }

        public void setRole_id(int role_id) {
            this.role_id = role_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
