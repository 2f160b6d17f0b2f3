package com.app.bttleroyale.bean;

import java.io.Serializable;

/**
 * Gain equipment held by the user. Serializable because the backpack hands it to dialogs. A bean
 * made with new (an empty grid cell) has a null shoushi.
 */
public class ZengYiEquipmentBean implements Serializable {

    private int id;
    /**
     * Kind of the equipment, also its level: one star per step.
     */
    private int shoushi_id;
    /**
     * Slot 1 to 3 the equipment is worn in.
     */
    private int bianhao;
    private String shouyi_rate;
    private String createtime;
    private Shoushi shoushi;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShoushi_id() {
        return shoushi_id;
    }

    public void setShoushi_id(int shoushi_id) {
        this.shoushi_id = shoushi_id;
    }

    public int getBianhao() {
        return bianhao;
    }

    public void setBianhao(int bianhao) {
        this.bianhao = bianhao;
    }

    public String getShouyi_rate() {
        return shouyi_rate;
    }

    public void setShouyi_rate(String shouyi_rate) {
        this.shouyi_rate = shouyi_rate;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public Shoushi getShoushi() {
        return shoushi;
    }

    public void setShoushi(Shoushi shoushi) {
        this.shoushi = shoushi;
    }

    /**
     * The kind of gain equipment. Its id is also its level.
     */
    public static class Shoushi implements Serializable {

        private int id;
        private String name;
        private String img_url;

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
    }
}
