package com.app.bttleroyale.update;

import java.io.Serializable;

/**
 * What the update dialog and the download need to know of a new version, filled from
 * AppVersionBean. Serializable because the dialog receives it as an argument.
 */
public class ApkUpdateBean implements Serializable {

    /**
     * Release notes, HTML.
     */
    private String changelog;
    private String versionName;
    /**
     * The server's is_forced flag as it came: "1" means the update may not be skipped.
     */
    private String forceUpdate;
    /**
     * Address of the APK to download.
     */
    private String url;
    /**
     * When set, the update is offered as this web page in the browser instead of a download.
     */
    private String web_url;
    /**
     * Size of the APK in bytes, 0 while unknown.
     */
    private long size;

    public String getChangelog() {
        return changelog;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * True when forceUpdate is "1"; any other value, or none, lets the user skip the update.
     */
    public boolean isForceUpdate() {
        return "1".equals(forceUpdate);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
