package com.quavavex.domain.platform

import com.quavavex.data.core.Result
import com.quavavex.data.platform.PlatformRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.platform.VersionSupport
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Asks the server whether this version of the app for [platform] is still supported.
 */
class GetVersionSupportUseCase @Inject constructor(
    private val platformRepository: PlatformRepository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun execute(platform: String, appVersion: String): Result<VersionSupport> = withContext(dispatcherProvider.io()) {
        platformRepository.getVersionSupport(platform, appVersion)
    }
}
