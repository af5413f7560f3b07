/*
 * Holds the two callbacks for the minutes flow: purchase done and back.
 */
package com.quavavex.featuredump.navigation.routers

import com.quavavex.legacycommon.model.User

data class MinutesRouter(
    val onPurchaseMade: (User) -> Unit,
    val onNavigateBack: () -> Unit,
)
