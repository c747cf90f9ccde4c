/*
 * Opens the per-country static and user databases by the file names the given Country supplies,
 * and returns their wrapper objects rather than the Room instances. StaticDatabase.createDatabase
 * builds a new instance on each call, and nothing here caches it.
 */
package com.zenberel.delivery.client.db

import android.content.Context
import database.AppDatabase
import ru.mibetec.base.model.country.Country

class DatabaseProvider(
) {
    fun getStaticDatabaseWrapper(context: Context, currentCountry: Country): AppDatabase {
        return StaticDatabase.createDatabase(
            context,
            currentCountry.staticDatabaseFileName
        ).wrapper
    }

    fun getUserDatabaseWrapper(context: Context, currentCountry: Country): database.UserDatabase {
        return UserDatabase.createDatabase(context, currentCountry.userDatabaseFileName).wrapper
    }
}
