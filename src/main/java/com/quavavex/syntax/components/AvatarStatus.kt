package com.quavavex.syntax.components

/**
 * The badge an [Avatar] shows at its bottom-end corner.
 */
enum class AvatarStatus {
    ONLINE,
    UNKNOWN,
    UNAVAILABLE,
}
