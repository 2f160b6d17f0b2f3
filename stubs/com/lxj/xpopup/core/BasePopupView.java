// Stand-in for XPopup (com.lxj.xpopup, not served here): a popup drawn over its activity's window.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A full-window layer added to the activity's decor view, holding the popup's content view. A tap
 * beside the content closes it; the back key closes it unless the callback keeps it open.
 */
public abstract class BasePopupView extends FrameLayout {

    protected View atView;
    protected boolean isDarkTheme;
    private int navigationBarColor;
    private XPopupCallback callback;

    private boolean created;
    private boolean showing;
    private int savedNavigationBarColor;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    public void setup(View atView, boolean isDarkTheme, int navigationBarColor, XPopupCallback callback) {
        this.atView = atView;
        this.isDarkTheme = isDarkTheme;
        this.navigationBarColor = navigationBarColor;
        this.callback = callback;
    }

    /** The view that is the popup itself; everything around it closes the popup when tapped. */
    protected abstract View createContentView();

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null) return this;
        Window window = activity.getWindow();
        if (!created) {
            addView(createContentView(),
                    new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            created = true;
            if (callback != null) callback.onCreated(this);
        }
        if (callback != null) callback.beforeShow(this);
        showing = true;
        if (navigationBarColor != 0) {
            savedNavigationBarColor = window.getNavigationBarColor();
            window.setNavigationBarColor(navigationBarColor);
        }
        ((ViewGroup) window.getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        // onShow comes on a later pass of the looper with no enter animation, unlike XPopup, which
        // calls it when its show animation ends.
        post(() -> {
            if (showing && callback != null) callback.onShow(this);
        });
        return this;
    }

    /**
     * Removes the layer and calls onDismiss at once, unlike XPopup, which plays its exit animation
     * first and calls onDismiss when that ends.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (callback != null) callback.beforeDismiss(this);
        Activity activity = findActivity(getContext());
        if (activity != null && navigationBarColor != 0) {
            activity.getWindow().setNavigationBarColor(savedNavigationBarColor);
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (callback != null) callback.onDismiss(this);
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getChildCount() > 0) {
            Rect content = new Rect();
            getChildAt(0).getHitRect(content);
            if (!content.contains((int) event.getX(), (int) event.getY())) {
                if (callback != null) callback.onClickOutside(this);
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP
                    && (callback == null || !callback.onBackPressed(this))) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
