// Stand-in for XPopup (com.lxj.xpopup, not served here): a list that opens under a view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * One row for each text; a tap on a row tells the listener and closes the popup. The list sits
 * under the anchor view, moved left to stay inside the window, and above the anchor when there
 * is no room below it.
 */
public class AttachListPopupView extends BasePopupView {

    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener listener;
    private final float density;

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener listener) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.listener = listener;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected View createContentView() {
        // The rows are plain TextViews in a LinearLayout, so a long list does not scroll, unlike
        // XPopup, whose attach list is a RecyclerView.
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(isDarkTheme ? Color.parseColor("#333333") : Color.WHITE);
        background.setCornerRadius(6 * density);
        list.setBackground(background);
        int vertical = (int) (12 * density);
        int horizontal = (int) (16 * density);
        for (int i = 0; i < data.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setTextSize(15);
            item.setTextColor(isDarkTheme ? Color.WHITE : Color.parseColor("#333333"));
            item.setPadding(horizontal, vertical, horizontal, vertical);
            if (iconIds != null && i < iconIds.length) {
                item.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding((int) (8 * density));
            }
            final int position = i;
            item.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                dismiss();
            });
            list.addView(item, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (atView != null) list.setMinimumWidth(atView.getWidth());
        return list;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (atView == null || getChildCount() == 0) return;
        View list = getChildAt(0);
        int[] anchor = new int[2];
        int[] self = new int[2];
        atView.getLocationInWindow(anchor);
        getLocationInWindow(self);
        int width = list.getMeasuredWidth();
        int height = list.getMeasuredHeight();
        int x = Math.max(0, Math.min(anchor[0] - self[0], getWidth() - width));
        int y = anchor[1] - self[1] + atView.getHeight();
        if (y + height > getHeight()) y = Math.max(0, anchor[1] - self[1] - height);
        list.layout(x, y, x + width, y + height);
    }
}
