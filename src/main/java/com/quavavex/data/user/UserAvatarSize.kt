package com.quavavex.data.user

/**
 * The width, in pixels, of an avatar image; value is the path segment that asks for it.
 */
enum class UserAvatarSize(val value: String) {
    TWO_HUNDRED("200"),
    FOUR_HUNDRED("400"),
}
