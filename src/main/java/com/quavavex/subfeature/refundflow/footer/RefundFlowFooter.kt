/*
 * Shows a refund-flow footer for one lesson, driven by a view model's state. On first composition
 * it asks the view model to load that lesson, then collects uiState and recomposes on each new
 * value. Loading and Ineligible draw nothing. Eligible, StudentNoShow and Refunded each draw a
 * QuavavexFooter, and only Eligible adds a help button.
 */
package com.quavavex.subfeature.refundflow.footer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavavex.uicomponent.QuavavexFooter

/**
 * Passing model lets a caller supply its own instance instead of the Hilt-provided one.
 */
@Composable
fun RefundFlowFooter(lessonID: String,
                     modifier: Modifier = Modifier,
                     model: RefundFlowFooterViewModel = hiltViewModel()
) {
    // Keyed on Unit, so this runs once while the footer stays composed; a changed lessonId alone
    // does not restart it.
    LaunchedEffect(Unit) {
        model.initAndStart(lessonID)
    }
    // Because collectAsState on a StateFlow starts from its current value, something renders
    // before initAndStart emits.
    val uiData by model.uiState.collectAsState()
    when(uiData) {
        is RefundFlowFooterUiState.Loading -> {}
        is RefundFlowFooterUiState.Ineligible -> {}
        is RefundFlowFooterUiState.Eligible -> {
            // uiData is a delegated property, so it cannot be smart-cast here; the explicit cast
            // is required.
            val data = uiData as RefundFlowFooterUiState.Eligible
            // The caller's modifier reaches only the drawn footer and goes unused when nothing is
            // drawn.
            QuavavexFooter(
                title = data.footerTitle,
                subtitle = data.footerSubtitle,
                buttonText = data.helpButtonText,
                onButtonClicked = data.onHelpButtonClicked,
                modifier = modifier)
        }

        is RefundFlowFooterUiState.StudentNoShow -> {
            val data = uiData as RefundFlowFooterUiState.StudentNoShow
            QuavavexFooter(
                title = data.footerTitle,
                subtitle = data.footerSubtitle,
                modifier = modifier
            )
        }

        is RefundFlowFooterUiState.Refunded -> {
            val data = uiData as RefundFlowFooterUiState.Refunded
            QuavavexFooter(
                title = data.title,
                subtitle = data.subtitle,
                modifier = modifier
            )
        }
    }
}
