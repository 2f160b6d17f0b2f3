package com.app.bttleroyale.bean;

/**
 * One room of the battle royale game, from the room list and from the game socket. icon is the SS
 * the room shows; jiangli is the reward an explosion shares out, so a room grows by jiangli / 6 per
 * landing fragment, up to icon + jiangli. Both stay text: parse them as BigDecimal.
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
