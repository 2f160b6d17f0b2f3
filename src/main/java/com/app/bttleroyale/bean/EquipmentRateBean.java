/*
 * Holds the two lists of reward images parsed from the server's answer. Each entry carries only an
 * image address.
 */
package com.app.bttleroyale.bean;

import java.util.List;

/**
 * Contents of the equipment blind box: the gain equipment (shoushi) and the hero equipment
 * (zhuangbei) it can yield.
 */
public class EquipmentRateBean {

    /**
     * Either list stays null if the answer leaves it out, so callers must check before walking it.
     */
    private List<Shoushi> shoushi;
    private List<Zhuangbei> zhuangbei;

    public List<Shoushi> getShoushi() {
        return shoushi;
    }

    public void setShoushi(List<Shoushi> shoushi) {
        this.shoushi = shoushi;
    }

    public List<Zhuangbei> getZhuangbei() {
        return zhuangbei;
    }

    public void setZhuangbei(List<Zhuangbei> zhuangbei) {
        this.zhuangbei = zhuangbei;
    }

    /**
     * Shoushi and Zhuangbei have the same single field, but they are separate types, so one list
     * cannot be assigned to the other.
     */
    public static class Shoushi {

        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }

    public static class Zhuangbei {

        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
