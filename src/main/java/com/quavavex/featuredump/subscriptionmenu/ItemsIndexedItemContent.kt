/*
 * Renders one row of the subscription menu list by index. It picks the composable that matches the
 * item's subtype, then adds a spacer and a divider below it unless the row is the last one.
 */
package com.quavavex.featuredump.subscriptionmenu

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.featuredump.viewmodel.SubscriptionMenuItem
import com.quavavex.featuredump.viewmodel.SubscriptionMenuViewModel
import com.quavavex.syntax.components.Divider

internal class ItemsIndexedItemContent(
  private val items: List<SubscriptionMenuItem>,
  private val uiState: SubscriptionMenuViewModel.UiState,
) {
  @Composable
  fun invoke(scope: LazyItemScope, i: Int) {
    // The index must be valid for items, or this throws before anything is drawn.
    val item = items[i]
    when (item) {
      is SubscriptionMenuItem.AutoRenewToggle -> AutoRenewToggleItem(item = item)
      is SubscriptionMenuItem.ChangePlan -> ChangePlanItem(item = item)
      is SubscriptionMenuItem.Installment -> InstallmentItem(item = item)
      is SubscriptionMenuItem.Snooze -> PausePlanItem(item = item)
      is SubscriptionMenuItem.UpdatePaymentInfo -> UpdatePaymentItem(item = item)
    }
    // Every item except the last one is followed by a divider.
    if (i < uiState.subscriptionMenuItems.lastIndex) {
      // The last index comes from uiState's list, not from items. With three menu items, lastIndex
      // is 2, so rows 0 and 1 get the gap and divider.
      Spacer(modifier = Modifier.height(commonVerticalSpacing))
      Divider()
    }
  }
}
