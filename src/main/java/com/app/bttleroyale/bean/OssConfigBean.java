package com.app.bttleroyale.bean;

/**
 * Object storage settings the server hands out for uploads: the key pair and end point build the
 * storage client, and uploads go into bucket.
 */
public class OssConfigBean {

    private String accessKeyID;
    private String accessKeySecret;
    /**
     * Host of the storage service, with or without a scheme, for example
     * "https://oss-example.aliyuncs.com" or "oss-example.aliyuncs.com".
     */
    private String endPoint;
    private String bucket;

    public String getAccessKeyID() {
        return accessKeyID;
    }

    public void setAccessKeyID(String accessKeyID) {
        this.accessKeyID = accessKeyID;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    /**
     * Public address of an uploaded object: the bucket as a sub-domain of the end point, then the
     * object key. End point "https://oss-example.aliyuncs.com", bucket "app" and key
     * "image/1.png" give "https://app.oss-example.aliyuncs.com/image/1.png". Without a scheme in
     * the end point https is used. Returns null for a null key.
     */
    public String getFullUrl(String objectKey) {
        if (objectKey == null) {
            return null;
        }
        String scheme = "https";
        String host = endPoint == null ? "" : endPoint.trim();
        int schemeEnd = host.indexOf("://");
        if (schemeEnd >= 0) {
            scheme = host.substring(0, schemeEnd);
            host = host.substring(schemeEnd + 3);
        }
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        String key = objectKey;
        while (key.startsWith("/")) {
            key = key.substring(1);
        }
        // Like the OSS SDK: the bucket leads the host name, but follows an IP address in the path.
        if (host.matches("[0-9.]+(:[0-9]+)?")) {
            return scheme + "://" + host + "/" + bucket + "/" + key;
        }
        return scheme + "://" + bucket + "." + host + "/" + key;
    }
}
