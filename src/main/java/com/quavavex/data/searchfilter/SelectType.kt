package com.quavavex.data.searchfilter

/**
 * How a filter category is picked: several values from a list, or one chip switched on and off.
 */
enum class SelectType {
    Multiple,
    Toggle,
}
