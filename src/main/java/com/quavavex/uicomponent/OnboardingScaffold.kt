/*
 * Lays out an onboarding screen as a full-screen box filled with the background color and inset
 * from the system bars. The box holds either a centered large loading indicator or a column with a
 * rounded, flat card above a footer. The isLoading flag picks one branch, so while loading neither
 * slot is composed. The card stretches to take whatever height the footer leaves.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.util.PreviewWithBackground

/**
 * Provides a safe area foundation for onboarding screens.
 */
@Composable
fun OnboardingScaffold(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    horizontalPadding: Dp = Spacing.spacing400,
    backgroundColor: Color = Colors.gray100,
    cardContent: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {},
) {
    // systemBarsPadding comes after background, so the color reaches under the status and
    // navigation bars while the content stays clear of them.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor)
            .systemBarsPadding(),
    ) {
        if (isLoading) {
            Loading(
                modifier = Modifier.align(Alignment.Center),
                size = LoadingSize.Large,
            )
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Column measures the unweighted footer first, then weight(1f) gives the card the
                // remaining height, which keeps the footer at the bottom; the padding applies on
                // every side, leaving a gap around the card.
                Card(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(0.dp)
                        .weight(1f)
                        .padding(horizontalPadding),
                    shape = RoundedCornerShape(CornerRounding.radius_large),
                    elevation = 0.dp,
                ) {
                    cardContent()
                }
                footer()
            }
        }
    }
}

@PreviewWithBackground
@Composable
fun OnboardingScaffoldPreview() {
    OnboardingScaffold(
        cardContent = {
            Text(text = "Card content")
        },
        footer = {
            Text(text = "Footer")
        },
    )
}

@PreviewWithBackground
@Composable
fun OnboardingScaffoldLoadingPreview() {
    // The footer lambda is passed but never shown here, since the loading branch draws only the
    // indicator.
    OnboardingScaffold(
        isLoading = true,
        footer = {
            Text(text = "Footer")
        },
    )
}
