// Stand-in for the app's REST backend, its SMS gateway, the OSS STS token endpoint and the OSS
// object store: one HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + org.json), all data in
// memory. Routes and JSON shapes follow the app's callers (XTZNetwork, OSS.kt, LoginActivity,
// SettingActivity, the publish fragments and the list models); SMS codes are printed to stdout.
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object BackendServer {
    // The key XTZNetwork signs every request with.
    private const val HMAC_KEY = "HMAC_SECRET_PLACEHOLDER"
    private const val BUCKET_PATH = "/renretra/"

    private class User(val id: Int, val token: String, val phone: String, var nickname: String, var avatar: String?) {
        fun toJson(): JSONObject = JSONObject().put("user_id", id).put("login_token", token)
            .put("nickname", nickname).put("avatar", avatar ?: JSONObject.NULL).put("phone_number", phone)
    }

    private class Reply(val code: Int, val body: Any?)

    private var server: HttpServer? = null
    private val nextUserId = AtomicInteger(10000) // 10000 is the customer service contact
    private val nextId = AtomicInteger(0)
    private val users = ConcurrentHashMap<String, User>() // by phone number
    private val smsCodes = ConcurrentHashMap<String, String>() // phone number -> pending code
    private val accessKeyIds = ConcurrentHashMap.newKeySet<String>()
    private val objects = ConcurrentHashMap<String, ByteArray>() // object key -> bytes

    // Stored records by list path; each is the JSON object the app's model reads back.
    private val lists = mapOf(
        "/rent/post" to mutableListOf<JSONObject>(),
        "/rent/record" to mutableListOf(),
        "/check/record" to mutableListOf()
    )
    private val idKeys = mapOf("/rent/post" to "post_id", "/rent/record" to "record_id", "/check/record" to "record_id")

    // Fields each model needs non-null (besides the server-owned ones); a post without them is refused.
    private val requiredKeys = mapOf(
        "/rent/post" to listOf("content", "available_time", "rent_area", "rent_price"),
        "/rent/record" to listOf("content", "start_year", "start_month", "rent_area"),
        "/check/record" to listOf("content", "check_time", "rent_area")
    )

    @Synchronized
    fun start(port: Int) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            executor = Executors.newCachedThreadPool { r -> Thread(r, "BackendServer").apply { isDaemon = true } }
            createContext("/") { ex -> ex.use { handle(it) } }
            start()
        }
        println("BackendServer listening on 127.0.0.1:$port")
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            if (path.startsWith(BUCKET_PATH)) return oss(ex, path.removePrefix(BUCKET_PATH))
            val params = if (ex.requestMethod == "GET") queryParams(ex.requestURI.rawQuery) else {
                val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                if (text.isBlank()) JSONObject() else JSONObject(text)
            }
            val reply = if (!signatureOk(ex, path, params)) Reply(401, "bad signature")
            else route(ex.requestMethod + " " + path, params, currentUser(ex))
            val body = when (val b = reply.body) {
                is JSONObject -> b.toString()
                else -> JSONObject().put("error", b).toString()
            }
            send(ex, reply.code, body.toByteArray(), "application/json; charset=utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, if (e is org.json.JSONException) 400 else 500, (e.message ?: "error").toByteArray(), "text/plain")
        }
    }

    private fun route(route: String, p: JSONObject, user: User?): Reply = when (route) {
        "POST /sms/login" -> {
            val phone = p.optString("phone_num")
            if (!phone.matches(Regex("1[3-9]\\d{9}"))) Reply(400, "bad phone number") else {
                val code = (100000..999999).random().toString()
                smsCodes[phone] = code
                println("SMS code for $phone: $code")
                Reply(200, JSONObject().put("phone_num", phone))
            }
        }
        "POST /login/sms" -> {
            val phone = p.optString("phone_num")
            val code = smsCodes[phone]
            if (code == null || code != p.optString("sms_code") || !smsCodes.remove(phone, code)) Reply(401, "wrong sms code")
            else Reply(200, users.computeIfAbsent(phone) {
                User(nextUserId.incrementAndGet(), randomString(32), phone, "用户" + phone.takeLast(4), null)
            }.toJson())
        }
        "POST /user/update" -> if (user == null) Reply(401, "not logged in") else {
            if (p.optString("nickname").isNotEmpty()) user.nickname = p.optString("nickname")
            if (p.optString("avatar").isNotEmpty()) user.avatar = p.optString("avatar")
            Reply(200, user.toJson())
        }
        "GET /oss/sts" -> {
            val id = "STS." + randomString(16)
            accessKeyIds.add(id)
            Reply(200, JSONObject().put("Credentials", JSONObject().put("AccessKeyId", id)
                .put("AccessKeySecret", randomString(30)).put("SecurityToken", randomString(40))
                .put("Expiration", "2099-01-01T00:00:00Z")))
        }
        "GET /rent/post", "GET /rent/record", "GET /check/record" -> Reply(200, list(route.substringAfter(' '), p))
        "POST /rent/post", "POST /rent/record", "POST /check/record" ->
            if (user == null) Reply(401, "not logged in") else create(route.substringAfter(' '), p, user)
        else -> Reply(404, "no route $route")
    }

    // Newest first; city_id filters by city and district_id by the house's district (geos are
    // ignored: stored records carry no position);
    // page (0-based) and page_size page the result when given.
    private fun list(kind: String, p: JSONObject): JSONObject {
        val store = lists.getValue(kind)
        val city = p.optString("city_id")
        val district = p.optString("district_id")
        var records = synchronized(store) { store.reversed() }
            .filter { city.isEmpty() || it.optString("city_id") == city }
            .filter { district.isEmpty() || it.optJSONObject("house")?.optString("area_id") == district }
            .sortedByDescending { it.optLong("create_time") }
        if (p.has("page_size")) {
            val size = p.optInt("page_size")
            records = records.drop(p.optInt("page", 0) * size).take(size)
        }
        return JSONObject().put("records", JSONArray(records))
    }

    // Keeps the posted fields, turns the publish form's nested maps into the read-back shape
    // (address + house_type -> house, pay_method -> pay_method_bets/pays) and adds server-owned fields.
    private fun create(kind: String, p: JSONObject, user: User): Reply {
        val missing = requiredKeys.getValue(kind).filter { p.isNull(it) }
        if (missing.isNotEmpty()) return Reply(400, "missing $missing")
        val r = JSONObject()
        p.keys().forEach { r.put(it, p.opt(it)) }
        val address = r.remove("address") as? JSONObject
        val houseType = r.remove("house_type") as? JSONObject
        if (address != null || houseType != null) {
            val house = JSONObject().put("house_id", nextId.incrementAndGet()).put("area_id", address?.optInt("area_id") ?: 0)
            listOf("road", "door", "address_name").forEach { house.put(it, address?.opt(it)) }
            // An address that comes without a name is named by its road line; a given name stays.
            if (house.isNull("address_name")) house.put("address_name", house.opt("road"))
            listOf("rooms", "halls", "bathrooms").forEach { house.put(it, houseType?.opt(it)) }
            r.put("house", house)
        }
        (r.remove("pay_method") as? JSONObject)?.let {
            r.put("pay_method_bets", it.opt("bets")).put("pay_method_pays", it.opt("pays"))
        }
        // A district id is 6 digits (440303); its city is the first 4 (4403).
        if (address != null) r.put("city_id", address.optInt("area_id") / 100)
        r.put(idKeys.getValue(kind), nextId.incrementAndGet()).put("user_id", user.id).put("nickname", user.nickname)
            .put("avatar", user.avatar ?: JSONObject.NULL).put("create_time", System.currentTimeMillis())
        if (kind == "/rent/post") r.put("status", JSONObject().put("status", "display"))
        val store = lists.getValue(kind)
        synchronized(store) { store.add(r) }
        return Reply(200, r)
    }

    private fun oss(ex: HttpExchange, key: String) {
        // HEAD and DELETE, which OSS serves for objects, get 405 here.
        when (ex.requestMethod) {
            "PUT" -> {
                // Only the key id is checked, against the ids that /oss/sts issued; OSS also
                // verifies the request signature and, for STS keys, the security token.
                val keyId = ex.requestHeaders.getFirst("Authorization")?.let { Regex("^OSS ([^:]+):").find(it) }?.groupValues?.get(1)
                if (keyId == null || keyId !in accessKeyIds) {
                    val xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code>" +
                        "<Message>The OSS Access Key Id you provided does not exist.</Message>" +
                        "<RequestId>${randomString(24)}</RequestId><HostId>127.0.0.1</HostId></Error>"
                    return send(ex, 403, xml.toByteArray(), "application/xml")
                }
                val bytes = ex.requestBody.readBytes()
                objects[key] = bytes
                val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02X".format(it) }
                ex.responseHeaders.add("ETag", "\"$md5\"")
                send(ex, 200, ByteArray(0), null)
            }
            "GET" -> {
                val bytes = objects[key] ?: return send(ex, 404, "no such object".toByteArray(), "text/plain")
                val type = when (key.substringAfterLast('.').lowercase()) {
                    "jpg", "jpeg" -> "image/jpeg"
                    "png" -> "image/png"
                    "gif" -> "image/gif"
                    "webp" -> "image/webp"
                    else -> "application/octet-stream"
                }
                send(ex, 200, bytes, type)
            }
            else -> send(ex, 405, ByteArray(0), null)
        }
    }

    private fun send(ex: HttpExchange, code: Int, body: ByteArray, contentType: String?) {
        contentType?.let { ex.responseHeaders.set("Content-Type", it) }
        ex.responseHeaders.set("x-oss-request-id", randomString(24))
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.write(body)
    }

    private fun currentUser(ex: HttpExchange): User? {
        val id = ex.requestHeaders.getFirst("user-id")?.toIntOrNull() ?: return null
        val token = ex.requestHeaders.getFirst("login-token") ?: return null
        return users.values.find { it.id == id && it.token == token }
    }

    // GET params: "a=1&geos[]=x&geos[]=y" -> {"a": "1", "geos": ["x", "y"]}
    private fun queryParams(rawQuery: String?): JSONObject {
        val params = JSONObject()
        rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach { pair ->
            val name = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            if (name.endsWith("[]")) {
                val key = name.dropLast(2)
                (params.optJSONArray(key) ?: JSONArray().also { params.put(key, it) }).put(value)
            } else params.put(name, value)
        }
        return params
    }

    // Recomputes XTZNetwork's signature: HMAC-SHA1 (base64) of "path;timestamp;k1:v1;k2:v2" over the
    // sorted keys, nested maps and lists written as Android's org.json writes them.
    private fun signatureOk(ex: HttpExchange, path: String, params: JSONObject): Boolean {
        val timestamp = ex.requestHeaders.getFirst("timestamp") ?: return false
        val signature = ex.requestHeaders.getFirst("authorization") ?: return false
        val paramString = params.keys().asSequence().sorted().joinToString(";") { key ->
            val value = params.opt(key)
            key + ":" + if (value is JSONObject || value is JSONArray) canonical(value) else value.toString()
        }
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(HMAC_KEY.toByteArray(), "HmacSHA1")) }
        val expected = Base64.getEncoder().encodeToString(mac.doFinal("$path;$timestamp;$paramString".toByteArray()))
        return MessageDigest.isEqual(expected.toByteArray(), signature.toByteArray())
    }

    // JSON text as the app's JSONObject(SortedMap)/JSONArray(list).toString() gives it: sorted keys,
    // no spaces, Android's string escapes, whole doubles without a fraction.
    private fun canonical(value: Any?): String = when (value) {
        null, JSONObject.NULL -> "null"
        is JSONObject -> value.keys().asSequence().sorted()
            .joinToString(",", "{", "}") { quote(it) + ":" + canonical(value.opt(it)) }
        is JSONArray -> (0 until value.length()).joinToString(",", "[", "]") { canonical(value.opt(it)) }
        is String -> quote(value)
        is Double, is Float -> (value as Number).toDouble().let { if (it == it.toLong().toDouble()) it.toLong().toString() else it.toString() }
        else -> value.toString()
    }

    private fun quote(s: String): String = buildString {
        append('"')
        for (c in s) when (c) {
            '"', '\\', '/' -> append('\\').append(c)
            '\t' -> append("\\t")
            '\b' -> append("\\b")
            '\n' -> append("\\n")
            '\r' -> append("\\r")
            '\u000c' -> append("\\f")
            else -> if (c.code <= 0x1F) append(String.format("\\u%04x", c.code)) else append(c)
        }
        append('"')
    }

    private fun randomString(length: Int): String {
        val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length).map { chars.random() }.joinToString("")
    }
}

fun main(args: Array<String>) {
    BackendServer.start(args.firstOrNull()?.toInt() ?: 18080)
    Thread.currentThread().join()
}
