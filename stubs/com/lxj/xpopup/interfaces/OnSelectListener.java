// Stand-in for XPopup (com.lxj.xpopup, not served here): the listener of a list popup.
package com.lxj.xpopup.interfaces;

/**
 * Called with the position and the text of the item that was tapped.
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
