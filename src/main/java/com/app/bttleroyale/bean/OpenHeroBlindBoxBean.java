/*
 * Holds the card a hero blind box gave, in cardinfo, which carries the card's id and image
 * address.
 */
package com.app.bttleroyale.bean;

/**
 * Hero card a hero blind box gave. cardinfo is null until set.
 */
public class OpenHeroBlindBoxBean {

    private Cardinfo cardinfo;

    public Cardinfo getCardinfo() {
        return cardinfo;
    }

    public void setCardinfo(Cardinfo cardinfo) {
        this.cardinfo = cardinfo;
    }

    public static class Cardinfo {

        /**
         * An int field, so it stays 0 if the answer leaves it out.
         */
        private int id;
        private String img_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
