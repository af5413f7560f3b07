/*
 * The up-sell screen's single exit, which is buying minutes.
 */
package com.quavavex.featuredump.navigation.routers

data class UpSellRouter(
    val onBuyMinutesClicked: () -> Unit,
)
