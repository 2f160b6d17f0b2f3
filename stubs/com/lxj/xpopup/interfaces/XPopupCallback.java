// Stand-in for XPopup (com.lxj.xpopup, not served here): the callback of a popup's life.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Told of each step of a popup's life. This stand-in's popups are neither dragged nor hold an input
 * field, so onDrag and onKeyBoardStateChanged are never called.
 */
public interface XPopupCallback {
    /** The popup's views were made; called once, before its first show. */
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    /** The popup is in sight. */
    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** The popup is gone. */
    void onDismiss(BasePopupView popupView);

    /** The back key was pressed while the popup showed; true keeps the popup open. */
    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    /** A tap outside the popup's content, which then closes. */
    void onClickOutside(BasePopupView popupView);
}
