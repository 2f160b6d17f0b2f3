/*
 * Carries an integer position as a read-only payload; no range is checked.
 */
package com.app.bttleroyale.busevents

class BackpackTabSelectEvent(val position: Int)
