/*
 * Data class pairing a room index with a function name, so equality compares all three fields; the
 * seven companion constants do not restrict funName.
 */
package com.app.bttleroyale.busevents

data class TfGameCallFunEvent(val roomIndex: Int, val funName: String, var gameCloseText: String = "") {
    companion object {
        val setHeroData = "setHeroData"
        val layHero = "layHero"
        val addWolf = "addWolf"
        val llGameCloseShow = "llGameCloseShow"
        val llGameCloseHide = "llGameCloseHide"
        val cleanAllWolf = "cleanAllWolf"
        val getPlayRecord = "getPlayRecord"
    }
}
