// Stands in for the delivery service's backend, which cannot be had here (README, "stubs/").
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.concurrent.Executors

/**
 * The client API at `<url>/api/client/<version>/<path>` on 127.0.0.1, on a free port. Every
 * answer is the envelope the app reads (`is_successful`, `errors`, `parameter_errors`, `session`,
 * `server_datetime`) with the handler's payload fields beside it; a refused call is a 400 with
 * its errors. State lives in memory, in the area objects; fixed data comes from `backend/data.json`.
 */
class Backend(val data: JsonObject = loadData()) {

    private val routes = mutableMapOf<String, Call.() -> JsonObject?>()
    private val pages = mutableMapOf<String, Call.() -> Page>()
    private val random = SecureRandom()
    private var server: HttpServer? = null

    /** "GET config", "POST login-person"… in the order the server answered them. */
    val answered: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** What the server writes in place of a gateway (the SMS codes among it). */
    val log: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** Pages that the server hands out (payment, captcha, documents) live under this path. */
    val pagesPath = "/pages/"

    // Each area registers its paths; the areas are written side by side, one file each.
    val accounts = AccountArea(this)
    val start = StartArea(this)
    val orderForm = OrderFormArea(this)
    val orders = OrdersArea(this)
    val payments = PaymentsArea(this)
    val notifications = NotificationsArea(this)
    val core = CoreArea(this)

    val url: String get() = "http://127.0.0.1:${server!!.address.port}"

    fun get(path: String, handler: Call.() -> JsonObject?) = routes.put("GET $path", handler)

    fun post(path: String, handler: Call.() -> JsonObject?) = routes.put("POST $path", handler)

    /** A page of the server's own (not the API envelope): answered as given, HTML or bytes. */
    fun page(path: String, handler: Call.() -> Page) = pages.put(path, handler)

    fun start(port: Int = 0): Backend {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    fun write(line: String) {
        log.add(line)
        println("[backend] $line")
    }

    /** A random code of the given length, as a gateway would send it. */
    fun code(length: Int = 4): String = (1..length).joinToString("") { random.nextInt(10).toString() }

    fun token(): String = (1..32).joinToString("") { "0123456789abcdef"[random.nextInt(16)].toString() }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val query = parseForm(exchange.requestURI.rawQuery)
        val text = InputStreamReader(exchange.requestBody, Charsets.UTF_8).readText()
        val body = parseBody(text, exchange.requestHeaders.getFirst("Content-Type"))
        val headers = exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.firstOrNull().orEmpty() }

        if (path.startsWith(pagesPath)) {
            val name = path.removePrefix(pagesPath)
            val handler = pages[name.substringBefore('/')]
            val call = Call(this, exchange.requestMethod, name, query, headers, body)
            val page = handler?.invoke(call) ?: Page(404, "text/plain", "not found".toByteArray())
            answered.add("${exchange.requestMethod} $path")
            page.location?.let { exchange.responseHeaders.add("Location", it) }
            exchange.responseHeaders.add("Content-Type", page.type)
            exchange.sendResponseHeaders(page.status, page.bytes.size.toLong().takeIf { it > 0 } ?: -1)
            if (page.bytes.isNotEmpty()) exchange.responseBody.write(page.bytes)
            return
        }

        // <anything>/api/client/<version>/<method>: the method is what follows the version.
        val method = path.substringAfter("/api/client/", "").substringAfter('/', "").trim('/')
        val call = Call(this, exchange.requestMethod, method, query, headers, body)
        val handler = routes["${exchange.requestMethod} $method"]
        val envelope = JsonObject()
        var status = 200
        try {
            val payload = handler?.invoke(call) ?: if (handler == null) throw ApiError("invalid_parameters") else JsonObject()
            envelope.addProperty("is_successful", true)
            envelope.add("errors", JsonArray())
            envelope.add("parameter_errors", JsonObject())
            payload.entrySet().forEach { (key, value) -> envelope.add(key, value) }
        } catch (e: ApiError) {
            status = 400
            envelope.addProperty("is_successful", false)
            envelope.add("errors", JsonArray().apply { e.errors.forEach { add(it) } })
            envelope.add("parameter_errors", e.parameterErrors)
        }
        if (!envelope.has("session")) envelope.add("session", call.session?.let { com.google.gson.JsonPrimitive(it) } ?: JsonNull.INSTANCE)
        envelope.addProperty("server_datetime", now())
        answered.add("${exchange.requestMethod} $method")
        if (handler == null) write("no such method: ${exchange.requestMethod} $method")

        val bytes = envelope.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun parseBody(text: String, type: String?): JsonObject {
        if (text.isBlank()) return JsonObject()
        // The legacy API tasks post JSON under the connection's default form type.
        if (type?.contains("x-www-form-urlencoded") == true && !text.trimStart().startsWith("{")) return form(parseForm(text))
        return runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { form(parseForm(text)) }
    }

    private fun form(values: Map<String, String>) = JsonObject().apply { values.forEach { (k, v) -> addProperty(k, v) } }

    private fun parseForm(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    companion object {
        fun now(): String = OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

        fun loadData(): JsonObject = Backend::class.java.getResourceAsStream("/backend/data.json")!!
            .reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }

        /** Starts a server on a free port of 127.0.0.1 and prints its address. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend().start(args.firstOrNull()?.toInt() ?: 0)
            println("backend: ${backend.url}")
        }
    }
}

/** One request: its method name (the path after the API version), query, headers and body. */
class Call(
    val backend: Backend,
    val verb: String,
    val method: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: JsonObject
) {
    /** The session of this call, as the X-DV-Session header gives it, while the server knows it. */
    var session: String? = headers["x-dv-session"]?.takeIf { backend.accounts.clientOf(it) != null }

    val client: Client? get() = session?.let { backend.accounts.clientOf(it) }

    /** The client of this call's session; a call without one is refused as NOT_LOGGED_IN. */
    fun requireClient(): Client = client ?: throw ApiError("not_logged_in")

    /** A parameter from the query, then the body, then a header (the legacy client sends both). */
    fun param(name: String): String? =
        query[name] ?: body.get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
            ?: headers[name.lowercase()]

    fun required(name: String): String = param(name)?.takeIf { it.isNotBlank() } ?: throw ApiError.parameter(name, "required")
}

/** A refused call: its error codes and, per parameter, the codes of what is wrong with it. */
class ApiError(vararg codes: String, val parameterErrors: JsonObject = JsonObject()) : Exception(codes.joinToString()) {
    val errors: List<String> = codes.toList()

    companion object {
        fun parameter(name: String, vararg codes: String) = ApiError(
            "invalid_parameters",
            parameterErrors = JsonObject().apply { add(name, JsonArray().apply { codes.forEach { add(it) } }) }
        )
    }
}

class Page(val status: Int, val type: String, val bytes: ByteArray, val location: String? = null) {
    companion object {
        fun html(text: String) = Page(200, "text/html; charset=utf-8", text.toByteArray())
        fun redirect(to: String) = Page(302, "text/plain", ByteArray(0), to)
    }
}

fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (key, value) -> add(key, toJson(value)) }
}

fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is String -> com.google.gson.JsonPrimitive(value)
    is Number -> com.google.gson.JsonPrimitive(value)
    is Boolean -> com.google.gson.JsonPrimitive(value)
    is Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> add(k.toString(), toJson(v)) } }
    is Iterable<*> -> JsonArray().apply { value.forEach { add(toJson(it)) } }
    else -> com.google.gson.JsonPrimitive(value.toString())
}
