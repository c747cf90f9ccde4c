package ru.mibetec.client.model.auth.local

import org.json.JSONException

/**
 * The signed-in user's single row in the User table.
 */
abstract class UserDao {
    abstract fun insertUser(user: LocalUser)

    abstract fun deleteAllUsers()

    @get:Throws(JSONException::class)
    abstract val user: LocalUser?

    fun insert(user: LocalUser) = insertUser(user)

    fun clear() = deleteAllUsers()
}
