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

class AccountArea(private val backend: Backend) {

    val clients: MutableList<Client> = java.util.Collections.synchronizedList(mutableListOf())
    private val sessions = ConcurrentHashMap<String, Client>()
    private var lastId = 0L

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
            val phone = digits(required("phone"))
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
    }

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
    }
}
