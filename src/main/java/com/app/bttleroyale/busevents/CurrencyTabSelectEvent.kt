/*
 * Carries an integer type value as a read-only payload, with no validation.
 */
package com.app.bttleroyale.busevents

class CurrencyTabSelectEvent(val type: Int)
