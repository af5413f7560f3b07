/*
 * Contract for platform calls: checking whether a platform and app version are still supported,
 * and registering this client app with them, each wrapped in a Result.
 */
package com.quavavex.data.platform

import com.quavavex.data.core.Result
import com.quavavex.service.platform.ClientApp
import com.quavavex.service.platform.VersionSupport

interface PlatformDataSource {
    suspend fun getVersionSupport(platform: String, appVersion: String): Result<VersionSupport>
    suspend fun registerClientApp(platform: String, appVersion: String): Result<ClientApp>
}
