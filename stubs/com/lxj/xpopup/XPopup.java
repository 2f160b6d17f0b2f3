// Stand-in for XPopup (com.lxj.xpopup, not served here): the builder of the list popup that the
// log-in and sign-up screens open under their language button.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean isDarkTheme;
        private int navigationBarColor;
        private View atView;
        private XPopupCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        /** Light text on a dark list instead of dark text on a white one. */
        public Builder isDarkTheme(boolean isDarkTheme) {
            this.isDarkTheme = isDarkTheme;
            return this;
        }

        /** The colour of the navigation bar while the popup shows. */
        public Builder navigationBarColor(int color) {
            this.navigationBarColor = color;
            return this;
        }

        /** The view that the popup opens under. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * A list of {@code data} under the view given to {@link #atView}, each item with the icon at
         * the same index of {@code iconIds} when that is not null. Tapping an item tells
         * {@code listener} and closes the popup.
         */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            AttachListPopupView popupView = new AttachListPopupView(context, data, iconIds, listener);
            popupView.setup(atView, isDarkTheme, navigationBarColor, callback);
            return popupView;
        }
    }
}
