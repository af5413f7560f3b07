/*
 * Lays out the subscribe upsell from its state: the title, the subtitle, and one subscription card
 * per plan state in list order, stacked with even spacing.
 */
package com.quavavex.feature.home.subscribe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The subscribe upsell of the IA dashboard: the plans as subscription cards, edge to edge.
 */
@Composable
fun SubscriptionUpsell(
    uiState: SubscribeUpsellCardUiState,
    modifier: Modifier = Modifier,
) {
    // Horizontal padding only, so the column adds no space above or below.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = Spacing.spacing400),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = uiState.title, color = Colors.black, style = Typography.Size500.bold())
        Text(text = uiState.subTitle, color = Colors.gray800, style = Typography.Size200.regular())
        // Each card takes the plan's description as its subtitle, its points as check items, and
        // its price and price type; a tap calls that plan's own buy action. An empty list shows
        // the titles with no cards.
        uiState.planStates.forEach { planState ->
            SubscriptionCard(
                subtitle = planState.planRes.subTitle,
                ctaText = planState.planRes.subscribe,
                priceType = planState.priceType,
                subscriptionPrice = planState.price,
                checkItems = planState.planRes.points,
                modifier = Modifier.fillMaxWidth(),
                onClick = planState.onPlanClick,
            )
        }
    }
}
