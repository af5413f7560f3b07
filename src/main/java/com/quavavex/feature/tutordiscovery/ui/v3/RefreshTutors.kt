/*
 * Sets the refreshing flag to true, then runs the onRefresh callback.
 */
package com.quavavex.feature.tutordiscovery.ui.v3

import androidx.compose.runtime.MutableState

private suspend fun refreshTutors(
    isRefreshing: MutableState<Boolean>,
    onRefresh: () -> Unit,
) {
    isRefreshing.value = true
    onRefresh()
}
