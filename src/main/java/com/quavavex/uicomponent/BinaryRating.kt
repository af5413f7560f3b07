package com.quavavex.uicomponent

/**
 * A thumbs-down or thumbs-up rating.
 */
enum class BinaryRating {
    DISLIKE,
    LIKE,
}
