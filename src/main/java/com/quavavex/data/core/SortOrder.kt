package com.quavavex.data.core

/** The sort direction the server takes as a number. */
enum class SortOrder(val value: Int) {
    ASCENDING(1),
    DESCENDING(-1),
}
