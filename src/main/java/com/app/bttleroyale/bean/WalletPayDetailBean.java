package com.app.bttleroyale.bean;

/**
 * What the wallet pay screen shows, made on the client from either order detail. status 0 is
 * pending and runs the countdown; -1 stops it.
 */
public class WalletPayDetailBean {

    private String amount;
    private String address;
    private String network;
    /**
     * Seconds left to pay, counted down by the screen.
     */
    private int leftTime;
    private int status;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
