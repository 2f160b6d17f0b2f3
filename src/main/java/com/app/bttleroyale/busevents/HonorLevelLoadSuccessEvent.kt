/*
 * Declares a field-less event class, so receivers can match only on its type.
 */
package com.app.bttleroyale.busevents

class HonorLevelLoadSuccessEvent
