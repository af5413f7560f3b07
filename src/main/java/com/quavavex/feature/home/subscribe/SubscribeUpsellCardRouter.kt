/*
 * Bundles navigation callbacks: one opens the curriculum, three start a plan purchase from a
 * skuId.
 */
package com.quavavex.feature.home.subscribe

data class SubscribeUpsellCardRouter(
    val goToCurriculum: () -> Unit,
    val goToBuyPrivatePlan: (skuId: String) -> Unit,
    val goToBuyProPlan: (skuId: String) -> Unit,
    val goToBuyGroupPlan: (skuId: String) -> Unit,
)
