package com.app.common.base.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;

public class BaseFragment extends Fragment {

    /**
     * Holds subscriptions tied to the view, such as a websocket opened in onViewCreated. They are
     * disposed in onDestroyView, and a new view starts with an empty set.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so needEventBus must return the same value both
        // times.
        if (needEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    public boolean needEventBus() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCompositeDisposable.dispose();
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (needEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
