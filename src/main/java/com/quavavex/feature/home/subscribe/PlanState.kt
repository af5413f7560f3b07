/*
 * Holds one plan's resource, price text and price type, plus a click callback that does nothing by
 * default.
 */
package com.quavavex.feature.home.subscribe

data class PlanState (
    val planRes : PlanRes,
    val price: String,
    val priceType: PriceType,
    val onPlanClick: () -> Unit = {}
)
