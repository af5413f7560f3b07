/*
 * Caches a client app id in app-scoped local storage along with the app version and server URL it
 * was saved for. The id is handed back only while both still match. clientAppId checks the version
 * first, then the URL, and returns null on any mismatch, so an app upgrade or server switch makes
 * callers register again.
 */
package com.quavavex.data.platform

import com.quavavex.environment.ServerEnvironment
import com.quavavex.storage.LocalStorage
import com.quavavex.storage.StorageScope

import javax.inject.Inject

class ClientAppIdStore @Inject constructor(
    private val localStorage: LocalStorage,
    private val serverEnvironment: ServerEnvironment,
) {
    fun clientAppId(appVersion: String): String? {
        val cachedVersion = localStorage.getString(KEY_APP_VERSION, null, StorageScope.App)
        // A missing stored version is null, which never equals the non-null appVersion, so nothing
        // saved yet also yields null.
        if (cachedVersion != appVersion) return null

        val cachedServerUrl = localStorage.getString(KEY_SERVER_URL, null, StorageScope.App)
        if (cachedServerUrl != serverEnvironment.serverUrl) return null

        return localStorage.getString(KEY_CLIENT_APP_ID, null, StorageScope.App)
    }

    fun save(clientAppId: String, appVersion: String) {
        localStorage.saveString(KEY_CLIENT_APP_ID, clientAppId, StorageScope.App)
        localStorage.saveString(KEY_APP_VERSION, appVersion, StorageScope.App)
        localStorage.saveString(KEY_SERVER_URL, serverEnvironment.serverUrl, StorageScope.App)
    }

    private companion object {
        const val KEY_CLIENT_APP_ID = "client_app_id"
        const val KEY_APP_VERSION = "client_app_id_app_version"
        const val KEY_SERVER_URL = "client_app_id_server_url"
    }
}
