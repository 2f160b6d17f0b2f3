/*
 * Carries an integer position as a read-only payload; no bounds are enforced.
 */
package com.app.bttleroyale.busevents

class MainTabSelectEvent(val position: Int)
