/*
 * Backs LocalStorage with SharedPreferences. Each call asks the provider for the file of its
 * scope, and every write goes through edit().apply(), which updates memory at once and writes to
 * disk asynchronously. Savable values are turned into JSON by a Moshi adapter for their runtime
 * class and kept as strings in the scope the value itself names.
 */
package com.quavavex.storage

import com.squareup.moshi.Moshi
import javax.inject.Inject
import timber.log.Timber

class LocalStorageImpl @Inject constructor(
    private val preferencesProvider: SharedPreferencesProvider,
    private val moshi: Moshi,
) : LocalStorage {

    override fun getString(key: String, default: String?, scope: StorageScope): String? =
        preferencesProvider.provide(scope).getString(key, default)

    override fun saveString(key: String, value: String?, scope: StorageScope) {
        preferencesProvider.provide(scope).edit().putString(key, value).apply()
    }

    override fun getBoolean(key: String, default: Boolean, scope: StorageScope): Boolean =
        preferencesProvider.provide(scope).getBoolean(key, default)

    override fun saveBoolean(key: String, value: Boolean, scope: StorageScope) {
        preferencesProvider.provide(scope).edit().putBoolean(key, value).apply()
    }

    override fun getLong(key: String, default: Long, scope: StorageScope): Long =
        preferencesProvider.provide(scope).getLong(key, default)

    override fun saveLong(key: String, value: Long, scope: StorageScope) {
        preferencesProvider.provide(scope).edit().putLong(key, value).apply()
    }

    override fun <T : Savable> get(key: String, default: T): T {
        // A missing key gives null here, so default comes back without touching Moshi.
        val json = getString(key, null, default.scope) ?: return default
        return try {
            // fromJson gives null for a JSON null literal, which also falls back to default;
            // malformed JSON or a type mismatch throws and is caught below.
            moshi.adapter(default.javaClass).fromJson(json) ?: default
        } catch (e: Exception) {
            Timber.w(e, "Unreadable value under %s", key)
            default
        }
    }

    override fun save(key: String, value: Savable) {
        saveString(key, moshi.adapter(value.javaClass).toJson(value), value.scope)
    }

    override fun remove(key: String, scope: StorageScope) {
        preferencesProvider.provide(scope).edit().remove(key).apply()
    }

    override fun clear(scope: StorageScope) {
        preferencesProvider.provide(scope).edit().clear().apply()
    }
}
