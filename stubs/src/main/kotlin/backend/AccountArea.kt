// Stands in for the delivery service's backend: clients, sessions and logins (README, "stubs/").
package backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap

/** A client the server holds: a person (phone) or an organisation (e-mail), with a password. */
class Client(
    val id: Long,
    var phone: String?,
    var email: String?,
    var password: String,
    var name: String,
    var surname: String? = null,
    val isPerson: Boolean = true,
    var balance: BigDecimal = BigDecimal.ZERO,
    /** The rest of the profile's fields, as client-profile answers them. */
    val profile: JsonObject = JsonObject()
) {
    fun toProfile(): JsonObject = profile.deepCopy().apply {
        addProperty("user_id", id)
        addProperty("user_name", name)
        addProperty("user_surname", surname)
        addProperty("phone", phone)
        addProperty("email", email)
        addProperty("is_person", isPerson)
        addProperty("balance", balance.toPlainString())
        addProperty("balance_available", balance.toPlainString())
    }
}

/** A code sent to a phone from one device; once verified, that device may act for the phone. */
class Verification(val device: String, val code: String, var verified: Boolean = false)

class AccountArea(private val backend: Backend) {

    val clients: MutableList<Client> = java.util.Collections.synchronizedList(mutableListOf())
    private val sessions = ConcurrentHashMap<String, Client>()
    private var lastId = 0L

    /** The last code sent to each phone; the times of the code requests per phone. */
    val verifications = ConcurrentHashMap<String, Verification>()
    val codeRequests = ConcurrentHashMap<String, MutableList<Long>>()

    /** Devices with a captcha solved and not yet spent; captcha pages handed out, by token → device. */
    val captchaSolved: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val captchas = ConcurrentHashMap<String, String>()

    /** The e-mail addresses a password recovery letter went to. */
    val recoveryEmails: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private val rules = backend.data.getAsJsonObject("accounts").getAsJsonObject("rules")
    // The lengths the server also hands the app in its client-side config.
    private val config = backend.data.getAsJsonObject("start").getAsJsonObject("client_side_config")
    private val codeLength = config.get("verification_code_length").asInt
    private val minPasswordLength = config.get("login_password_min_length").asInt
    private val codesBeforeCaptcha = rules.get("codes_per_phone_before_captcha").asInt

    init {
        backend.data.getAsJsonObject("accounts").getAsJsonArray("clients").forEach {
            val json = it.asJsonObject.deepCopy()
            fun take(name: String) = json.remove(name)?.takeUnless { e -> e.isJsonNull }?.asString
            add(
                Client(
                    id = json.remove("user_id").asLong,
                    phone = take("phone"),
                    email = take("email"),
                    password = take("password")!!,
                    name = take("user_name").orEmpty(),
                    surname = take("user_surname"),
                    isPerson = json.remove("is_person")?.asBoolean ?: true,
                    balance = take("balance")?.toBigDecimal() ?: BigDecimal.ZERO,
                    profile = json
                )
            )
        }

        backend.post("login-person") {
            val phone = phone(required("phone"))
            val client = clients.firstOrNull { it.isPerson && digits(it.phone) == phone && it.password == param("password") }
                ?: throw ApiError("invalid_credentials")
            login(client)
        }
        backend.post("login-organization") {
            val email = required("email").trim()
            val client = clients.firstOrNull { !it.isPerson && it.email.equals(email, true) && it.password == param("password") }
                ?: throw ApiError("invalid_credentials")
            login(client)
        }
        backend.post("logout") {
            session?.let { sessions.remove(it) }
            session = null
            JsonObject()
        }
        backend.get("client-profile") { requireClient().toProfile() }

        backend.post("send-verification-sms") {
            val phone = phone(required("phone"))
            val source = required("source")
            if (source == "recover_password" && findByPhone(phone) == null) throw ApiError("not_registered")
            val requests = codeRequests.getOrPut(phone) { java.util.Collections.synchronizedList(mutableListOf()) }
            val hour = System.currentTimeMillis() - 3_600_000
            requests.removeIf { it < hour }
            if (requests.size >= codesBeforeCaptcha && !captchaSolved.remove(device)) throw ApiError("required_captcha")
            requests.add(System.currentTimeMillis())
            val code = backend.code(codeLength)
            verifications[phone] = Verification(device, code)
            backend.write("SMS to +$phone: $code is your verification code")
            JsonObject()
        }
        backend.post("verify-phone") {
            val phone = phone(required("phone"))
            val verification = verifications[phone]?.takeIf { it.device == device && it.code == param("code")?.trim() }
                ?: throw ApiError("invalid_sms_code")
            verification.verified = true
            JsonObject()
        }
        backend.post("change-person-password") {
            val phone = phone(required("phone"))
            val client = findByPhone(phone) ?: throw ApiError("not_registered")
            verified(phone)
            val password = required("password")
            if (password == client.password) throw ApiError.parameter("password", "invalid_password_reused")
            if (password.length < minPasswordLength) throw ApiError.parameter("password", "min_length")
            client.password = password
            verifications.remove(phone)
            endSessions(client)
            JsonObject()
        }
        backend.post("send-organization-password-recovery-email") {
            val email = required("email").trim()
            if (clients.none { !it.isPerson && it.email.equals(email, true) }) throw ApiError.parameter("email", "invalid_email")
            recoveryEmails.add(email)
            backend.write("E-mail to $email: a link to set a new password")
            JsonObject()
        }
        // A check of the fields given: it answers the problems found beside a successful envelope.
        backend.post("validate-register-person") {
            val problems = registrationProblems(param("phone"), param("password"), param("user_name"))
            if (problems.size() == 0) JsonObject()
            else jsonOf("errors" to listOf("invalid_parameters"), "parameter_errors" to problems)
        }
        backend.post("register-person") {
            val phone = phone(required("phone"))
            val name = required("user_name").trim()
            val problems = registrationProblems(phone, required("password"), name)
            if (problems.size() > 0) throw ApiError("invalid_parameters", parameterErrors = problems)
            val verification = verifications[phone]?.takeIf { it.device == device } ?: throw ApiError("phone_is_not_verified")
            if (verification.code != param("code")?.trim()) throw ApiError("invalid_sms_code")
            verifications.remove(phone)
            val client = add(Client(nextId(), phone, null, param("password")!!, name, profile = newProfile()))
            login(client).apply { addProperty("is_user_created", true) }
        }
        backend.post("quick-register-person") {
            val (client, isNew) = registerVerified(phone(required("phone")))
            login(client).apply { addProperty("is_new", isNew) }
        }

        backend.get("captcha-url") {
            val token = backend.token()
            captchas[token] = device
            jsonOf("captcha_url" to "${backend.url}${backend.pagesPath}captcha/$token")
        }
        // The captcha page: a box to tick; sending it marks the device's captcha solved and
        // leads to the page that says so (the page the app's dialog waits for).
        backend.page("captcha") {
            val token = method.removePrefix("captcha/").substringBefore('/')
            val device = captchas[token] ?: return@page Page(404, "text/plain", "no such captcha".toByteArray())
            when {
                method.endsWith("/solved") -> Page.html("<p>Thank you, you may go on.</p>")
                verb == "POST" && param("human") == "yes" -> {
                    captchas.remove(token)
                    captchaSolved.add(device)
                    Page.redirect("${backend.pagesPath}captcha/$token/solved")
                }
                else -> Page.html("<form method=\"post\"><label><input type=\"checkbox\" name=\"human\" value=\"yes\">I am not a robot</label><button>Go on</button></form>")
            }
        }
    }

    /**
     * A guest whose phone this device verified becomes that phone's client (a new one when the
     * phone is not registered yet): quick registration, also for an order placed by a guest.
     */
    fun Call.registerVerified(phone: String): Pair<Client, Boolean> {
        verified(phone)
        verifications.remove(phone)
        val existing = findByPhone(phone)
        return (existing ?: add(Client(nextId(), phone, null, backend.token(), "", profile = newProfile()))) to (existing == null)
    }

    /** The device the call comes from (the app sends its id with each call). */
    private val Call.device: String get() = headers["x-dv-device-id"].orEmpty()

    /** The phone must have been verified with a code from this call's device. */
    private fun Call.verified(phone: String) {
        if (verifications[phone]?.takeIf { it.device == device }?.verified != true) throw ApiError("phone_is_not_verified")
    }

    private fun registrationProblems(phone: String?, password: String?, name: String?) = JsonObject().apply {
        fun problem(field: String, code: String) = add(field, com.google.gson.JsonArray().apply { add(code) })
        if (phone != null) {
            val normalized = phone(phone)
            if (!normalized.matches(Regex("63\\d{10}"))) problem("phone", "invalid_phone")
            else if (findByPhone(normalized) != null) problem("phone", "phone_already_registered")
        }
        if (password != null && password.length < minPasswordLength) problem("password", "min_length")
        if (name != null && name.isBlank()) problem("user_name", "required")
    }

    private fun newProfile() = rules.getAsJsonObject("new_client_profile").deepCopy()

    fun add(client: Client): Client {
        clients.add(client)
        lastId = maxOf(lastId, client.id)
        return client
    }

    fun nextId(): Long = ++lastId

    fun clientOf(session: String): Client? = sessions[session]

    fun findByPhone(phone: String?): Client? = clients.firstOrNull { it.isPerson && digits(it.phone) == digits(phone) }

    /** Opens a session for the client: the answer carries it, and the client's profile. */
    fun Call.login(client: Client): JsonObject {
        val token = backend.token()
        sessions[token] = client
        session = token
        return client.toProfile()
    }

    /** Ends every session of the client (its account is gone). */
    fun endSessions(client: Client) = sessions.values.removeIf { it === client }

    companion object {
        fun digits(phone: String?): String = phone.orEmpty().filter(Char::isDigit)

        /** The phone in full international digits: a local 0… or a bare 10-digit number gets the country's 63. */
        fun phone(phone: String): String = digits(phone).let {
            when {
                it.startsWith("0") -> "63" + it.drop(1)
                it.length == 10 -> "63$it"
                else -> it
            }
        }
    }
}
