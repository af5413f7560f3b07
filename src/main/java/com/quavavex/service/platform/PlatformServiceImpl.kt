/*
 * Implements PlatformService over two Retrofit interfaces. Version support passes straight to
 * PlatformApi. Registration builds a ClientAppRegistration and sends it through ClientAppApi.
 */
package com.quavavex.service.platform

import javax.inject.Inject

/**
 * Version support goes through the signed-in Retrofit, registration through the one without
 * auth (see PlatformServiceModule).
 */
internal class PlatformServiceImpl @Inject constructor(
    private val platformApi: PlatformApi,
    private val clientAppApi: ClientAppApi,
) : PlatformService {

    override suspend fun getVersionSupport(clientPlatform: String, appVersion: String) =
        platformApi.getVersionSupport(clientPlatform, appVersion)

    /**
     * Only platform and appVersion come from the caller. client is always CLIENT and viewAs is
     * always null.
     */
    override suspend fun registerClientApp(platform: String, appVersion: String) =
        clientAppApi.registerClientApp(
            viewAs = null,
            registration = ClientAppRegistration(client = CLIENT, platform = platform, appVersion = appVersion),
        )

    private companion object {
        const val CLIENT = "android"
    }
}
