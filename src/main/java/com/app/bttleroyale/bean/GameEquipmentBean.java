package com.app.bttleroyale.bean;

import java.io.Serializable;

/**
 * Hero equipment held by the user. Serializable because the backpack hands it to dialogs and
 * because BackpackHeroBean holds a list of it. A bean made with new (an empty grid cell) has a
 * null zhuangbei.
 */
public class GameEquipmentBean implements Serializable {

    private int id;
    private int user_zhuangbei_id;
    /**
     * Slot 1 to 3 the equipment is worn in on a hero.
     */
    private int bianhao;
    private String zhanli;
    private String createtime;
    private Zhuangbei zhuangbei;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_zhuangbei_id() {
        return user_zhuangbei_id;
    }

    public void setUser_zhuangbei_id(int user_zhuangbei_id) {
        this.user_zhuangbei_id = user_zhuangbei_id;
    }

    public int getBianhao() {
        return bianhao;
    }

    public void setBianhao(int bianhao) {
        this.bianhao = bianhao;
    }

    public String getZhanli() {
        return zhanli;
    }

    public void setZhanli(String zhanli) {
        this.zhanli = zhanli;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public Zhuangbei getZhuangbei() {
        return zhuangbei;
    }

    public void setZhuangbei(Zhuangbei zhuangbei) {
        this.zhuangbei = zhuangbei;
    }

    /**
     * The kind of equipment. Its id is also its level: screens show one star per step of id.
     */
    public static class Zhuangbei implements Serializable {

        private int id;
        private String name;
        private String img_url;
        private String zhanli;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getZhanli() {
            return zhanli;
        }

        public void setZhanli(String zhanli) {
            this.zhanli = zhanli;
        }
    }
}
