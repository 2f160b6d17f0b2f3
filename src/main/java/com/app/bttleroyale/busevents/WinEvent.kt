/*
 * Carries two String values, count and ss, as an immutable event payload.
 */
package com.app.bttleroyale.busevents

class WinEvent(val count: String, val ss: String)
