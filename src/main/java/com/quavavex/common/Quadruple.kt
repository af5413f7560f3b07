package com.quavavex.common

/**
 * Four values carried together, like Pair and Triple; destructures in order.
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
