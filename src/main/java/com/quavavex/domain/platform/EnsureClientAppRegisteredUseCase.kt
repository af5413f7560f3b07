package com.quavavex.domain.platform

import com.quavavex.data.platform.ClientAppRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Use case responsible for registering the client app with the backend.
 */
class EnsureClientAppRegisteredUseCase @Inject constructor(
    private val clientAppRepository: ClientAppRepository,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Registers the provided [platform] and [appVersion] on the IO dispatcher and returns the repository's result.
     */
    suspend fun execute(platform: String, appVersion: String): Boolean = withContext(dispatcherProvider.io()) {
        // The repository's Boolean is returned unchanged, with no retry or error mapping added
        // here.
        clientAppRepository.ensureRegistered(platform, appVersion)
    }
}
