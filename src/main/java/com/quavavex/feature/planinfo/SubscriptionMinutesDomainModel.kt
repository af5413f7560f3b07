/*
 * Holds counts of used and scheduled subscription minutes as plain integers.
 */
package com.quavavex.feature.planinfo

data class SubscriptionMinutesDomainModel(
    val used: Int,
    val scheduled: Int
)
