/*
 * Carries a single Long time value as an immutable event payload.
 */
package com.app.bttleroyale.busevents

class AppCountDownEvent(val time: Long)
