/*
 * Maps each StorageScope to a fixed preferences file name and opens that file in private mode from
 * the application context. The when covers both enum values, so a new scope will not compile until
 * it gets a file name here.
 */
package com.quavavex.storage

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * One preferences file per scope.
 */
class SharedPreferencesProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : SharedPreferencesProvider {
    override fun provide(scope: StorageScope): SharedPreferences =
        context.getSharedPreferences(
            when (scope) {
                StorageScope.App -> APP_PREFERENCES
                StorageScope.User -> USER_PREFERENCES
            },
            Context.MODE_PRIVATE,
        )

    private companion object {
        const val APP_PREFERENCES = "local_storage_app"
        const val USER_PREFERENCES = "local_storage_user"
    }
}
