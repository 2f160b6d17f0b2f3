/*
 * Keeps the fields of both routes side by side, all as text: source_address, withdraw_address and
 * order_hash next to bank_name and card_no. Nothing here reads type to fill or clear either set,
 * so the reader of a record picks which set to use by type.
 */
package com.app.bttleroyale.bean;

/**
 * One top-up or withdrawal. type "1" goes through a wallet address, any other type through a bank
 * card. status "0" is pending, "1" done, "2" failed; refuse holds the reason of a refusal.
 */
public class SSWithdrawRecordListBean {

    /**
     * Compare as text: "1".equals(type) is false for null, so a record with no type falls to the
     * bank card route.
     */
    private String type;
    /**
     * Held as text, so "0", "1" and "2" match only by equals; an int comparison needs parsing
     * first.
     */
    private String status;
    /**
     * A text amount; parse it before any arithmetic.
     */
    private String money;
    private String source_address;
    private String withdraw_address;
    private String order_hash;
    private String bank_name;
    private String card_no;
    /**
     * Plain text with no status check; the bean keeps it whatever status holds.
     */
    private String refuse;
    private String createtime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSource_address() {
        return source_address;
    }

    public void setSource_address(String source_address) {
        this.source_address = source_address;
    }

    public String getWithdraw_address() {
        return withdraw_address;
    }

    public void setWithdraw_address(String withdraw_address) {
        this.withdraw_address = withdraw_address;
    }

    public String getOrder_hash() {
        return order_hash;
    }

    public void setOrder_hash(String order_hash) {
        this.order_hash = order_hash;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getRefuse() {
        return refuse;
    }

    public void setRefuse(String refuse) {
        this.refuse = refuse;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
