package com.quavavex.data.platform

import com.quavavex.data.core.Result
import com.quavavex.service.platform.VersionSupport
import javax.inject.Inject

class PlatformRepository @Inject constructor(
    private val dataSource: PlatformDataSource,
) {
    /**
     * Whether the server still supports this app version on this platform.
     */
    suspend fun getVersionSupport(platform: String, appVersion: String): Result<VersionSupport> =
        dataSource.getVersionSupport(platform, appVersion)
}
