package com.app.bttleroyale.bean;

/**
 * One honor product the user has put SS into. productinfo is the product itself, as the honor list
 * shows it.
 */
public class HonorOrderBean {

    private int product_id;
    private String money;
    private String createtime;
    private HonorListBean productinfo;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public HonorListBean getProductinfo() {
        return productinfo;
    }

    public void setProductinfo(HonorListBean productinfo) {
        this.productinfo = productinfo;
    }
}
