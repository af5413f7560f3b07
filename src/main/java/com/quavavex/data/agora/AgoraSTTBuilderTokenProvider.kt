/*
 * Suspending source of a builder token for an app id, where null means none.
 */
package com.quavavex.data.agora

import com.quavavex.service.agora.AgoraBuilderToken

interface AgoraSTTBuilderTokenProvider {
    suspend fun provide(appId: String): AgoraBuilderToken?
}
