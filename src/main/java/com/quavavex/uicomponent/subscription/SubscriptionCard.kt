/*
 * Lays out a subscription offer as one flat card with two stacked sections. The upper section
 * shows the title and subtitle above one CheckItem row per entry in checkItems. The lower section
 * is filled with ctaBackgroundColor and holds the price label and a full-width button wired to
 * ctaOnClick. The card keeps no state, so every value comes from the caller on each recomposition,
 * and a private preview renders it with sample strings.
 */
package com.quavavex.uicomponent.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.CheckItem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller's modifier reaches only the outer Card, since the inner sections build their own
 * modifiers. ctaOnClick defaults to an empty lambda, so a card built without it has a button whose
 * clicks do nothing.
 */
@Composable
fun SubscriptionCard(
    title: String,
    subtitle: String,
    ctaText: String,
    subscriptionPrice: String,
    checkItems: ImmutableList<String>,
    ctaBackgroundColor: Color,
    modifier: Modifier = Modifier,
    ctaOnClick: () -> Unit = {},
) {
    // Zero elevation gives the card no shadow, and the rounded shape clips the content, so the
    // coloured lower section follows the bottom corners.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        elevation = 0.dp,
    ) {
        Column {
            // fillMaxWidth comes before padding, so the section spans the card while its content
            // is inset by spacing600 on every side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing600),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing700),
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
                    Text(
                        text = title,
                        style = Typography.Size500.bold(),
                        color = Colors.black,
                    )
                    Text(
                        text = subtitle,
                        style = Typography.Size200.regular(),
                        color = Colors.black,
                    )
                }

                // With an empty checkItems this Column emits no rows but is still a child of the
                // section, so the spacing700 gap below the title block remains.
                Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing300)) {
                    checkItems.forEach { item ->
                        CheckItem(text = item)
                    }
                }
            }

            // background is applied before padding, so the colour also fills the spacing500 inset
            // around the label and button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ctaBackgroundColor)
                    .padding(Spacing.spacing500),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            ) {
                SubscriptionPricePerMonthLabel(subscriptionPrice)
                Button(
                    text = ctaText,
                    onClick = ctaOnClick,
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Primary,
                    size = ButtonSize.Large,
                )
            }
        }
    }
}

@Preview
@Composable
private fun SubscriptionCardPreview() {
    // persistentListOf supplies the ImmutableList type that the checkItems parameter requires.
    val checkItems = persistentListOf("Item 1", "Item 2", "Item 3")
    SubscriptionCard(
        title = "Title",
        subtitle = "Subtitle",
        ctaText = "Subscribe",
        subscriptionPrice = "9.99",
        checkItems = checkItems,
        ctaBackgroundColor = Colors.lilac,
    )
}
