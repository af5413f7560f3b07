/*
 * Registers the client app with the server only when ClientAppIdStore has no valid id for this app
 * version and server. It stores the id from a successful registration.
 */
package com.quavavex.data.platform

import com.quavavex.data.core.Result

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class ClientAppRepository @Inject constructor(
    private val dataSource: PlatformDataSource,
    private val clientAppIdStore: ClientAppIdStore,
) {
    private val registrationMutex = Mutex()

    suspend fun ensureRegistered(platform: String, appVersion: String): Boolean {
        // Concurrent callers queue on the mutex, so once one registration succeeds the others find
        // the cached id and return true without calling the server.
        return registrationMutex.withLock {
            if (clientAppIdStore.clientAppId(appVersion) != null) {
                return@withLock true
            }

            when (val result = dataSource.registerClientApp(platform, appVersion)) {
                is Result.Success -> {
                    clientAppIdStore.save(result.data.id, appVersion)
                    true
                }
                else -> false
            }
        }
    }
}
