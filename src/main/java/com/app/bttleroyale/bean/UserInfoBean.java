/*
 * Gathers one user's account data in a single mutable object, with private fields read and written
 * through getters and setters. Exactly two getters differ from returning the field unchanged:
 * getLrs_wallet_address and getSpal_address turn a null field into an empty string, so callers can
 * test them with isEmpty without a null check. Every other String getter may return null. Amounts,
 * flags and the expiry value are text, while score, id, reg_type, lrs_level, shop_id and role_id
 * are int, so check each field's type before comparing.
 */
package com.app.bttleroyale.bean;

public class UserInfoBean {
    /**
     * score is an int while the other balances are Strings, so mixing it with them needs a
     * conversion. It reads 0 when unset.
     */
    private int score;  //余额
    private String spal_shard;  //碎片
    private String spal_shard_usd;  //碎片$
    private String invite_code;
    private int id;
    private String username;
    private String nickname;
    private String avatar;
    private int reg_type;
    /**
     * token is stored as given. Nothing here ties it to expiretime, so a caller that uses the
     * token must check expiry separately.
     */
    private String token;
    private int lrs_level;
    private String uuid;
    private String spal;
    private int shop_id;
    private int role_id;
    private String withdraw_limit;
    private String spal_usd;
    private String spal_address;
    private String area_code;
    private String mobile;
    private String email;
    private String spal_shared_frozen;
    private String share_link;
    /**
     * Flag fields such as is_notice, shop_status, shop_flag_status and show_child are Strings, so
     * test them with "1".equals(value) rather than ==. That form also returns false on null
     * instead of throwing.
     */
    private String is_notice; // 1 有 0 无
    /**
     * total_usd is stored as received and is not computed from spal_usd, spal_shard_usd or
     * lrs_v6_spal_usd, so it can disagree with them.
     */
    private String total_usd;   //总资产
    private String lrs_wallet_address;  //已绑定的钱包地址
    private String shop_status; //1冻结 0未冻结
    private String shop_flag_status; //1已入驻   0未入驻
    private String lrs_v6_spal;              //SPAL数量
    private String sec_password;
    private String lrs_v6_spal_usd;  //SPAL美金数量
    private String show_child;// 1显示下属会员菜单 0不显示
    /**
     * expiretime is text, so comparing it with the current time needs Long.parseLong or similar
     * first. That call throws NumberFormatException on null or non-numeric input.
     */
    private String expiretime;// token过期的时间戳
    private String game_fanli;//  游戏返利金额
    public String getGame_fanli() {
        return game_fanli;
    }

    public void setGame_fanli(String game_fanli) {
        this.game_fanli = game_fanli;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(String expiretime) {
        this.expiretime = expiretime;
    }

    public String getShow_child() {
        return show_child;
    }

    public void setShow_child(String show_child) {
        this.show_child = show_child;
    }

    public String getLrs_v6_spal_usd() {
        return lrs_v6_spal_usd;
    }

    public void setLrs_v6_spal_usd(String lrs_v6_spal_usd) {
        this.lrs_v6_spal_usd = lrs_v6_spal_usd;
    }

    public String getLrs_v6_spal() {
        return lrs_v6_spal;
    }

    public void setLrs_v6_spal(String lrs_v6_spal) {
        this.lrs_v6_spal = lrs_v6_spal;
    }

    public String getShop_flag_status() {
        return shop_flag_status;
    }

    public void setShop_flag_status(String shop_flag_status) {
        this.shop_flag_status = shop_flag_status;
    }

    public String getShop_status() {
        return shop_status;
    }

    public void setShop_status(String shop_status) {
        this.shop_status = shop_status;
    }

    /**
     * Returns "" instead of null, so a caller can call isEmpty() on the result directly. The
     * setter still stores null if given null; only the getter substitutes.
     */
    public String getLrs_wallet_address() {
        return lrs_wallet_address == null ? "" : lrs_wallet_address;
    }

    public void setLrs_wallet_address(String lrs_wallet_address) {
        this.lrs_wallet_address = lrs_wallet_address;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getReg_type() {
        return reg_type;
    }

    public void setReg_type(int reg_type) {
        this.reg_type = reg_type;
    }

    /**
     * Uses the same null-to-empty rule as the wallet address getter: a null spal_address reads
     * back as "", so a caller cannot tell an unset address from an empty one.
     */
    public String getSpal_address() {
        return spal_address == null ? "" : spal_address;
    }

    public void setSpal_address(String spal_address) {
        this.spal_address = spal_address;
    }

    public String getTotal_usd() {
        return total_usd;
    }

    public void setTotal_usd(String total_usd) {
        this.total_usd = total_usd;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getIs_notice() {
        return is_notice;
    }

    public void setIs_notice(String is_notice) {
        this.is_notice = is_notice;
    }

    public String getSpal_usd() {
        return spal_usd;
    }

    public void setSpal_usd(String spal_usd) {
        this.spal_usd = spal_usd;
    }

    public String getSpal_shard() {
        return spal_shard;
    }

    public void setSpal_shard(String spal_shard) {
        this.spal_shard = spal_shard;
    }

    public String getSpal_shard_usd() {
        return spal_shard_usd;
    }

    public void setSpal_shard_usd(String spal_shard_usd) {
        this.spal_shard_usd = spal_shard_usd;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLrs_level() {
        return lrs_level;
    }

    public void setLrs_level(int lrs_level) {
        this.lrs_level = lrs_level;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSpal() {
        return spal;
    }

    public void setSpal(String spal) {
        this.spal = spal;
    }

    public String getWithdraw_limit() {
        return withdraw_limit;
    }

    public void setWithdraw_limit(String withdraw_limit) {
        this.withdraw_limit = withdraw_limit;
    }

    public String getSpal_shared_frozen() {
        return spal_shared_frozen;
    }

    public void setSpal_shared_frozen(String spal_shared_frozen) {
        this.spal_shared_frozen = spal_shared_frozen;
    }

    public String getSec_password() {
        return sec_password;
    }

    public void setSec_password(String sec_password) {
        this.sec_password = sec_password;
    }
}
