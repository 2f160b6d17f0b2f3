package com.app.bttleroyale.bean;

import java.io.Serializable;

/**
 * One saved entry of the address book or of the bank card list; screens pass it to each other as a
 * Serializable extra, so network is Serializable as well. Wallet entries fill name, address and
 * network, bank entries card_name, bank_name and card_no.
 */
public class AddressListBean implements Serializable {

    private int id;
    private String name;
    private String address;
    private String remark;
    /**
     * Network the address was saved with. Screens match it against the network list by id.
     */
    private WalletNetworkListBean network;
    private String card_name;
    private String bank_name;
    private String card_no;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public WalletNetworkListBean getNetwork() {
        return network;
    }

    public void setNetwork(WalletNetworkListBean network) {
        this.network = network;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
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
}
