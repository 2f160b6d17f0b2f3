/*
 * A base fragment that registers itself with the default EventBus in onCreate and unregisters in
 * onDestroy, but only when a subclass overrides needEventBus to return true.
 */
package com.app.common.base.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so needEventBus must return the same value both
        // times.
        if (needEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Defaults to false, so a plain subclass is never registered.
     */
    public boolean needEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (needEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
