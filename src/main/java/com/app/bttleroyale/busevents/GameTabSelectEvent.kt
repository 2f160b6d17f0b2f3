/*
 * Carries an integer position as a read-only payload; no range is checked.
 */
package com.app.bttleroyale.busevents

class GameTabSelectEvent(val position: Int)
