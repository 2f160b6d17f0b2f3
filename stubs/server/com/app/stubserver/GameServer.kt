/*
 * Stand-in for the game server that the app talks to; it is not that server. A MockWebServer on
 * loopback (a free port) that answers every endpoint of CommonService and QianBaoService with a
 * result in the shape of the bean that the caller expects (read off the services' own return
 * types), reading request bodies with the app's AES settings. It keeps only the state that makes a
 * user's path hang together: registered accounts and their passwords, the session token, the
 * profile fields a user sets, addresses, a backpack of puzzles and a balance. It also serves the
 * battle-royale websocket, the asset zips and the update apk, made from placeholder files.
 */
package com.app.stubserver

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
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.concurrent.thread
import retrofit2.http.GET
import retrofit2.http.POST

class GameServer(val objectStore: ObjectStore = ObjectStore()) : Dispatcher() {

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

    private class User(val id: Int, val username: String, var password: String) {
        val token: String = UUID.randomUUID().toString()
        val profile = JsonObject()
        val addresses = mutableListOf<JsonObject>()
        var balance = 1000
        val puzzles = (1..3).map { id ->
            JsonObject().apply {
                addProperty("id", id); addProperty("pintu_name", "Puzzle $id"); addProperty("pintu_nums", "5")
            }
        }.toMutableList()
    }

    private val users = mutableMapOf<String, User>()

    /** The last sign-up code sent to each phone number or email address: what its owner reads there. */
    val codesSent = mutableMapOf<String, String>()
    private val market = (1..3).map { id ->
        JsonObject().apply { addProperty("id", id); addProperty("type", 3); addProperty("spal", "${id * 10}") }
    }
    /** The Tf game's rooms: the first open to play (can_do 1), the second closed (can_do 0). */
    private val tfRooms = (1..2).map { id ->
        JsonObject().apply { addProperty("id", id); addProperty("name", "Room $id"); addProperty("can_do", 2 - id) }
    }

    /** Every open game websocket: a player's "login" and room changes reach them all as GameWsBean messages. */
    private val gameSockets = mutableListOf<WebSocket>()

    @Synchronized
    fun broadcast(message: JsonObject) = gameSockets.forEach { it.send(gson.toJson(message)) }

    /** The battle-royale rooms, one for each room of the board; each player's login by its socket; the room each player put into. */
    private val gameRooms = (1..8).map { id ->
        JsonObject().apply { addProperty("id", id); addProperty("icon", "${id * 10}"); addProperty("jiangli", "60") }
    }
    private val players = mutableMapOf<WebSocket, JsonObject>()
    private val roundPlays = mutableMapOf<Int, JsonObject>()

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

    /** A round of the battle-royale game begins: each page counts down [seconds] while the players pick their rooms. */
    @Synchronized
    fun startRound(seconds: Int = 30) {
        roundPlays.clear()
        broadcast(JsonObject().apply { addProperty("type", "start"); addProperty("daojishi", "$seconds") })
    }

    /**
     * The round ends, on a thread of its own as a server's clock would run it: the killer comes (the rooms close), [walkMs]
     * later it goes into room [killerRoomId], and [strikeMs] after that that room's SS is shared out and each player is
     * told the outcome: won (status 2) unless in the killer's room (status 3).
     */
    fun endRound(killerRoomId: Int, walkMs: Long = 1000, strikeMs: Long = 6000) = thread {
        broadcast(JsonObject().apply { addProperty("type", "notice") })
        Thread.sleep(walkMs)
        broadcast(JsonObject().apply { addProperty("type", "notice_lr"); addProperty("room_id", killerRoomId) })
        Thread.sleep(strikeMs)
        val rooms = JsonArray().apply { gameRooms.forEach(::add) }
        broadcast(JsonObject().apply { addProperty("type", "room_jiesuan"); add("list", rooms) })
        broadcast(JsonObject().apply { addProperty("type", "room"); add("roomlist", rooms) })
        synchronized(this) {
            players.forEach { (socket, player) ->
                val play = roundPlays[player["user_id"].asInt]
                socket.send(gson.toJson(JsonObject().apply {
                    addProperty("type", "end"); addProperty("game_success_count", "1")
                    play?.let { addProperty("status", if (it["room_id"].asInt == killerRoomId) "3" else "2"); add("money", it["money"]); add("ying_money", it["money"]) }
                }))
            }
        }
    }

    /** A player puts into a room: every page walks its role there, and the player's own pages show what it put in. */
    private fun play(user: User, params: JsonObject) {
        val login = players.values.firstOrNull { it["user_id"].asInt == user.id }
        roundPlays[user.id] = JsonObject().apply { add("room_id", params["room_id"]); addProperty("money", params["money"]?.asString ?: "0") }
        broadcast(JsonObject().apply {
            addProperty("type", "join"); addProperty("play_user_id", user.id); add("room_id", params["room_id"])
            add("role_id", login?.get("role_id") ?: JsonPrimitive(0)); addProperty("nickname", login?.get("nickname")?.takeUnless { it.isJsonNull }?.asString ?: user.username)
        })
        val money = JsonObject().apply { addProperty("type", "current_qishu"); add("money", roundPlays[user.id]!!["money"]) }
        players.filterValues { it["user_id"].asInt == user.id }.keys.forEach { it.send(gson.toJson(money)) }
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
        return server.url("/").toString()
    }

    fun stop() {
        server.shutdown()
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
            else -> endpoints[path]?.let { api(it, request) } ?: MockResponse().setResponseCode(404)
        }
    }

    private fun api(method: Method, request: RecordedRequest): MockResponse {
        val body = request.body.readUtf8()
        val params: JsonObject = if (body.isBlank()) JsonObject() else {
            val outer = JsonParser.parseString(body).asJsonObject
            outer["parameter"]?.let { JsonParser.parseString(aes.decrypt(it.asString)).asJsonObject } ?: outer
        }
        val user = users.values.firstOrNull { it.token == request.getHeader("token") }
        val type = resultType(method)
        val data: JsonElement = if (type == null) JsonNull.INSTANCE else shape(type, 0)
        val error = handle(method.name, params, user, data)
        val result = JsonObject().apply {
            addProperty("code", if (error == null) 1 else 0)
            addProperty("msg", error ?: "ok")
            add("data", data)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(result))
    }

    /** The stateful part of the answers; null when the call succeeds, else the error message. */
    private fun handle(name: String, params: JsonObject, user: User?, data: JsonElement): String? {
        fun p(key: String) = params[key]?.takeUnless { it.isJsonNull }?.asString
        when (name) {
            "isnotcunzai" -> if (users.containsKey(p("username"))) return "Account exists"
            "iscunzai" -> if (!users.containsKey(p("username"))) return "Account does not exist"
            "sendPhoneCode", "sendEmailCode" -> if (p("event") == "register") {
                val to = p("mobile") ?: p("email") ?: return "No phone or email"
                codesSent[to] = (100000 + java.util.Random().nextInt(900000)).toString()
            }
            "registerv1" -> {
                val username = p("username") ?: return "No account"
                if (users.containsKey(username)) return "Account exists"
                codesSent[p("bind_field")]?.let { if (it != p("code")) return "Wrong code" }
                val created = User(users.size + 1, username, p("password").orEmpty())
                users[username] = created
                setEverywhere(data, "token", JsonPrimitive(created.token))
                setEverywhere(data, "username", JsonPrimitive(created.username))
            }
            "loginv1", "login" -> {
                val found = users[p("username")]
                if (found == null || found.password != p("password")) return "Wrong account or password"
                setEverywhere(data, "token", JsonPrimitive(found.token))
                setEverywhere(data, "username", JsonPrimitive(found.username))
            }
            "modLoginPwd" -> (users[p("username")] ?: user)?.password = p("password") ?: p("new_password").orEmpty()
            "getUserInfo" -> {
                user ?: return "Please log in"
                val info = data.asJsonObject
                info.addProperty("id", user.id)
                info.addProperty("username", user.username)
                info.addProperty("token", user.token)
                info.addProperty("score", user.balance)
                info.addProperty("spal_shard", "${user.balance}")
                info.addProperty("sec_password", "")
                user.profile.entrySet().forEach { (k, v) -> info.add(k, v) }
            }
            "modUserInfo" -> (user ?: return "Please log in").let { u -> params.entrySet().forEach { (k, v) -> u.profile.add(k, v) } }
            "addAddress", "addMerchantAddress" -> (user ?: return "Please log in").let { u ->
                u.addresses += params.deepCopy().apply { addProperty("id", (u.addresses.maxOfOrNull { it["id"].asInt } ?: 0) + 1) }
            }
            "editAddress", "editMerchantAddress" -> user?.addresses?.find { it["id"].asString == p("id") }
                ?.let { a -> params.entrySet().forEach { (k, v) -> a.add(k, v) } } ?: return "No such address"
            "delAddress", "delMerchantAddress" -> if (user?.addresses?.removeIf { it["id"].asString == p("id") } != true) return "No such address"
            "getAddressList", "getMerchantAddressList" -> fillList(data, user?.addresses.orEmpty())
            "setPayPwd" -> (user ?: return "Please log in").profile.add("sec_password", params["sec_pwd"])
            "getBackpackPuzzle" -> fillList(data, user?.puzzles.orEmpty())
            "backpackSell" -> {
                user ?: return "Please log in"
                val item = user.puzzles.find { it["id"].asString == p("id") } ?: return "No such item"
                val left = item["pintu_nums"].asInt - (p("num")?.toIntOrNull() ?: 1)
                if (left < 0) return "Not enough items"
                if (left == 0) user.puzzles.remove(item) else item.addProperty("pintu_nums", "$left")
            }
            "getMarket" -> setEverywhere(data, "list", JsonObject().apply { add("data", JsonArray().apply { market.forEach(::add) }) })
            "marketBuy" -> {
                user ?: return "Please log in"
                val item = market.find { it["id"].asString == p("id") } ?: return "No such goods"
                val cost = item["spal"].asInt * (p("num")?.toIntOrNull() ?: 1)
                if (cost > user.balance) return "Balance not enough"
                user.balance -= cost
            }
            "changeRoom" -> broadcast(JsonObject().apply {
                addProperty("type", "join"); addProperty("play_user_id", user?.id ?: 0); add("room_id", params["room_id"])
            })
            "getGameRoomList" -> fillList(data, tfRooms)
            "getRoomList" -> fillList(data, gameRooms)
            "play" -> play(user ?: return "Please log in", params)
            "getGameUserList" -> fillList(data, onlinePlayers(user))
            "getOssConfig" -> data.asJsonObject.apply {
                addProperty("endPoint", objectStoreEndpoint); addProperty("bucket", "avatars")
                addProperty("accessKeyID", "stand-in"); addProperty("accessKeySecret", "stand-in")
            }
            "checkApkUpdate" -> setEverywhere(data, "url", JsonPrimitive(server.url("/apk/app.apk").toString()))
        }
        return null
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

    /** A JSON value in the shape of [type]: "0" for strings, 0 for numbers, empty lists, beans with every field. */
    private fun shape(type: Type, depth: Int): JsonElement {
        val raw = `$Gson$Types`.getRawType(type)
        return when {
            type is WildcardType || type is TypeVariable<*> -> JsonNull.INSTANCE
            raw == String::class.java -> JsonPrimitive("0")
            raw == Boolean::class.javaPrimitiveType || raw == java.lang.Boolean::class.java -> JsonPrimitive(false)
            raw.isPrimitive || Number::class.java.isAssignableFrom(raw) -> JsonPrimitive(0)
            Collection::class.java.isAssignableFrom(raw) || raw.isArray || type is GenericArrayType -> JsonArray()
            Map::class.java.isAssignableFrom(raw) -> JsonObject()
            raw.name.startsWith("java.") || raw.name.startsWith("okhttp3.") || depth > 3 -> JsonNull.INSTANCE
            else -> JsonObject().apply {
                var c: Class<*>? = raw
                while (c != null && c != Any::class.java) {
                    for (f in c.declaredFields) {
                        if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers)) continue
                        val name = f.getAnnotation(SerializedName::class.java)?.value ?: f.name
                        if (!has(name)) add(name, shape(`$Gson$Types`.resolve(type, raw, f.genericType), depth + 1))
                    }
                    c = c.superclass
                }
            }
        }
    }

    /** The asset files that AppAssetDownloadService fetches: a version file, or a zip of a placeholder. */
    private fun assetFile(name: String): MockResponse =
        if (name.endsWith(".zip")) MockResponse().setBody(Buffer().write(placeholderZip(name.removeSuffix(".zip") + "/placeholder.txt")))
        else MockResponse().setBody("1")

    private fun placeholderZip(entry: String): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry(entry))
            zip.write("placeholder".toByteArray())
            zip.closeEntry()
        }
        return out.toByteArray()
    }
}
