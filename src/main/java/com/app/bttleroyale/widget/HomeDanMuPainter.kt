package com.app.bttleroyale.widget

import com.norveza.danmuku.model.painter.DanMuPainter

/**
 * Draws the home tab's danmaku items, which HomeFragment builds with displayType 3: the rounded
 * background, the round avatar with its ring when the user's picture loaded, and the text with its
 * centred icon. The library's painter draws each of these parts as the items need them.
 */
class HomeDanMuPainter : DanMuPainter()
