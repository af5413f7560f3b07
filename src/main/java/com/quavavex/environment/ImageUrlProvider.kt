package com.quavavex.environment

import javax.inject.Inject

class ImageUrlProvider @Inject constructor(
    private val serverEnvironment: ServerEnvironment,
) {
    /**
     * Avatar addresses come from the server either whole or as a path on the server. A path is
     * put after the server's URL; a whole address is returned as it is.
     */
    fun getAvatarUrl(avatarDynamicUrl: String?): String? =
        avatarDynamicUrl?.let { url ->
            if (url.startsWith("http://") || url.startsWith("https://")) url else serverEnvironment.serverUrl + url
        }
}
