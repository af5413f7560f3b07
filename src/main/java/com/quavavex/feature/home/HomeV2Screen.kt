/*
 * Renders the home screen by choosing exactly one body from the UI state and the promo state,
 * checking the branches in a fixed order. Loading wins first. Then the IELTS dashboard, then the
 * IA dashboard, and otherwise the default content. Both dashboards also need a non-null header
 * state. Every branch routes the primary callback to refresh requests and the secondary callback
 * to promo clicks.
 */
package com.quavavex.feature.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.quavavex.domain.promo.PromoState
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.theme.SyntaxTheme

/**
 * Home screen that shows a loading indicator, the IELTS dashboard, the IA dashboard
 * or the default home content, depending on [uiState].
 */
@Composable
fun HomeV2Screen(
    uiState: HomeV2UiState,
    promoState: PromoState,
    modifier: Modifier = Modifier,
    onPrimaryAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(SyntaxTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reading the header into a local lets the null checks in the conditions below smart-cast
        // it to non-null for the dashboard calls.
        val homeHeaderUiState = uiState.homeHeaderUiState

        // While loading, only the centred spinner is shown, whatever the other flags say.
        if (uiState.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Loading(size = LoadingSize.Large)
            }
        } else if (uiState.isIeltsSubscriber == true && homeHeaderUiState != null) {
            // The flag is compared with true, so null counts as false. If both the IELTS and IA
            // flags are true, this branch wins.
            IeltsDashboardContent(
                homeHeaderUiState = homeHeaderUiState,
                promoState = promoState,
                homeCardUiStateList = uiState.homeCardUiStateList,
                onRequestRefreshClick = onPrimaryAction,
                onPromoClick = onSecondaryAction,
            )
        } else if (uiState.isIAExperimentEnabled == true && homeHeaderUiState != null) {
            // Only this dashboard receives shouldOverlapHeader.
            IADashboardContent(
                homeHeaderUiState = homeHeaderUiState,
                promoState = promoState,
                shouldOverlapHeader = uiState.shouldOverlapHeader,
                homeCardUiStateList = uiState.homeCardUiStateList,
                onRequestRefreshClick = onPrimaryAction,
                onPromoClick = onSecondaryAction,
            )
        }
        else {
            // This is also reached when a flag is true but the header state is null, so the
            // default content gets the whole uiState.
            HomeV2Content(
                uiState = uiState,
                promoState = promoState,
                onRequestRefreshClick = onPrimaryAction,
                onPromoClick = onSecondaryAction,
            )
        }
    }
}
