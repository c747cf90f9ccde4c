/*
 * Moves the signed-in user from the legacy ActiveAndroid User table into the UserDao store.
 * migrate() reads both stores on the background scheduler. A legacy row is copied only when the
 * new store is empty, and it is deleted after a successful insert. When the new store already
 * holds a user, the legacy row is deleted at once instead.
 */
package com.zenberel.utils

import app.core.AppSchedulers
import com.activeandroid.sebbia.query.Select
import com.zenberel.delivery.client.model.User
import io.reactivex.Completable
import io.reactivex.Single
import money.Money
import ru.mibetec.base.utils.Optional
import ru.mibetec.client.model.auth.local.LocalUser
import ru.mibetec.client.model.auth.local.UserDao

class UserDatabaseMigrator(
    private val userDao: UserDao,
) {

    private fun insertUser(newUser: LocalUser) {
        userDao.insert(newUser)
    }

    /**
     * Returns the legacy user that still needs copying. When both stores hold a user, the legacy
     * row is deleted here and an empty Optional is returned, so the existing LocalUser is kept.
     * Otherwise the legacy row, possibly null, is wrapped unchanged.
     */
    private fun popOldUser(): Optional<User> {
        val newUser = userDao.user
        val oldUser = Select().from(User::class.java).executeSingle<User>()

        return if (newUser != null && oldUser != null) {
            oldUser.delete()
            Optional()
        } else {
            Optional(oldUser)
        }
    }

    /**
     * Copies every field into a LocalUser. A null unread-categories or experiments list (the legacy
     * table keeps no experiments) becomes an empty list, and the last argument is always false.
     */
    fun migrateUser(oldUser: User): Completable {
        val newUser = LocalUser(
            oldUser.userId,
            oldUser.name,
            oldUser.surname,
            oldUser.middlename,
            oldUser.phone,
            oldUser.email,
            oldUser.passportName,
            oldUser.passportSurname,
            oldUser.passportNumber,
            oldUser.passportIssuer,
            oldUser.passportAddress,
            oldUser.passportIssueDate,
            oldUser.birthDate,
            oldUser.isEmailNotificationsEnabled,
            oldUser.isEmailNewsEnabled,
            oldUser.isStripeTokenRequired,
            oldUser.isPerson,
            Money(oldUser.balance),
            oldUser.balanceAvailable,
            oldUser.paymentMethods,
            oldUser.senderNameForRecipients,
            oldUser.areNamedSmsDisabled(),
            oldUser.userType,
            oldUser.unreadNotificationsCategories?.map { it.value } ?: emptyList(),
            oldUser.experiments.orEmpty(),
            false
        )

        // The insert runs lazily on subscribe, on the background scheduler, and an exception from
        // the DAO surfaces as onError.
        return Completable
            .fromAction { insertUser(newUser) }
            .subscribeOn(AppSchedulers.backgroundScheduler)
    }

    /**
     * Because the legacy row is deleted only in doOnComplete, a failed insert leaves it in place
     * for a later migrate() call to try again.
     */
    fun migrate(): Completable {
        return Single
            .fromCallable { popOldUser() }
            .subscribeOn(AppSchedulers.backgroundScheduler)
            .flatMapCompletable { oldUserOptional ->
                val oldUser = oldUserOptional.value
                if (oldUser == null) {
                    // Old user doesn't exist
                    Completable.complete()
                } else {
                    // Old user exists
                    migrateUser(oldUser).doOnComplete { oldUser.delete() }
                }
            }
    }
}
