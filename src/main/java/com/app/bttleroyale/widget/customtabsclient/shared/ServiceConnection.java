/*
 * Forwards Custom Tabs service connect and disconnect events to a callback that is held only
 * weakly, so the connection never keeps the callback's owner reachable. Each event reads the
 * reference again and is dropped silently once the callback has been garbage collected.
 */
package com.app.bttleroyale.widget.customtabsclient.shared;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

/**
 * Implementation for the CustomTabsServiceConnection that avoids leaking the
 * ServiceConnectionCallback
 */
public class ServiceConnection extends CustomTabsServiceConnection {
    private WeakReference<ServiceConnectionCallback> mConnectionCallback;

    public ServiceConnection(ServiceConnectionCallback connectionCallback) {
        mConnectionCallback = new WeakReference<ServiceConnectionCallback>(
                connectionCallback);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name,
                                             CustomTabsClient client) {
        ServiceConnectionCallback connectionCallback =
                mConnectionCallback.get();
        // The reference is null once the callback is collected; the connected client is then
        // ignored.
        if (connectionCallback != null) connectionCallback.onServiceConnected(
                client);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ServiceConnectionCallback connectionCallback =
                mConnectionCallback.get();
        // A collected callback means this disconnect goes unreported.
        if (connectionCallback != null) connectionCallback
                .onServiceDisconnected();
    }
}
