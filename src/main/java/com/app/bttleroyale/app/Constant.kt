/*
 * Holds fixed app-wide values: id-to-name tables for cards and heroes, base addresses for HTTP,
 * H5, WebSocket and asset requests, and preference key names. Card and hero ids both run 1 to 5
 * but live in separate maps, so the same id gives different names in each. Each map is built
 * lazily on its first lookup.
 */
package com.app.bttleroyale.app

import kotlin.collections.HashMap

object Constant {
    val cardId1 = 1
    val cardName1 = "Old Mcdonald Alpaca"
    val cardId2 = 2
    val cardName2 = "Ragnar Alpaca"
    val cardId3 = 3
    val cardName3 = "Arthur Alpaca"
    val cardId4 = 4
    val cardName4 = "Merlin Alpaca"
    val cardId5 = 5
    val cardName5 = "Alpaca Armstrong"
    private val cardMap: HashMap<Int, String> by lazy {
        hashMapOf(
            cardId1 to cardName1,
            cardId2 to cardName2,
            cardId3 to cardName3,
            cardId4 to cardName4,
            cardId5 to cardName5,
        )
    }

    /**
     * Unknown ids yield an empty string rather than null, e.g. getCardNameById(2) gives "Ragnar
     * Alpaca" while getCardNameById(6) gives "".
     */
    fun getCardNameById(id: Int): String {
        return cardMap[id] ?: ""
    }

    val heroId1 = 1
    val heroName1 = "Musashi"
    val heroId2 = 2
    val heroName2 = "Olaf"
    val heroId3 = 3
    val heroName3 = "Lucifer"
    val heroId4 = 4
    val heroName4 = "Gabriel"
    val heroId5 = 5
    val heroName5 = "Dreadnought"
    private val heroMap: HashMap<Int, String> by lazy {
        hashMapOf(
            heroId1 to heroName1,
            heroId2 to heroName2,
            heroId3 to heroName3,
            heroId4 to heroName4,
            heroId5 to heroName5,
        )
    }

    /**
     * Same lookup against heroMap, e.g. 5 gives "Dreadnought".
     */
    fun getHeroNameById(id: Int): String {
        return heroMap[id] ?: ""
    }

    /**
     * url-domain配置
     */
    const val REFERER = "https://app-host.example/"//referer
    const val BASE_URL = "https://app-host.example/"
    const val BASE_H5_URL = "https://h5-host.example/"
    const val WS_BASE_URL = "wss://app-host.example/wss"
    const val APP_ASSET_BASE_URL = "http://asset-host.example/app-file/"

    /**
     * sp key
     */
    class SpKey {
        companion object {
            val language = "language"
        }
    }

}
