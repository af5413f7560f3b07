/*
 * Renders a prepared PaidTrialUpsellV2UiState and keeps no state of its own. The headline, bullet
 * points, button text and click action all come from that state, so the card changes only when a
 * new state is passed in.
 */
package com.quavavex.feature.home.paidtrialupsell

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.quavavex.feature.home.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.CheckItem

/**
 * The paid trial upsell of the IA dashboard, edge to edge: a picture, the headline, what the trial
 * gives, and the button.
 */
@Composable
fun PaidTrialUpsellV2(
    uiState: PaidTrialUpsellV2UiState,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the white fills the padded margin as well as the
    // content.
    Column(
        modifier = modifier.fillMaxWidth().background(Colors.white).padding(Spacing.spacing400),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        // Decorative, so no content description; FillWidth scales the picture to the column's
        // width and keeps its aspect ratio.
        Image(
            painter = painterResource(R.drawable.image_trial_lesson),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Text(text = uiState.headline, color = Colors.black, style = Typography.Size500.bold())
        // One check row per bullet point, in list order; an empty list shows none.
        uiState.bulletPoints.forEach { CheckItem(text = it) }
        // Full-width large button that calls the state's click action.
        Button(
            text = uiState.buttonText,
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Large,
            onClick = uiState.onButtonClick,
        )
    }
}
