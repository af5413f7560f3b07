/*
 * Fills the screen with one of two landing layouts, chosen by uiState.isIAEnabled, and in debug
 * builds overlays the app version at the bottom edge. Only the second layout receives onClick, as
 * its kids-app handler. The first layout gets no callback, so onClick does nothing there. The two
 * previews render one branch each.
 */
package com.quavavex.feature.onboarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.feature.onboarding.viewmodel.LandingPageUiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun LandingPageScreen(
    uiState: LandingPageUiState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {

        if (uiState.isIAEnabled) {
            LandingPageContentV2(
                uiState,
                onKidsAppClick = onClick,
            )
        } else {
            LandingPageContentV1(
                uiState,
            )
        }

        // The version label sits at BottomCenter after systemBarsPadding, which keeps it clear of
        // the system bars. Its click lambda is remembered per uiState, so each new state object
        // gets a handler that calls that state's onVersionClick.
        if (uiState.isDebugBuild) {
            Text(
                text = uiState.appVersionName,
                color = Colors.white.copy(alpha = 0.6f),
                style = Typography.Size100.regular(),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .systemBarsPadding()
                    .padding(bottom = Spacing.spacing200)
                    .clickable(onClick = remember(uiState) { { uiState.onVersionClick() } }),
            )
        }
    }

}

/**
 * Each preview sets only isIAEnabled, and every other field comes from LandingPageUiState's
 * defaults.
 */
@Preview(device = Devices.PHONE, showBackground = true)
@Composable
internal fun LandingPageV1Preview() {
    Box(modifier = Modifier) {
        LandingPageScreen(
            uiState = LandingPageUiState(isIAEnabled = false),
        )
    }
}

@Preview(device = Devices.PHONE, showBackground = true)
@Composable
internal fun LandingPageV2Preview() {
    Box(modifier = Modifier) {
        LandingPageScreen(
            uiState = LandingPageUiState(isIAEnabled = true),
        )
    }
}
