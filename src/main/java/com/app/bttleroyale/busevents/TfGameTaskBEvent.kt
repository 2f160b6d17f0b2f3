/*
 * Carries only an integer room index as an immutable event payload.
 */
package com.app.bttleroyale.busevents

class TfGameTaskBEvent(val roomIndex: Int)
