package com.app.bttleroyale.bean;

/**
 * Newest published version as the update check returns it. is_forced is "1" when the update may
 * not be skipped.
 */
public class AppVersionBean {

    private String version;
    private String description;
    private String link;
    private String is_forced;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getIs_forced() {
        return is_forced;
    }

    public void setIs_forced(String is_forced) {
        this.is_forced = is_forced;
    }
}
