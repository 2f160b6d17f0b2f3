package com.app.bttleroyale.bean;

/**
 * One room of the battle royale game, from the room list and from the game socket. icon is the SS
 * now in the room, jiangli the reward its explosion shares out.
 */
public class RoomListBean {

    private int id;
    private String icon;
    private String jiangli;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getJiangli() {
        return jiangli;
    }

    public void setJiangli(String jiangli) {
        this.jiangli = jiangli;
    }
}
