/*
 * Event object whose constructor sets a progress value, a total size and a current size together;
 * the fields stay public and writable.
 */
package com.app.common.busevents;

public class UpdateProgressEvent {
    public UpdateProgressEvent(int progress, int totalSize, int currentSize) {
        this.progress = progress;
        this.totalSize = totalSize;
        this.currentSize = currentSize;
    }
    public int progress;   //当前进度
    public int totalSize;   //总大小
    public int currentSize;  //已下载大小
}
