package com.quavavex.feature.home.subscribe

/**
 * The kinds of plan the subscribe upsell offers: private lessons, private lessons with premium
 * tutors, and group lessons.
 */
enum class PriceType {
    Private,
    Pro,
    Group,
}
