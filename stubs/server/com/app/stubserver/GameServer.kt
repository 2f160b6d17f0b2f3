/*
 * Stand-in for the game server that the app talks to; it is not that server. A MockWebServer on
 * loopback (a free port) that answers every endpoint of CommonService and QianBaoService with a
 * result in the shape of the bean that the caller expects (read off the services' own return
 * types; each list holds two items, none from page 2 on), reading request bodies with the app's AES
 * settings. It keeps only the state that makes a user's path hang together: registered accounts,
 * their passwords and codes sent, the session token, the profile fields a user sets, the states a
 * user's acts change (merchant application, payment password, wallet, sign-in), addresses and bank
 * cards, a backpack of puzzles and blind boxes, sales, purchases, equipment put on, and a balance with its moves and withdraw limit.
 * It also serves the battle-royale websocket (its rounds run by the server's own clock unless a test turns it off, and a
 * heartbeat keeps each socket alive), the asset zips (placeholder videos named as the blind-box screens open them), the
 * update apk, and a placeholder picture and page that every picture and link it answers points at.
 */
package com.app.stubserver

import com.app.bttleroyale.app.Constant
import com.app.bttleroyale.bean.BackpackSellRecordBean
import com.app.bttleroyale.bean.GameEquipmentBean
import com.app.bttleroyale.bean.MarketBean
import com.app.bttleroyale.bean.MarketBuyRecordBean
import com.app.bttleroyale.bean.ZengYiEquipmentBean
import com.app.bttleroyale.bean.HonorListBean
import com.app.bttleroyale.bean.HonorOrderBean
import com.app.bttleroyale.bean.MerchantOrderDetailBean
import com.app.bttleroyale.http.CommonService
import com.app.bttleroyale.http.QianBaoService
import com.app.bttleroyale.http.aes.AesUtil
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.`$Gson$Types`
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.concurrent.thread
import retrofit2.http.GET
import retrofit2.http.POST

/** The times of the rounds that the server's clock runs: [countdown] s to put in, the killer's walk and strike (ms), then a pause (ms) before the next. */
class RoundClock(val countdown: Int = 30, val walkMs: Long = 1000, val strikeMs: Long = 6000, val pauseMs: Long = 5000)

/** [clock]: the rounds' times, or null (for tests) when rounds come only as a test starts and ends them. */
class GameServer(val objectStore: ObjectStore = ObjectStore(), private val clock: RoundClock? = RoundClock()) : Dispatcher() {

    /** How long a Tf game lasts, in seconds; as many wolves come. */
    private val tfGameSeconds = 4

    /** The settings that RealApplication builds its AesUtil with. */
    private val aes = AesUtil("AES/CBC/PKCS5Padding", "YOUR_AES_KEY_16B", "YOUR_AES_IV_16BY")
    private val gson = Gson()
    private val server = MockWebServer()
    private val endpoints: Map<String, Method> =
        listOf(CommonService::class.java, QianBaoService::class.java).flatMap { it.methods.toList() }
            .mapNotNull { m ->
                val path = m.getAnnotation(POST::class.java)?.value ?: m.getAnnotation(GET::class.java)?.value
                path?.let { "/" + it.trimStart('/') to m }
            }.toMap()

    /** An account; [bindField] is the phone or email address that its codes go to. */
    private class User(val id: Int, val username: String, var password: String, val bindField: String) {
        var token: String = UUID.randomUUID().toString()
        /** The user info fields that the user has set or changed; a new user has applied for nothing, bound nothing, set no payment password. */
        val profile = JsonObject().apply {
            for (key in listOf("shop_status", "shop_flag_status", "sec_password", "lrs_wallet_address", "spal_address", "mobile", "email")) addProperty(key, "")
            addProperty("show_child", "1") // the team's members are shown: a team row leads to them
            addProperty("withdraw_limit", "0") // raised by what the user wins in the battle royale, lowered by a withdrawal
            addProperty("invite_code", "INV$id"); addProperty("share_link", "https://invite.example/register?code=INV$id")
        }
        /** The names of the calls that the user has made successfully: what the sign-in state reads. */
        val done = mutableSetOf<String>()
        /** The shop's info once the user has applied to be a merchant. */
        val shop = JsonObject()
        /** Wallet addresses, bank cards and merchant addresses, told apart by "book": the "type" sent (1, 2) or "shop". */
        val addresses = mutableListOf<JsonObject>()
        var balance = BigDecimal(1000)
        /** What the user's trades and withdrawals left, by the list call that shows them, newest first. */
        val records = mutableMapOf<String, MutableList<JsonObject>>()
        /** The honour products bought (ids), oldest first. */
        val honours = mutableListOf<Int>()
        /** The battle-royale rounds played (newest first); the Tf game's troop (backpack hero ids) and games (newest first). */
        val rounds = mutableListOf<JsonObject>()
        val troop = mutableSetOf<Int>()
        val tfPlays = mutableListOf<JsonObject>()
        val puzzles = (1..3).map { id ->
            JsonObject().apply {
                addProperty("id", id); addProperty("pintu_name", "Puzzle $id"); addProperty("pintu_nums", "5")
            }
        }.toMutableList()
        /** The user's own copies of the lists that change as the user acts (the blind boxes of each kind), seeded from the shaped answer. */
        val kept = mutableMapOf<String, MutableList<JsonObject>>()
        /** The user's sales and purchases, orders waiting for the wallet, heroes put in the troop, and what each hero ("hero <id>") and the user ("gear") has on. */
        val sales = mutableListOf<JsonObject>()
        val buys = mutableListOf<JsonObject>()
        val orders = mutableMapOf<String, JsonObject>()
        val equipped = mutableMapOf<String, MutableList<JsonObject>>()
        /** Mining cards by id (1 to 6): 0 in the backpack, 1 at work in the mine, 2 used up; two of each. */
        val cards = (1..6).associateWith { (it - 1) / 2 }.toMutableMap()
        /** What the cards that blind boxes gave are (kind, name, box, time), by card id. */
        val prizes = mutableMapOf<Int, JsonObject>()
        /** The SS that the cards at work have mined and the user has not taken yet; the blind boxes exchanged for puzzles, latest first. */
        var unclaimed = 3
        val exchanges = mutableListOf<JsonObject>()
    }

    private val users = mutableMapOf<String, User>()

    /** The [n]th item of the list that the [list] call answers, as shaped. */
    private fun listItem(list: String, n: Int) =
        shape((resultType(endpoints.values.first { it.name == list }) as ParameterizedType).actualTypeArguments[0], 0, n).asJsonObject

    /** The list that [user]'s [list] call answers, kept from its first shaped answer (two items) on. */
    private fun kept(user: User, list: String) = user.kept.getOrPut(list) { (1..2).map { listItem(list, it) }.toMutableList() }

    /** A bean of [type] told apart by [n], as a list's nth item, with [values] in place of the shaped ones. */
    private fun bean(type: Class<*>, n: Int, vararg values: Pair<String, Any?>) =
        shape(type, 0, n).asJsonObject.apply { values.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }

    /** [user] buys [num] blind boxes into [list] at [price] SS each, listed among the purchases (a free box comes with goods listed already); the error message, or null. */
    private fun buyBoxes(user: User, list: String, price: Int, num: Int): String? {
        if (num < 1) return "No quantity"
        val cost = BigDecimal(price * num)
        if (!move(user, -cost, "Blind box purchase")) return "Balance not enough"
        if (price > 0) user.buys += bean(MarketBuyRecordBean::class.java, user.buys.size + 1, "type" to 4, "status" to "1", "pay_nums" to "$num", "source_money" to plain(cost), "money_type" to 1)
        val boxes = kept(user, list)
        repeat(num) { boxes += listItem(list, (boxes.maxOfOrNull { it["id"].asInt } ?: 0) + 1) }
        return null
    }

    /** A sale of [user]'s, in [status], listed: what comes back to the backpack ([back], into the kept [list] or the puzzles) when it is cancelled. */
    private fun sell(user: User, params: JsonObject, status: String, list: String?, back: JsonObject, vararg values: Pair<String, Any?>) = bean(
        BackpackSellRecordBean::class.java, user.sales.size + 1, "type" to params["type"], "status" to status, "spal" to params["spal"],
        "sale_nums" to (params["num"] ?: JsonPrimitive("1")), "money_type" to 1, "manghe_code" to back["manghe_code"], "back" to back, "list" to list, *values,
    ).also { user.sales += it }

    /** The official boxes' prices, as their rules state: the blind box in USDT, the hero and equipment boxes in SS. */
    private val boxPrices = mapOf("guanfang" to ("spal" to 99), "guai_manghe" to ("spal_shard" to 29), "zhuangbei_manghe" to ("spal_shard" to 19))

    /** [item] put on in its slot ("bianhao") of [key] (a hero's or the user's gear), in place of what was there. */
    private fun equip(user: User, key: String, item: JsonObject) =
        user.equipped.getOrPut(key) { mutableListOf() }.apply { removeIf { it["bianhao"] == item["bianhao"] }; add(item) }
    /** The wallet's rates (percentages) and conversions as the config gives them, and the least withdrawal. */
    private val walletConfig = mapOf("ss_rate" to "0.5", "withdraw_rate" to "2", "ss_transfer_rate" to "2", "usdt_idr_rate" to "15000", "usdt_precision" to 2, "withdraw_min_money" to "10")

    /** A record of [user]'s under the list call [list], newest first, with the next id there. */
    private fun record(user: User, list: String, vararg fields: Pair<String, Any?>) = JsonObject().also { r ->
        val all = user.records.getOrPut(list) { mutableListOf() }
        r.addProperty("id", all.size + 1)
        fields.forEach { (k, v) -> r.add(k, gson.toJsonTree(v)) }
        all.add(0, r)
    }

    /** Moves [amount] SS into (or, negative, out of) [user]'s balance, listed in its SS flow (a move of nothing is not); false when the balance is short. */
    private fun move(user: User, amount: BigDecimal, action: String): Boolean {
        if (user.balance + amount < BigDecimal.ZERO) return false
        user.balance += amount
        if (amount.signum() != 0) record(user, "getSSFlow", "money" to plain(amount), "money_action_name" to action, "createtime" to now())
        return true
    }

    /** Raises (or, negative, lowers) [user]'s withdraw limit by [amount], listed in its limit record. */
    private fun limit(user: User, amount: BigDecimal, source: String) {
        user.profile.addProperty("withdraw_limit", plain(user.profile["withdraw_limit"].asString.toBigDecimal() + amount))
        record(user, "getWithdrawLimitRecord", "spal_shard" to plain(amount), "source_type_name" to source, "createtime" to "${java.time.Instant.now().epochSecond}")
    }

    /** An amount as the user typed it: no trailing zeros, no exponent. */
    private fun plain(amount: BigDecimal) = amount.stripTrailingZeros().toPlainString()

    /** The time now, as the records write it. */
    private fun now() = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')
    /** Each merchant's delegate orders (by user id), as createBuyDelegate and createSellDelegate made them. */
    private val delegates = mutableMapOf<Int, MutableList<JsonObject>>()
    /** The messages that each user (by id) has opened: an opened message is read, and its category counts one unread less. */
    private val messagesRead = mutableMapOf<Int, MutableSet<String>>()

    /** The latest app version that the server offers for update; a newer one than the app's is offered in the update dialog. */
    var apkVersion = "1.0.0"

    /** The account that [name] (a username, or the phone or email address bound to it) logs in to. */
    private fun account(name: String?) = users[name] ?: users.values.find { it.bindField == name }

    /** The tokens of sessions that have ended (logged out or expired): a request that still carries one is answered 401. */
    val endedSessions = mutableSetOf<String>()

    /** Ends the session of [token], as its expiry would: the account's next log-in gets a new token. */
    @Synchronized
    fun expire(token: String) = users.values.find { it.token == token }?.let { endedSessions += token; it.token = UUID.randomUUID().toString() }

    private fun newCode() = (100000 + java.util.Random().nextInt(900000)).toString()

    /** The last sign-up code sent to each phone number or email address: what its owner reads there. */
    val codesSent = mutableMapOf<String, String>()
    private val market = (1..3).map { id ->
        JsonObject().apply { addProperty("id", id); addProperty("type", 3); addProperty("spal", "${id * 10}") }
    }
    /** The Tf game's rooms: the first open to play (can_do 1), the second closed (can_do 0). */
    private val tfRooms = (1..2).map { id ->
        JsonObject().apply { addProperty("id", id); addProperty("name", "Room $id"); addProperty("can_do", 2 - id) }
            .apply { addProperty("level", "$id"); addProperty("zhanli_limit", "${(id - 1) * 100}"); addProperty("guaiwu_jiangli", "10"); addProperty("guaiwu_mianyi", "0") }
    }

    /** Every open game websocket: a player's "login" and room changes reach them all as GameWsBean messages. */
    private val gameSockets = mutableListOf<WebSocket>()

    @Synchronized
    fun broadcast(message: JsonObject) = gameSockets.forEach { it.send(gson.toJson(message)) }

    /** Each player's login by its socket; what each player (by user id) put into which room this round. */
    private val players = mutableMapOf<WebSocket, JsonObject>()
    private val roundPlays = mutableMapOf<Int, JsonObject>()
    /** The rounds ended, newest first: the round's number (qishu), the killer's room and how many fell there. */
    private val roundLog = mutableListOf<JsonObject>()

    /** The battle-royale rooms (1 to 8, one for each room of the board): what was put in each this round (icon), and what each gets of the killer's room's SS (jiangli, [shares] by room). */
    private fun rooms(shares: Map<Int, BigDecimal> = emptyMap()) = JsonArray().apply {
        for (id in 1..8) add(JsonObject().apply {
            addProperty("id", id)
            addProperty("icon", plain(roundPlays.values.filter { it["room_id"].asInt == id }.sumOf { it["money"].asBigDecimal }))
            addProperty("jiangli", plain(shares[id] ?: BigDecimal.ZERO))
        })
    }

    private inner class GameSocket : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(this@GameServer) { gameSockets += webSocket; Unit }
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            // A login names its player; one without user_id (the page of an app logged out) names nobody to show.
            if (message["type"]?.asString == "login" && message["user_id"]?.isJsonPrimitive == true) synchronized(this@GameServer) {
                players[webSocket] = message
                broadcast(message.deepCopy().apply { add("play_user_id", message["user_id"]) })
            }
        }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) = synchronized(this@GameServer) { gameSockets -= webSocket; players -= webSocket; webSocket.close(code, null); Unit }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = synchronized(this@GameServer) { gameSockets -= webSocket; players -= webSocket; Unit }
    }

    /** A round of the battle-royale game begins: each page counts down [seconds] while the players pick their rooms, which hold nothing yet. */
    @Synchronized
    fun startRound(seconds: Int = 30) {
        roundPlays.clear()
        broadcast(JsonObject().apply { addProperty("type", "start"); addProperty("daojishi", "$seconds") })
        broadcast(JsonObject().apply { addProperty("type", "room"); add("roomlist", rooms()) })
    }

    /**
     * The round ends, on a thread of its own: the killer comes (the rooms close), [walkMs] later it goes into room
     * [killerRoomId], and [strikeMs] after that that room's SS is shared out among the winners, each in proportion to what
     * it put in, and each player is told the outcome: won (status 2) unless in the killer's room (status 3). A winner gets
     * its stake back and its share, which is what it won (ying_money) and raises its withdraw limit.
     */
    fun endRound(killerRoomId: Int, walkMs: Long = 1000, strikeMs: Long = 6000) = thread(isDaemon = true) {
        broadcast(JsonObject().apply { addProperty("type", "notice") })
        Thread.sleep(walkMs)
        broadcast(JsonObject().apply { addProperty("type", "notice_lr"); addProperty("room_id", killerRoomId) })
        Thread.sleep(strikeMs)
        synchronized(this) {
            val (lost, won) = roundPlays.entries.partition { it.value["room_id"].asInt == killerRoomId }
            val pot = lost.sumOf { it.value["money"].asBigDecimal }
            val staked = won.sumOf { it.value["money"].asBigDecimal }
            val shares = won.associate { (id, play) -> id to if (staked.signum() == 0) BigDecimal.ZERO else (pot * play["money"].asBigDecimal).divide(staked, 2, RoundingMode.DOWN) }
            val roomShares = won.groupBy { it.value["room_id"].asInt }.mapValues { (_, plays) -> plays.sumOf { shares.getValue(it.key) } }
            broadcast(JsonObject().apply { addProperty("type", "room_jiesuan"); add("list", rooms(roomShares)) })
            // Each player's round goes into its records; the wins so far are counted.
            roundLog.add(0, JsonObject().apply { addProperty("qishu", "${roundLog.size + 1}"); addProperty("room_name", "Room $killerRoomId"); addProperty("die_num", lost.size) })
            roundPlays.forEach { (id, play) ->
                val share = shares[id]
                users.values.find { it.id == id }?.let { u ->
                    if (share != null) {
                        move(u, play["money"].asBigDecimal + share, "Battle royale win")
                        if (share.signum() > 0) limit(u, share, "Battle royale win")
                    }
                    u.rounds.add(0, JsonObject().apply {
                        add("qishu", roundLog[0]["qishu"]); addProperty("room_name", "Room ${play["room_id"].asInt}"); add("money", play["money"])
                        addProperty("lr_room_name", "Room $killerRoomId"); addProperty("jiang_money", plain(share ?: BigDecimal.ZERO))
                        addProperty("status", if (share != null) "2" else "3"); addProperty("kai_date", java.time.LocalDate.now().toString())
                    })
                }
            }
            players.forEach { (socket, player) ->
                val id = player["user_id"].asInt
                val wins = users.values.find { it.id == id }?.rounds.orEmpty().filter { it["status"].asString == "2" }
                socket.send(gson.toJson(JsonObject().apply {
                    addProperty("type", "end"); addProperty("game_success_count", "${wins.size}"); addProperty("game_success_money", plain(wins.sumOf { it["jiang_money"].asBigDecimal }))
                    roundPlays[id]?.let { addProperty("status", if (id in shares) "2" else "3"); add("money", it["money"]); addProperty("ying_money", plain(shares[id] ?: BigDecimal.ZERO)) }
                }))
            }
        }
    }

    /** A player puts into a room: every page walks its role there and shows what each room holds, and the player's own pages show what it put in this round. */
    private fun play(user: User, params: JsonObject): String? {
        val login = players.values.firstOrNull { it["user_id"].asInt == user.id }
        val money = params["money"]?.asString?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (!move(user, -money, "Battle royale stake")) return "Balance not enough"
        val before = roundPlays[user.id]?.get("money")?.asBigDecimal ?: BigDecimal.ZERO
        roundPlays[user.id] = JsonObject().apply { add("room_id", params["room_id"]); addProperty("money", plain(money + before)) }
        broadcast(JsonObject().apply {
            addProperty("type", "join"); addProperty("play_user_id", user.id); add("room_id", params["room_id"])
            add("role_id", login?.get("role_id") ?: JsonPrimitive(0)); addProperty("nickname", login?.get("nickname")?.takeUnless { it.isJsonNull }?.asString ?: user.username)
        })
        broadcast(JsonObject().apply { addProperty("type", "room"); add("roomlist", rooms()) })
        val put = JsonObject().apply { addProperty("type", "current_qishu"); add("money", roundPlays[user.id]!!["money"]) }
        players.filterValues { it["user_id"].asInt == user.id }.keys.forEach { it.send(gson.toJson(put)) }
        return null
    }

    /** The other players in the game, as the online list shows them. */
    private fun onlinePlayers(user: User?) = players.values.associateBy { it["user_id"].asInt }.filterKeys { it != user?.id }.map { (id, login) ->
        JsonObject().apply {
            addProperty("id", id); add("role_id", login["role_id"] ?: JsonPrimitive(0)); addProperty("type", 0)
            addProperty("name", login["nickname"]?.takeUnless { it.isJsonNull }?.asString ?: "Player $id")
        }
    }

    private var objectStoreEndpoint = ""

    /** Starts the object store and this server on loopback; returns this server's base URL, for the "host" setting. */
    fun start(): String {
        objectStoreEndpoint = objectStore.start()
        server.dispatcher = this
        // One port for the whole JVM: the app builds its services once, on the address it first sees,
        // so a later server (another test class) takes the same port.
        // (A port given outright, so that MockWebServer binds it reusable: the next one binds it again
        // while the last one's connections still wait out their close.)
        val port = Integer.getInteger("stubserver.port") ?: java.net.ServerSocket(0).use { it.localPort }
        server.start(java.net.InetAddress.getLoopbackAddress(), port)
        System.setProperty("stubserver.port", server.port.toString())
        // Every 10 s a message that the page passes over, which keeps its socket (taken as dead after 20 s without one).
        ticks.scheduleWithFixedDelay({ broadcast(JsonObject().apply { addProperty("type", "ping") }) }, 10, 10, TimeUnit.SECONDS)
        // Round after round, the killer in a room picked at random.
        clock?.let { c ->
            ticks.scheduleWithFixedDelay({
                startRound(c.countdown)
                Thread.sleep(c.countdown * 1000L)
                endRound((1..8).random(), c.walkMs, c.strikeMs).join()
            }, 0, c.pauseMs, TimeUnit.MILLISECONDS)
        }
        return server.url("/").toString()
    }

    /** The server's clock: the heartbeat and the rounds. */
    private val ticks = Executors.newScheduledThreadPool(2) { Thread(it, "stand-in clock").apply { isDaemon = true } }

    fun stop() {
        ticks.shutdownNow()
        // As MockWebServer's own rule does, a connection that the app's screens left open and that is still closing
        // after shutdown's 5 s wait is left to end by itself (the port is free already), and the object store stops too.
        runCatching { server.shutdown() }
        objectStore.shutdown()
    }

    fun url(path: String): String = server.url(path).toString()

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        return when {
            path == "/wss" -> MockResponse().withWebSocketUpgrade(GameSocket())
            path.startsWith("/app-file/") -> assetFile(path.removePrefix("/app-file/"))
            path.startsWith("/apk/") -> MockResponse().setBody(Buffer().write(placeholderZip("app.txt")))
            path == "/picture.png" -> MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(picture))
            path == "/page" -> MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><h1>Stand-in page</h1></body></html>")
            else -> endpoints[path]?.let { api(it, request) } ?: MockResponse().setResponseCode(404)
        }
    }

    private fun api(method: Method, request: RecordedRequest): MockResponse {
        val body = request.body.readUtf8()
        val params: JsonObject = if (body.isBlank()) JsonObject() else {
            val outer = JsonParser.parseString(body).asJsonObject
            outer["parameter"]?.let { JsonParser.parseString(aes.decrypt(it.asString)).asJsonObject } ?: outer
        }
        if (request.getHeader("token") in endedSessions) return MockResponse().setHeader("Content-Type", "application/json")
            .setBody(gson.toJson(JsonObject().apply { addProperty("code", 401); addProperty("msg", "Session expired") }))
        val user = users.values.firstOrNull { it.token == request.getHeader("token") }
        val type = resultType(method)
        val page = params["page"]?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull() ?: 1.0
        // A raw result (no bean) answers null unless handle() fills it.
        val data: JsonElement = if (type == null) JsonObject() else shape(type, if (page < 2) 2 else 0)
        val error = handle(method.name, params, user, data)
        val result = JsonObject().apply {
            addProperty("code", if (error == null) 1 else 0)
            addProperty("msg", error ?: "ok")
            addProperty("time", "${java.time.Instant.now().epochSecond}")
            add("data", data.takeUnless { type == null && it.asJsonObject.size() == 0 } ?: JsonNull.INSTANCE)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(result))
    }

    /** The stateful part of the answers; null when the call succeeds, else the error message. */
    private fun handle(name: String, params: JsonObject, user: User?, data: JsonElement): String? {
        fun p(key: String) = params[key]?.takeUnless { it.isJsonNull }?.asString
        fun answer(key: String, value: Any) = data.asJsonObject.add(key, gson.toJsonTree(value))
        val firstPage = (p("page")?.toDoubleOrNull() ?: 1.0) < 2
        // A payment checks the payment password that the user set last.
        if (name != "setPayPwd" && user != null && params.has("sec_pwd") && p("sec_pwd") != user.profile["sec_password"].asString) return "Wrong payment password"
        when (name) {
            "isnotcunzai" -> if (users.containsKey(p("username"))) return "Account exists"
            "iscunzai" -> {
                val found = users[p("username")] ?: return "Account does not exist"
                answer("type", if (found.profile["reg_type"]?.asInt == 1) "1" else "2")
                for (key in listOf("area_code", "mobile", "email")) data.asJsonObject.add(key, found.profile[key] ?: JsonPrimitive(""))
            }
            "sendPhoneCode", "sendEmailCode" -> codesSent[p("mobile") ?: p("email") ?: return "No phone or email"] = newCode()
            "sendCodeByAccount" -> codesSent[(users[p("username")] ?: return "Account does not exist").bindField] = newCode()
            "registerv1" -> {
                val username = p("username") ?: return "No account"
                if (users.containsKey(username)) return "Account exists"
                codesSent[p("bind_field")]?.let { if (it != p("code")) return "Wrong code" }
                val created = User(users.size + 101, username, p("password").orEmpty(), p("bind_field") ?: username)
                p("bind_field")?.let { bound ->
                    val email = p("type") == "email"
                    created.profile.addProperty(if (email) "email" else "mobile", bound)
                    created.profile.addProperty("reg_type", if (email) 2 else 1)
                    created.profile.addProperty("area_code", p("area_code").orEmpty())
                }
                users[username] = created
                setEverywhere(data, "token", JsonPrimitive(created.token))
                setEverywhere(data, "username", JsonPrimitive(created.username))
            }
            "loginv1", "login" -> {
                // The wallet log-in (login) sends only the wallet's address: a new wallet is a new account.
                val wallet = p("spal_address")
                val found = if (name == "login") wallet?.let { a ->
                    account(a) ?: User(users.size + 101, a, "", a).also { it.profile.addProperty("spal_address", a); users[a] = it }
                } else account(p("username"))?.takeIf { it.password == p("password") }
                found ?: return if (name == "login") "No wallet address" else "Wrong account or password"
                setEverywhere(data, "token", JsonPrimitive(found.token))
                setEverywhere(data, "username", JsonPrimitive(found.username))
            }
            "logout" -> expire(user?.token ?: return "Please log in")
            "modLoginPwd" -> {
                user ?: return "Please log in"
                if (p("oldpassword") != user.password) return "Wrong old password"
                user.password = p("newpassword") ?: return "No new password"
            }
            "resetLoginPwdv1" -> {
                val found = users[p("username")] ?: return "Account does not exist"
                if (codesSent[found.bindField] != p("captcha")) return "Wrong code"
                found.password = p("newpassword") ?: return "No new password"
            }
            "modPaymentPwd" -> {
                user ?: return "Please log in"
                if (codesSent[user.bindField] != p("code")) return "Wrong code"
                user.profile.addProperty("sec_password", p("sec_password") ?: return "No payment password")
            }
            "getUserInfo" -> {
                user ?: return "Please log in"
                val info = data.asJsonObject
                info.addProperty("id", user.id)
                info.addProperty("username", user.username)
                info.addProperty("token", user.token)
                info.addProperty("uuid", "${user.id}")
                info.addProperty("score", user.balance.toInt())
                info.addProperty("spal_shard", plain(user.balance))
                user.profile.entrySet().forEach { (k, v) -> info.add(k, v) }
                // What the balances are worth in dollars: SS at the config's rate, USDT one for one.
                info.addProperty("spal_shard_usd", plain(info["spal_shard"].asString.toBigDecimal() * walletConfig.getValue("ss_rate").toString().toBigDecimal()))
                info.add("spal_usd", info["spal"])
            }
            "modUserInfo" -> (user ?: return "Please log in").let { u -> params.entrySet().forEach { (k, v) -> u.profile.add(k, v) } }
            "addAddress", "addMerchantAddress" -> (user ?: return "Please log in").let { u ->
                u.addresses += params.deepCopy().apply {
                    addProperty("id", (u.addresses.maxOfOrNull { it["id"].asInt } ?: 0) + 1)
                    addProperty("book", if (name == "addMerchantAddress") "shop" else p("type") ?: "1")
                }
            }
            "editAddress", "editMerchantAddress" -> user?.addresses?.find { it["id"].asString == p("id") }
                ?.let { a -> params.entrySet().forEach { (k, v) -> a.add(k, v) } } ?: return "No such address"
            "delAddress", "delMerchantAddress" -> if (user?.addresses?.removeIf { it["id"].asString == p("id") } != true) return "No such address"
            "getAddressList" -> fillList(data, user?.addresses.orEmpty().filter { it["book"].asString == (p("type") ?: "1") }
                .onEach { a -> a["nework_id"]?.let { id -> a.add("network", JsonObject().apply { add("id", id); addProperty("name", "name ${id.asString}") }) } })
            "getMerchantAddressList" -> fillList(data, user?.addresses.orEmpty().filter { it["book"].asString == "shop" }
                .map { a -> a.deepCopy().apply { add("network", JsonObject().apply { add("id", a["nework_id"]); addProperty("name", "name ${a["nework_id"]?.asString}") }) } })
            "setPayPwd" -> {
                user ?: return "Please log in"
                val set = user.profile["sec_password"].asString
                if (set.isNotEmpty() && set != p("old_sec_pwd")) return "Wrong payment password"
                user.profile.add("sec_password", params["sec_pwd"])
            }
            "merchantApply" -> {
                user ?: return "Please log in"
                p("captcha")?.let { if (it != codesSent[p("email")]) return "Wrong code" }
                user.profile.addProperty("shop_status", "0")
                for (key in listOf("shop_name", "head_img")) user.shop.add(key, params[key])
            }
            "merchantFlagApply" -> (user ?: return "Please log in").profile.addProperty("shop_flag_status", "0")
            "getMerchantInfo" -> user?.shop?.entrySet()?.forEach { (k, v) -> data.asJsonObject["shopinfo"].asJsonObject.add(k, v) }
            // A delegate order made or edited (by its id): buy orders keep the figures sent as usdt, sum_ss_money, min_usdt, max_usdt, sell orders under sale_.
            "createBuyDelegate", "createSellDelegate" -> delegates.getOrPut((user ?: return "Please log in").id) { mutableListOf() }.let { orders ->
                val order = orders.find { it["id"].asString == p("id") } ?: JsonObject().apply { addProperty("id", orders.size + 1); addProperty("status", "1"); addProperty("book", name); orders += this }
                val prefix = if (name == "createBuyDelegate") "" else "sale_"
                listOf("usdt" to "usdt", "sum_ss_money" to "num", "min_usdt" to "min", "max_usdt" to "max").forEach { (k, sent) -> order.add(prefix + k, params[sent]) }
            }
            "getDelegateBuyOrderList", "getDelegateSellOrderList" -> (if (name == "getDelegateBuyOrderList") "createBuyDelegate" else "createSellDelegate").let { book ->
                fillList(data.asJsonObject["data"], delegates[user?.id].orEmpty().filter { firstPage && it["book"].asString == book })
            }
            "delegateOrderDownUp" -> delegates[user?.id]?.find { it["id"].asString == p("id") }?.let { it.addProperty("status", if (it["status"].asString == "1") "0" else "1") } ?: return "No such order"
            // The shop's figures told apart: the last 30 days' 1 to 4, all time's 5 to 8.
            "getMerchantTongJi" -> listOf("tongji_30", "tongji").forEachIndexed { i, key ->
                listOf("recharege_count", "people_count", "buy_usdt", "sale_usdt").forEachIndexed { j, f -> data.asJsonObject[key].asJsonObject.addProperty(f, "${i * 4 + j + 1}") }
            }
            // The detail of a merchant's buy order: the order of that id, as the buy records list it.
            "getMerchantBuyOrderDetail" -> shape(MerchantOrderDetailBean::class.java, 2, p("id")?.toIntOrNull() ?: 0)
                .asJsonObject.entrySet().forEach { (k, v) -> data.asJsonObject.add(k, v) }
            "changeStatus" -> (user ?: return "Please log in").shop.let { it.addProperty("status", if (it["status"]?.asString == "1") "2" else "1") }
            // Every feature that the config switches is on: the mining, market and C2C tabs, their buying.
            "getConfig" -> { for (flag in listOf("c2c_show", "guanwang_mh_flag", "kuangchang_flag", "market_mh_flag", "market_pt_flag", "market_ss_flag", "market_flag", "c2c_flag")) answer(flag, "1"); walletConfig.forEach { (k, v) -> answer(k, v) }
                // The links that the about and home screens open: the stand-in's page.
                for (link in listOf("website_link", "twitter", "discord", "telegram", "Instagram")) answer(link, server.url("/page").toString())
            }
            "getInviteConfig" -> answer("guize", (1..2).map { n -> List(5) { "$n" } }) // a level's rule: the five values that InviteActivity reads
            "bindWallet" -> (user ?: return "Please log in").profile.add("lrs_wallet_address", params["wallet_address"])
            "getGameQiandaoConfig" -> {
                // Two requirements, each met once the user has done it: a hero in the troop, a game played.
                answer("content", "Put a hero in your troop\r\nPlay a game")
                answer("yingxiong_flag", if (user?.done?.contains("addGameHero") == true) 1 else 0)
                answer("game_flag", if (user?.done?.contains("playGame") == true) 1 else 0)
            }
            "isGameQiandao" -> answer("qiandao", if (user?.done?.contains("doQiandao") == true) "2" else "1")
            "doQiandao" -> if ((user ?: return "Please log in").done.contains("doQiandao")) return "Signed in already" else { answer("spal_shard", "15"); move(user, BigDecimal(15), "Sign-in") }
            "openBlindBox" -> {
                // The box opened gives the card of its id: the video of that card's name plays. It leaves the backpack, and the card joins the user's cards.
                val boxes = kept(user ?: return "Please log in", "getBackpackBlindBox")
                val box = boxes.find { it["id"].asString == p("id") } ?: return "No such blind box"
                boxes.remove(box)
                val id = (p("id")?.toIntOrNull() ?: 1).coerceIn(1, 5)
                answer("id", id)
                answer("name", Constant.getCardNameById(id))
                val card = user.cards.keys.max() + 1
                user.cards[card] = 0
                user.prizes[card] = JsonObject().apply {
                    addProperty("card_id", id); addProperty("card_name", Constant.getCardNameById(id)); add("manghe_code", box["manghe_code"]); addProperty("createtime", now())
                }
            }
            // A hero or equipment box gives the hero or the equipment (its stars) of its id, which joins the user's heroes or equipment.
            "openHeroBlindBox", "openEquipmentBlindBox" -> {
                val list = if (name == "openHeroBlindBox") "getBackpackHeroBlindBox" else "getBackpackEquipmentBlindBox"
                if (!kept(user ?: return "Please log in", list).removeIf { it["id"].asString == p("id") }) return "No such blind box"
                val id = (p("id")?.toIntOrNull() ?: 1).coerceIn(1, 5)
                data.asJsonObject["cardinfo"].asJsonObject.addProperty("id", id)
                val ownedList = if (name == "openHeroBlindBox") "getBackpackHero" else "getAllEquipment"
                val owned = kept(user, ownedList)
                owned.add(0, listItem(ownedList, owned.maxOf { it["id"].asInt } + 1).apply {
                    if (name == "openHeroBlindBox") { addProperty("card_id", id); addProperty("card_name", Constant.getHeroNameById(id)); addProperty("level", "1"); addProperty("do_date", now()) }
                    else { this["zhuangbei"].asJsonObject.addProperty("id", id); addProperty("createtime", now()) }
                })
            }
            // Blind boxes in the backpack, a list a kind: a box bought lands there, one opened or put on sale leaves it, a cancelled sale brings it back.
            "getBackpackBlindBox", "getBackpackHeroBlindBox", "getBackpackEquipmentBlindBox" -> if (firstPage && user != null) fillModel(data, kept(user, name))
            "marketHeroBoxBuy" -> buyBoxes(user ?: return "Please log in", "getBackpackHeroBlindBox", boxPrices["guai_manghe"]!!.second, p("num")?.toIntOrNull() ?: 0)?.let { return it }
            "marketEquipmentBoxBuy" -> buyBoxes(user ?: return "Please log in", "getBackpackEquipmentBlindBox", boxPrices["zhuangbei_manghe"]!!.second, p("num")?.toIntOrNull() ?: 0)?.let { return it }
            // A blind box put on sale leaves the backpack at once, and its sale is listed once the wallet has paid for its order; other goods are listed at once.
            "backpackBlindBoxSell" -> {
                user ?: return "Please log in"
                val box = if (p("type") == "2") kept(user, "getBackpackBlindBox").find { it["id"].asString == p("id") } ?: return "No such blind box" else null
                box?.let { kept(user, "getBackpackBlindBox").remove(it) }
                val sale = sell(user, params, if (box == null) "1" else "0", box?.let { "getBackpackBlindBox" }, box ?: JsonObject())
                if (box != null) user.orders["S${user.orders.size + 1}".also { answer("order_no", it) }] = sale
            }
            "backpackBlindBoxSellNotify" -> (user?.orders?.remove(p("order_no")) ?: return "No such order").addProperty("status", "1")
            "backpackSellRecord" -> if (firstPage) fillModel(data, user?.sales.orEmpty().filter { it["status"].asString == p("status") })
            "backpackSaleCancel" -> {
                user ?: return "Please log in"
                val sale = user.sales.find { it["id"].asString == p("id") && it["status"].asString == "1" } ?: return "No such sale"
                sale.addProperty("status", "3")
                val back = sale["back"].asJsonObject
                if (!sale["list"].isJsonNull) kept(user, sale["list"].asString) += back
                else user.puzzles.find { it["id"] == back["id"] }?.let { it.addProperty("pintu_nums", "${it["pintu_nums"].asInt + back["pintu_nums"].asInt}") } ?: user.puzzles.add(back)
            }
            "getMarketBuyRecord" -> if (firstPage) fillModel(data, user?.buys.orEmpty())
            // A wallet payment: the order waits for the wallet's hash, then the purchase is listed.
            "walletBuy" -> (user ?: return "Please log in").orders.let { it["W${it.size + 1}".also { no -> answer("order_no", no) }] = params }
            "notifyWallet" -> {
                user ?: return "Please log in"
                val order = user.orders.remove(p("order_no")) ?: return "No such order"
                val num = order["num"]?.asString?.toIntOrNull() ?: 1
                user.buys += bean(MarketBuyRecordBean::class.java, user.buys.size + 1, "type" to order["type"], "status" to "1", "pay_nums" to "$num", "source_money" to "${order["id"].asInt * num}", "money_type" to 2)
            }
            // A hero put in the troop leaves those to choose from (status 0); equipment put on a hero, or gear on the user, stays on until taken off.
            "getBackpackHero" -> if (firstPage && user != null) fillModel(data, kept(user, name).filter { p("status") != "0" || it["id"].asInt !in user.troop })
            "getAllEquipment" -> if (firstPage && user != null) fillModel(data, kept(user, name))
            "getHeroEquipment" -> fillList(data, user?.equipped?.get("hero ${p("beibao_id")}").orEmpty())
            "addHeroEquipment" -> (p("user_zhuangbei_id")?.toIntOrNull() ?: return "No equipment").let { id ->
                equip(user ?: return "Please log in", "hero ${p("beibao_id")}", bean(GameEquipmentBean::class.java, id, "bianhao" to params["bianhao"], "user_zhuangbei_id" to id))
            }
            "uninstallHeroEquipment" -> if (user?.equipped?.get("hero ${p("beibao_id")}")?.removeIf { it["bianhao"].asString == p("bianhao") && it["user_zhuangbei_id"].asString == p("user_zhuangbei_id") } != true) return "Not equipped"
            "getZengYiEquipment" -> if (p("status") == "1" && firstPage) fillModel(data, user?.equipped?.get("gear").orEmpty())
            "useZengYiEquipment" -> (p("user_shoushi_id")?.toIntOrNull() ?: return "No equipment").let { id ->
                equip(user ?: return "Please log in", "gear", bean(ZengYiEquipmentBean::class.java, id, "bianhao" to params["bianhao"]))
            }
            "uninstallZengYiEquipment" -> if (user?.equipped?.get("gear")?.removeIf { it["bianhao"].asString == p("bianhao") && it["id"].asString == p("user_shoushi_id") } != true) return "Not equipped"
            "getBackpackPuzzle" -> fillList(data, user?.puzzles.orEmpty())
            "backpackSell" -> {
                user ?: return "Please log in"
                val item = user.puzzles.find { it["id"].asString == p("id") } ?: return "No such item"
                val left = item["pintu_nums"].asInt - (p("num")?.toIntOrNull() ?: 1)
                if (left < 0) return "Not enough items"
                if (left == 0) user.puzzles.remove(item) else item.addProperty("pintu_nums", "$left")
                sell(user, params, "1", null, item.deepCopy().apply { add("pintu_nums", params["num"]) }, "pintuinfo" to JsonObject().apply { add("name", item["pintu_name"]) })
            }
            "getMarket" -> {
                // The listings as the kind that the tab asks for (its type), and the official boxes at their prices.
                val listings = JsonArray().apply { if (firstPage) market.forEach { add(bean(MarketBean::class.java, it["id"].asInt, "spal" to it["spal"], "type" to params["type"])) } }
                data.asJsonObject.add("list", JsonObject().apply { add("data", listings) })
                boxPrices.forEach { (box, price) -> data.asJsonObject[box].asJsonObject.apply { addProperty("id", 1); addProperty(price.first, "${price.second}"); addProperty("current_count", "100") } }
            }
            "marketBuy" -> {
                user ?: return "Please log in"
                val item = market.find { it["id"].asString == p("id") } ?: return "No such goods"
                val cost = item["spal"].asInt * (p("num")?.toIntOrNull() ?: 1)
                if (!move(user, -BigDecimal(cost), "Market purchase")) return "Balance not enough"
                user.buys += bean(MarketBuyRecordBean::class.java, user.buys.size + 1, "type" to params["type"], "status" to "1", "pay_nums" to p("num"), "source_money" to "$cost", "money_type" to 1)
                if (p("type") == "2" || p("type") == "4") buyBoxes(user, "getBackpackBlindBox", 0, p("num")?.toIntOrNull() ?: 1)
            }
            // The deposit address of the network chosen (a bank top-up's page for type 2), its minimums and the amounts offered.
            "getRechargeAccount" -> data.asJsonObject.apply {
                addProperty("address", if (p("type") == "2") server.url("/bank-top-up").toString() else "TDeposit${p("network_id")}")
                addProperty("min_money", "10"); addProperty("min_recharge_money", "10"); addProperty("recharge_range", "100,500,1000")
            }
            // SS leaves the balance (a withdrawal, within the withdraw limit, which it lowers; a sale on the market or to a C2C acquirer; a transfer to a user
            // by its id, who gets it less the config's fee) and is listed among its records.
            "ssWithdraw", "ssSale", "ssSaleC2C", "zhuanRang" -> {
                val amount = p("spal_shard")?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: return "No amount"
                user ?: return "Please log in"
                val to = if (name == "zhuanRang") users.values.find { "${it.id}" == p("uuid") } ?: return "No user of that ID" else null
                if (name == "ssWithdraw" && amount > user.profile["withdraw_limit"].asString.toBigDecimal()) return "Over the withdraw limit"
                if (!move(user, -amount, mapOf("ssWithdraw" to "Withdrawal", "zhuanRang" to "Transfer").getOrDefault(name, "SS sale"))) return "Balance not enough"
                when (name) {
                    "ssWithdraw" -> record(user, "getSSWithdrawRecord", "status" to "0", "type" to p("type"), "money" to plain(amount),
                        "withdraw_address" to p("address"), "bank_name" to p("bank_name"), "card_no" to p("card_no")).also { limit(user, -amount, "Withdrawal") }
                    "ssSale" -> record(user, "getSSSaleRecord", "status" to "1", "sale_nums" to plain(amount), "spal" to p("spal"), "money_type" to 2)
                    "ssSaleC2C" -> record(user, "getSSSaleC2CRecord", "status" to "1", "spal_shard" to plain(amount), "usdt" to p("shougoushang_id"))
                    else -> {
                        val fee = (amount * walletConfig.getValue("ss_transfer_rate").toString().toBigDecimal()).divide(BigDecimal(100), 2, RoundingMode.DOWN)
                        record(user, "getSSZhuanRangRecord", "to_user_name" to to!!.username, "spal_shard" to plain(amount), "real_spal_shard" to plain(amount - fee))
                        move(to, amount - fee, "Transfer received")
                    }
                }
            }
            // A sale still on offer is called off: its SS comes back.
            "ssSaleCancel", "ssC2CSaleCancel" -> (user ?: return "Please log in").records[if (name == "ssSaleCancel") "getSSSaleRecord" else "getSSSaleC2CRecord"]
                ?.find { it["id"].asString == p("id") && it["status"].asString == "1" }
                ?.let { it.addProperty("status", "3"); move(user, (it["sale_nums"] ?: it["spal_shard"]).asBigDecimal, "SS sale cancelled") }
            // A buy from acquirer n (at its price, n USDT) waits for payment; paid (confirmed with the hash) its SS comes in; or it is cancelled.
            "ssBuy" -> {
                val amount = p("spal_shard")?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: return "No amount"
                val unit = p("shougoushang_id")?.toIntOrNull() ?: 1
                answer("id", record(user ?: return "Please log in", "getSSBuyRecord", "status" to 0, "spal_shard" to plain(amount), "unit_usdt" to "$unit",
                    "usdt" to plain(amount * BigDecimal(unit)), "network_name" to p("network_name"), "v1_address" to "TPay${user.id}", "daojishi" to "900",
                    "order_no" to "SS${user.id}-${(user.records["getSSBuyRecord"]?.size ?: 0) + 1}")["id"])
            }
            "ssBuyOrderDetail", "ssBuyConfirm", "ssBuyCancel" -> {
                val order = (user ?: return "Please log in").records["getSSBuyRecord"]?.find { it["id"].asString == p("id") } ?: return "No such order"
                if (name == "ssBuyOrderDetail") order.entrySet().forEach { (k, v) -> data.asJsonObject.add(k, v) }
                else if (order["status"].asInt != 0) return "Order closed"
                else if (name == "ssBuyCancel") order.addProperty("status", 3)
                else if (p("hash") == null) return "Not paid" else { order.addProperty("status", 2); move(user, order["spal_shard"].asBigDecimal, "SS bought") }
            }
            // The C2C acquirers (acquirer n at n USDT) as the filter asks: price_sort 1 dearest first; renzheng 1 certified merchants (is_flag "1") only, 2 the others.
            "getSSAcquirer" -> data.asJsonObject["data"].asJsonArray.let { a ->
                fillList(a, a.map { it.asJsonObject }.filter { p("renzheng") != (if (it["is_flag"].asString == "1") "2" else "1") }
                    .let { if (p("price_sort") == "1") it.reversed() else it })
            }
            "getSSFlow", "getWithdrawLimitRecord", "getSSWithdrawRecord", "getSSSaleRecord", "getSSSaleC2CRecord", "getSSZhuanRangRecord", "getSSBuyRecord" ->
                fillList(data.asJsonObject["data"], if (firstPage) user?.records?.get(name).orEmpty() else emptyList())
            "changeRoom" -> broadcast(JsonObject().apply {
                addProperty("type", "join"); addProperty("play_user_id", user?.id ?: 0); add("room_id", params["room_id"])
            })
            // The room of the user's Tf game under way is in battle (can_do 2) until its result is read.
            "getGameRoomList" -> fillList(data, tfRooms.map { r -> r.deepCopy().apply { if (user?.tfPlays?.any { !it.has("read") && it["room_id"] == r["id"] } == true) addProperty("can_do", 2) } })
            "getUseHero" -> data.asJsonObject["wakuang_list"].asJsonArray.asList().removeIf { it.asJsonObject["id"].asInt !in user?.troop.orEmpty() }
            "addGameHero" -> if (!(user ?: return "Please log in").troop.add(p("beibao_id")?.toDoubleOrNull()?.toInt() ?: return "No hero")) return "The hero is in the troop already"
            "delGameHero" -> if (user?.troop?.remove(p("beibao_id")?.toDoubleOrNull()?.toInt()) != true) return "No such hero in the troop"
            "playGame" -> (user ?: return "Please log in").let { u ->
                if (u.troop.isEmpty()) return "Put a hero in your troop first"
                val room = tfRooms.find { it["id"].asString == p("room_id") && it["can_do"].asInt == 1 } ?: return "The room is closed"
                u.tfPlays.add(0, JsonObject().apply {
                    addProperty("id", u.tfPlays.size + 1); add("room_id", room["id"]); add("roominfo", room); addProperty("start", java.time.Instant.now().toEpochMilli())
                    addProperty("start_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
                    addProperty("sum_daojishi", tfGameSeconds); addProperty("sum_cishu", 1); addProperty("current_lun", 1); addProperty("sum_guai", "$tfGameSeconds")
                    addProperty("guaiwu_nums", "$tfGameSeconds"); addProperty("jingyan", "10"); addProperty("jiangli_ss", "${tfGameSeconds * 10}"); add("manghe_list", JsonArray())
                })
            }
            // The user's Tf game until its result is read: the seconds left, and status "1" once over.
            "getPlayResult" -> user?.tfPlays?.firstOrNull { !it.has("read") }?.let { play -> tfPlay(user, play).entrySet().forEach { (k, v) -> data.asJsonObject.add(k, v) } }
            "playRead" -> user?.tfPlays?.find { it["id"].asString == p("play_id") }?.addProperty("read", true) ?: return "No such game"
            "getPlayGameRecord" -> fillList(data.asJsonObject["data"], if (firstPage) user?.tfPlays.orEmpty().map { tfPlay(user!!, it) } else emptyList())
            "getGameMyRecord" -> (user ?: return "Please log in").let { u ->
                fillList(data.asJsonObject["list"].asJsonObject["data"], if (firstPage) u.rounds else emptyList())
                answer("total_buy_icon", plain(u.rounds.sumOf { it["money"].asBigDecimal })); answer("total_get_icon", plain(u.rounds.sumOf { it["jiang_money"].asBigDecimal }))
            }
            // The rounds' killer rooms, newest first, and each room's fallen players.
            "roomRank" -> {
                fillList(data.asJsonObject["top10"], roundLog.take(10))
                fillList(data.asJsonObject["top100"], roundLog.groupBy { it["room_name"].asString }.map { (room, hits) ->
                    JsonObject().apply { addProperty("room_name", room); addProperty("total_die_num", "${hits.sumOf { it["die_num"].asInt }}") }
                })
            }
            "getRoomList" -> fillList(data, rooms().map { it.asJsonObject })
            "play" -> play(user ?: return "Please log in", params)?.let { return it }
            "getGameUserList" -> fillList(data, onlinePlayers(user))
            "getOssConfig" -> data.asJsonObject.apply {
                addProperty("endPoint", objectStoreEndpoint); addProperty("bucket", "avatars")
                addProperty("accessKeyID", "stand-in"); addProperty("accessKeySecret", "stand-in")
            }
            "announcementDialog" -> answer("content", "<h3>Season two</h3><p>The arena opens at noon.</p>")
            // The ranking puts the user where the profile says (me_rank, me_streak), unranked ("0") till then.
            "getRankingList" -> for (key in listOf("me_rank", "me_streak")) user?.profile?.get(key)?.let { data.asJsonObject.add(key, it) }
            // A member's own team (user_id): its rows are named for that member.
            "getMyTeamChild" -> p("user_id")?.let { id -> data.asJsonObject["data"].asJsonArray.forEach { it.asJsonObject.addProperty("username", "member ${it.asJsonObject["id"]} of ${id.toDouble().toInt()}") } }
            // Honour products 1 and 2 cost their id in SS; one bought is owned (is_buy "1") and listed as an order in progress (status 1).
            "buyHonor" -> (user ?: return "Please log in").let { u ->
                val id = p("product_id")?.toDoubleOrNull()?.toInt()?.takeIf { it in 1..2 } ?: return "No such product"
                if (id in u.honours) return "Bought already"
                if (!move(u, -BigDecimal(id), "Honour")) return "Balance not enough"
                u.honours += id
            }
            "getHonorList" -> data.asJsonObject["data"].asJsonArray.forEach { it.asJsonObject.addProperty("is_buy", if (user?.honours?.contains(it.asJsonObject["id"].asInt) == true) "1" else "0") }
            "honorDetail" -> (p("id")?.toDoubleOrNull()?.toInt() ?: 0).let { id ->
                shape(HonorListBean::class.java, 0, id).asJsonObject.entrySet().forEach { (k, v) -> data.asJsonObject.add(k, v) }
                answer("is_buy", if (user?.honours?.contains(id) == true) "1" else "0")
            }
            "getHonorOrderList" -> fillList(data.asJsonObject["data"], if (p("status")?.toDoubleOrNull() == 1.0 && firstPage) user?.honours.orEmpty().map { shape(HonorOrderBean::class.java, 0, it).asJsonObject } else emptyList())
            // The cards in a state (0 in the backpack, which the backpack page asks for as 3; 1 at work; 2 used up), or all of them, newest first (the open-box record's -1).
            "getBackpackCard" -> p("status")?.toDoubleOrNull()?.toInt()?.let { if (it == 3) 0 else it }?.let { s ->
                val shown = user?.cards.orEmpty().filterValues { it == s || s == -1 }
                cards(data.asJsonObject["data"], if (s == -1) shown.toSortedMap(reverseOrder()) else shown, user?.prizes.orEmpty())
            }
            "getMiningCard" -> user?.let { u ->
                cards(data.asJsonObject["wakuang_list"], u.cards.filterValues { it == 1 })
                answer("shishi_ss", "${u.unclaimed}"); answer("spal_shard", plain(u.balance))
            }
            "miningGetSS" -> (user ?: return "Please log in").let { move(it, BigDecimal(it.unclaimed), "Mining collect"); it.unclaimed = 0 }
            "addCardMining" -> if (!moveCard(user, p("beibao_id"), 0, 1)) return "No such card"
            "delCardMining" -> if (!moveCard(user, p("beibao_id"), 1, 0)) return "No such card"
            "cardActivate" -> if (!moveCard(user, p("beibao_id"), 2, 0)) return "No such card"
            "exchangeBlindBox" -> (user ?: return "Please log in").let { u ->
                // A blind box takes one of each puzzle.
                val count = p("count")?.toIntOrNull() ?: 0
                if (count < 1 || u.puzzles.any { it["pintu_nums"].asInt < count }) return "Not enough puzzles"
                u.puzzles.forEach { it.addProperty("pintu_nums", "${it["pintu_nums"].asInt - count}") }
                u.exchanges.add(0, JsonObject().apply { addProperty("pay_nums", "$count"); addProperty("createtime", "2024-05-01 12:00:00") })
            }
            "puzzleExchangeRecord" -> fillList(data.asJsonObject["data"], if (firstPage) user?.exchanges.orEmpty() else emptyList())
            // The role chosen is the user's, and the board of every open page moves the user to it.
            "roleChange" -> (user ?: return "Please log in").let { u ->
                u.profile.add("role_id", params["card_id"])
                players.values.filter { it["user_id"].asInt == u.id }.forEach { it.add("role_id", params["card_id"]) }
                broadcast(JsonObject().apply { addProperty("type", "edit_role"); addProperty("play_user_id", u.id); add("role_id", params["card_id"]) })
            }
            "checkApkUpdate" -> {
                answer("version", apkVersion); answer("is_forced", "0"); answer("description", "<p>Version $apkVersion</p>")
                answer("link", server.url("/apk/app-$apkVersion.apk").toString())
            }
            "getUserProtocol" -> answer("content", "<p>User agreement</p>")
            "getPrivacyPolicy" -> answer("content", "<p>Privacy policy</p>")
            // Each category's messages have ids of their own (category 1: 11 and 12); the list marks those opened as read.
            "getMsgNotificationList" -> data.asJsonObject["list"].asJsonObject["data"].asJsonArray.forEachIndexed { i, m ->
                val id = "${p("category_id")}${i + 1}"
                m.asJsonObject.addProperty("id", id.toInt())
                m.asJsonObject.addProperty("is_read", if (messagesRead[user?.id]?.contains(id) == true) 1 else 0)
            }
            "getMsgNotificationDetail" -> {
                val id = p("id") ?: return "No such message"
                messagesRead.getOrPut((user ?: return "Please log in").id) { mutableSetOf() } += id
                answer("title", "title ${id.last()}"); answer("content", "content ${id.last()}")
            }
            "getMsgNotificationUnread" -> data.asJsonArray.forEach { c ->
                val category = c.asJsonObject["category_id"].asString
                c.asJsonObject.addProperty("count", 2 - (messagesRead[user?.id]?.count { it.startsWith(category) } ?: 0))
            }
            // The code bound is another account's invite code (the one that its invite screen shows), once for each user.
            "bindInviteCode" -> {
                user ?: return "Please log in"
                if (user.profile.has("bound_invite_code")) return "Invite code bound already"
                val code = p("invite_code")
                if (users.values.none { it != user && (it.profile["invite_code"]?.asString ?: "0") == code }) return "No such invite code"
                user.profile.addProperty("bound_invite_code", code)
            }
        }
        user?.done?.add(name)
        return null
    }

    private fun fillModel(data: JsonElement, items: List<JsonObject>) = data.asJsonObject.add("data", JsonArray().apply { items.forEach { add(it.deepCopy()) } })
    /** Moves [user]'s card [id] from state [from] to [to]; false when the user has no such card in that state. */
    private fun moveCard(user: User?, id: String?, from: Int, to: Int): Boolean {
        val key = id?.toDoubleOrNull()?.toInt() ?: return false
        if (user?.cards?.get(key) != from) return false
        user.cards[key] = to
        return true
    }

    /** [list], a shaped list of cards, holds [cards] (id to state) instead, in its first item's shape: told apart by id, kind (card_id 1 to 5), name and SS, or as the blind box that gave it made it ([prizes]); a used-up card has no life left. */
    private fun cards(list: JsonElement, cards: Map<Int, Int>, prizes: Map<Int, JsonObject> = emptyMap()) {
        val first = list.asJsonArray.firstOrNull()?.asJsonObject ?: return
        fillList(list, cards.map { (id, state) ->
            first.deepCopy().apply {
                val kind = (id - 1) % 5 + 1
                addProperty("id", id); addProperty("card_id", kind); addProperty("card_name", Constant.getCardNameById(kind))
                addProperty("spal_shard", "$id"); addProperty("status", "$state")
                if (state == 2) addProperty("life", "0")
                prizes[id]?.entrySet()?.forEach { (k, v) -> add(k, v) }
            }
        })
    }

    /** [user]'s Tf game [play] as it stands now: the seconds left (by the wall clock, which Robolectric leaves alone), and status "1" once over, when its SS reward is paid. */
    private fun tfPlay(user: User, play: JsonObject) = play.apply {
        val left = (play["sum_daojishi"].asLong - (java.time.Instant.now().toEpochMilli() - play["start"].asLong) / 1000).coerceAtLeast(0)
        addProperty("daojishi", left); addProperty("status", if (left == 0L) "1" else "0")
        if (left == 0L && !has("paid")) { addProperty("paid", true); move(user, play["jiangli_ss"].asBigDecimal, "Tf game reward") }
    }

    private fun fillList(data: JsonElement, items: List<JsonObject>) {
        val array = if (data.isJsonArray) data.asJsonArray else null
        array?.let { a -> while (a.size() > 0) a.remove(0); items.forEach { a.add(it.deepCopy()) } }
    }

    private fun setEverywhere(element: JsonElement, key: String, value: JsonElement) {
        when {
            element.isJsonObject -> element.asJsonObject.let { o ->
                if (o.has(key)) o.add(key, value)
                o.entrySet().toList().forEach { (k, v) -> if (k != key) setEverywhere(v, key, value) }
            }
            element.isJsonArray -> element.asJsonArray.forEach { setEverywhere(it, key, value) }
        }
    }

    /** T of Observable<HttpResult<T>>, or null for a raw HttpResult. */
    private fun resultType(method: Method): Type? {
        val httpResult = (method.genericReturnType as? ParameterizedType)?.actualTypeArguments?.get(0)
        return (httpResult as? ParameterizedType)?.actualTypeArguments?.get(0)
    }

    /** Text fields: a list item's are "<field> <n>", its other strings "<n>". */
    private val textField = Regex("name|title|_text|content|remark|desc")
    /** Fields that the app loads as pictures: they point at the placeholder picture. */
    private val pictureField = Regex("img|image|avatar")

    /** The placeholder picture: one solid colour, 64 px square. */
    private val picture: ByteArray by lazy {
        val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, 0x5B8DEF)
        ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /**
     * A JSON value in the shape of [type]. Outside lists: "0" for strings, 0 for numbers, beans with
     * every field (a bean inside itself is null). Each list holds [items] items told apart: the
     * [n]th (1, 2) has id and numbers n, text fields "<field> n" and other strings "n". Picture fields
     * hold the placeholder picture's address.
     */
    private fun shape(type: Type, items: Int, n: Int = 0, field: String = "", outer: Set<Class<*>> = emptySet()): JsonElement {
        val raw = `$Gson$Types`.getRawType(type)
        fun list(element: Type) = JsonArray().apply {
            if (`$Gson$Types`.getRawType(element) !in outer) for (k in 1..items) add(shape(element, items, k, "", outer))
        }
        return when {
            type is WildcardType || type is TypeVariable<*> -> JsonNull.INSTANCE
            raw == String::class.java -> JsonPrimitive(if (pictureField.containsMatchIn(field)) server.url("/picture.png").toString() else if (n == 0) "0" else if (textField.containsMatchIn(field)) "$field $n" else "$n")
            raw == Boolean::class.javaPrimitiveType || raw == java.lang.Boolean::class.java -> JsonPrimitive(false)
            raw.isPrimitive || Number::class.java.isAssignableFrom(raw) -> JsonPrimitive(n)
            raw.isArray || type is GenericArrayType -> list(`$Gson$Types`.getArrayComponentType(type))
            Collection::class.java.isAssignableFrom(raw) -> list(`$Gson$Types`.getCollectionElementType(type, raw))
            Map::class.java.isAssignableFrom(raw) -> JsonObject()
            raw.name.startsWith("java.") || raw.name.startsWith("okhttp3.") || raw in outer -> JsonNull.INSTANCE
            else -> JsonObject().apply {
                var c: Class<*>? = raw
                while (c != null && c != Any::class.java) {
                    for (f in c.declaredFields) {
                        if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers)) continue
                        val name = f.getAnnotation(SerializedName::class.java)?.value ?: f.name
                        if (!has(name)) add(name, shape(`$Gson$Types`.resolve(type, raw, f.genericType), items, n, name, outer + raw))
                    }
                    c = c.superclass
                }
            }
        }
    }

    /**
     * The asset files that AppAssetDownloadService fetches: a module's version, or its zip, which
     * unpacks into the module's folder with that version and the videos that the blind-box screens
     * play from it (copies of the app's placeholder splash video), named for the cards and heroes
     * that the open answers give (ids 1 to 5).
     */
    private fun assetFile(name: String): MockResponse {
        if (!name.endsWith(".zip")) return MockResponse().setBody("1")
        val module = name.removePrefix("module-").removeSuffix(".zip")
        val videos = when (module) {
            "lottery" -> listOf("start1", "start2") + (1..5).map { Constant.getCardNameById(it) }
            "lottery-hero" -> (1..5).map { Constant.getHeroNameById(it) }
            "lottery-equipment" -> (1..5).map { "v$it" }
            else -> emptyList()
        }
        val video = File("src/main/res/raw/splash.mp4").takeIf { it.exists() }?.readBytes() ?: ByteArray(0)
        val files = mapOf("$module-version" to "1".toByteArray()) + videos.associate { "video/$it.mp4" to video }
        return MockResponse().setBody(Buffer().write(zip(files)))
    }

    private fun placeholderZip(entry: String): ByteArray = zip(mapOf(entry to "placeholder".toByteArray()))

    private fun zip(files: Map<String, ByteArray>): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            files.forEach { (entry, bytes) ->
                zip.putNextEntry(ZipEntry(entry))
                zip.write(bytes)
                zip.closeEntry()
            }
        }
        return out.toByteArray()
    }
}
