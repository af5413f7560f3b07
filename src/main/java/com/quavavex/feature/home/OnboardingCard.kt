/*
 * Renders the onboarding card on the home screen. OnboardingCard draws a fixed header from string
 * resources, then one OnboardingCardItem for each entry in the state's cardItems, in list order.
 * Each item row shows an image, a title, body text and a next button. The button's click goes
 * through loggedOnClick with the item's logging tag. The preview builds a state with two items.
 */
package com.quavavex.feature.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.style.Typography
import com.quavavex.uicomponent.QuavavexDivider
import com.quavavex.uicomponent.HomeCard

@Composable
internal fun OnboardingCard(uiState: OnboardingCardUiState, modifier: Modifier = Modifier) {
    HomeCard(modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            HomeCardHeader(
                headerText = stringResource(R.string.onboarding),
                subHeaderText = stringResource(R.string.lets_get_you_started),
            )
            // The spacing and divider come before every item, including the first, which separates
            // the header from the first item; an empty list renders only the header.
            uiState.cardItems.forEach { item ->
                @Suppress("MagicNumber")
                Spacer(Modifier.size(28.dp))
                QuavavexDivider()
                @Suppress("MagicNumber")
                Spacer(Modifier.size(28.dp))
                OnboardingCardItem(item)
            }
        }
    }
}

@Composable
internal fun OnboardingCardItem(uiState: OnboardingCardItemUiState, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painterResource(uiState.image),
            contentDescription = null,
        )
        @Suppress("MagicNumber")
        Spacer(Modifier.size(20.dp))
        // weight(1f) gives the text column whatever width is left after the image, the fixed
        // spacers and the button, so long text wraps instead of pushing the button out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = uiState.title, style = Typography.size300.bold)
            @Suppress("MagicNumber")
            Spacer(Modifier.size(4.dp))
            Text(text = uiState.body, style = Typography.size200.default)
        }
        @Suppress("MagicNumber")
        Spacer(Modifier.size(20.dp))
        // The item's onClick is called inside the lambda, so it is read at click time, and
        // loggedOnClick receives the tag for every click.
        val onClick = loggedOnClick(uiState.loggingTag) { uiState.onClick() }
        IconButton(
            icon = R.drawable.ic_next,
            contentDescription = null,
            size = IconButtonSize.Medium,
            color = IconButtonColor.Secondary,
            onClick = onClick,
        )
    }
}

@Preview
@Composable
internal fun OnboardingCardPreview() {
    // The two items share one image and differ only in the title's trailing exclamation mark.
    OnboardingCard(
        OnboardingCardUiState(
            listOf(
                OnboardingCardItemUiState(
                    image = R.drawable.ic_free_trial,
                    title = "Take your free trial",
                    body = "Start advancing your English with a free 5 minute trial",
                    onClick = {},
                ),
                OnboardingCardItemUiState(
                    image = R.drawable.ic_free_trial,
                    title = "Take your free trial!",
                    body = "Start advancing your English with a free 5 minute trial",
                    onClick = {},
                ),
            ),
            false,
        ),
    )
}
