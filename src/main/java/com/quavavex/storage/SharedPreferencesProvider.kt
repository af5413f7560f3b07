/*
 * Supplies the SharedPreferences file that holds the values of one StorageScope.
 */
package com.quavavex.storage

import android.content.SharedPreferences

interface SharedPreferencesProvider {
    fun provide(scope: StorageScope): SharedPreferences
}
