/*
 * Event object that carries a single file path, which the no-argument constructor leaves null.
 */
package com.app.common.busevents;

public class InstallApkEvent {
    public InstallApkEvent() {
    }

    public InstallApkEvent(String filePath) {
        this.filePath = filePath;
    }
    public String filePath;
}
