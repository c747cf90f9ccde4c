/*
 * Keeps the current user profile in the local database, fetched from the profile endpoint through
 * the inherited RoomNetworkResource flow. Each save replaces the stored user, and reset clears it
 * before signalling a data change.
 */
package ru.mibetec.client.model.auth.local

import app.clock.Clock
import database.LocalDatabase
import dto.UserDto
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.Period
import ru.mibetec.base.model.base.RoomNetworkResource
import ru.mibetec.client.model.auth.remote.AuthApi

class UserNetworkResource(
    private val api: AuthApi,
    private val database: LocalDatabase,
    clock: Clock
) : RoomNetworkResource<UserDto, LocalUser>(clock, database) {

    private val userDao = database.getDao(UserDao::class.java)

    /**
     * The owner id is fixed because only one user is stored.
     */
    override fun getOwnerId(): String {
        return "single"
    }

    override fun getUpdatePeriod(): Period {
        // Update period of 15 minutes, handed to the base resource.
        return Period.minutes(15)
    }

    override fun fetchFromNetwork(): Single<UserDto> {
        return api.getProfile()
            .map { userResponse ->
                UserDto(userResponse)
            }
    }

    override fun saveToDatabase(dto: UserDto) {
        val data = LocalUser(dto)
        // Clear and insert run in one transaction, so the old user is replaced in a single step.
        database.runInTransaction {
            userDao.clear()
            userDao.insert(data)
        }
    }

    override fun loadData(): LocalUser? {
        return userDao.user
    }

    /**
     * Сбрасывает данные о пользователе.
     */
    fun reset(): Completable {
        // The change notice fires only after the clear finishes without error.
        return Completable.fromAction { resetUserData() }.doOnComplete { refreshAfterReset() }
    }

    private fun resetUserData() {
        database.runInTransaction {
            userDao.clear()
        }
    }

    private fun refreshAfterReset() = notifyDataChanged()
}
