package com.quavavex.domain.tutor

/**
 * The size of an avatar picture, as the server's avatar path names it.
 */
enum class AvatarResolution(val value: String) {
    HIGH("400"),
}
