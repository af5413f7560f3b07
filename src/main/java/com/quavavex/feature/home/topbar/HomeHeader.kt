/*
 * Draws the home screen header, with a stretched background image behind the top bar and fixed
 * spacing above and below it. HomeHeader passes the fields of HomeHeaderUiState straight into
 * TopBar. The Box takes its height from the content column, and the image is sized to cover
 * exactly that area. A light and dark preview renders the header with sample state.
 */
package com.quavavex.feature.home.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.quavavex.feature.home.R
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.uicomponent.HeightSpacer

@Composable
internal fun HomeHeader(
    uiState: HomeHeaderUiState,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min makes the Box as tall as the column's minimum intrinsic height. A
    // matchParentSize child does not add to the parent's size, so the image then fills that
    // height, stretched by FillBounds, even if this distorts its aspect ratio.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart,
    ) {
        // Background image that fills the Box exactly
        Image(
            painter = painterResource(id = R.drawable.header_transformation),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The top spacer is smaller than the bottom one, so more background shows below the
            // top bar than above it.
            HeightSpacer(Spacing.spacing300)

            // Content column with horizontal padding and spaced children
            Column(
                modifier =
                    Modifier.padding(
                        horizontal = Spacing.spacing400,
                    ),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
                horizontalAlignment = Alignment.Start,
            ) {
                // The badge flag is passed to TopBar's enabled parameter.
                TopBar(
                    studentName = uiState.studentName,
                    subtitle = uiState.level,
                    iconRes = uiState.levelIcon,
                    enabled = uiState.messagesIsBadged,
                    onMessagesClick = uiState.onMessagesClick,
                )
            }
            HeightSpacer(Spacing.spacing1100)
        }
    }
}

@Composable
@PreviewLightDark
private fun HomeHeaderPreview() {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(SyntaxTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only three fields are set here, so the other state fields must have constructor defaults
        // for this to compile.
        HomeHeader(
            uiState =
                HomeHeaderUiState(
                    studentName = "John Doe",
                    level = "Intermediate",
                    messagesIsBadged = true,
                ),
        )
    }
}
