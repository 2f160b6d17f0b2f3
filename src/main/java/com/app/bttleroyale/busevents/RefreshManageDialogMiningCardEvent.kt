/*
 * Declares an empty event class that carries no data beyond its type.
 */
package com.app.bttleroyale.busevents

class RefreshManageDialogMiningCardEvent
