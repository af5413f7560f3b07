/*
 * Renders the home screen's onboarding card: a header, then one row for each item in the card's UI
 * state. Each row shows an image, a title and body text, and a forward-arrow button. Tapping the
 * row or the arrow runs the item's action through a logging wrapper keyed by the item's tag. A
 * preview builds two sample items with empty actions.
 */
package com.quavavex.feature.home.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.feature.home.HomeCardHeader
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HomeCard
import kotlinx.collections.immutable.persistentListOf

@Composable
fun OnboardingCard(uiState: OnboardingCardUiState, modifier: Modifier = Modifier) {
    HomeCard(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HomeCardHeader(
                label = stringResource(R.string.onboarding),
                title = stringResource(R.string.lets_get_you_started),
            )
            // Every item, including the first, gets 28dp of space, a divider and another 28dp
            // before it. So a divider also separates the header from the first item, and an empty
            // list shows only the header.
            uiState.cardItems.forEach {
                Spacer(Modifier.size(28.dp))
                Divider()
                Spacer(Modifier.size(28.dp))
                OnboardingCardItem(it)
            }
        }
    }
}

@Composable
fun OnboardingCardItem(uiState: OnboardingCardItemUiState, modifier: Modifier = Modifier) {
    // One logged click handler shared by the row and the arrow button
    val onClick =
        loggedOnClick(
            tag = uiState.loggingTag,
            onClick = { uiState.onClick() },
        )
    // The whole row is the tap target, and it fills the card's width, so a tap anywhere on the
    // image or text triggers the same handler as the arrow.
    Row(
        modifier =
            modifier
                .clickable(onClick = { onClick() })
                .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description makes accessibility services treat the image as decorative,
        // so the title and body carry the meaning.
        Image(
            painter = painterResource(uiState.image),
            contentDescription = null,
        )
        Spacer(Modifier.size(20.dp))
        // With weight(1f), the text column takes whatever width is left after the image, the two
        // 20dp spacers and the button. Long titles or bodies then wrap instead of pushing the
        // arrow off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = uiState.title,
                style = Typography.Size300.bold(),
            )
            Spacer(Modifier.size(4.dp))
            Text(
                text = uiState.body,
                style = Typography.Size200.regular(),
            )
        }
        Spacer(Modifier.size(20.dp))
        // Passing the shared handler means a tap on the arrow logs with the same tag as a tap on
        // the row.
        IconButton(
            iconRes = com.quavavex.uicomponent.R.drawable.arrow_forward,
            color = IconButtonColor.Primary,
            size = IconButtonSize.Medium,
            onClick = onClick,
        )
    }
}

@Preview
@Composable
fun OnboardingCardPreview() {
    // Wrapping the empty lambda in remember keeps the same instance across recompositions of the
    // preview.
    val onClick = remember { {} }
    val item1 =
        OnboardingCardItemUiState(
            image = com.quavavex.feature.home.R.drawable.ic_free_trial,
            title = "Take your trial",
            body = "Start advancing your English with a free 5 minute trial",
            onClick = onClick,
        )
    val item2 =
        OnboardingCardItemUiState(
            image = com.quavavex.feature.home.R.drawable.ic_free_trial,
            title = "Take your trial!",
            body = "Start advancing your English with a free 5 minute trial",
            onClick = remember { {} },
        )
    // Two items render the divider twice, showing both the header-to-item and the item-to-item
    // spacing.
    OnboardingCard(
        uiState =
            OnboardingCardUiState(
                cardItems = persistentListOf(item1, item2),
                false,
            ),
    )
}
