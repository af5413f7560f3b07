/*
 * Draws a flat, rounded card that sells one subscription plan. From top to bottom it shows a badge
 * picked by the price type, the monthly price, a subtitle, a full-width button, a divider, and a
 * checklist with an optional header. Only the button reacts to input, through onClick. The preview
 * at the end renders a sample card.
 */
package com.quavavex.feature.home.subscribe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.CheckItem
import com.quavavex.uicomponent.badge.BadgeGroups
import com.quavavex.uicomponent.badge.BadgePrivate
import com.quavavex.uicomponent.badge.BadgePro
import com.quavavex.uicomponent.subscription.SubscriptionPricePerMonthLabel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun SubscriptionCard(
    subtitle: String,
    ctaText: String,
    priceType: PriceType,
    subscriptionPrice: String,
    checkItems: ImmutableList<String>,
    modifier: Modifier = Modifier,
    checkHeader: String? = null,
    onClick: () -> Unit = {}
) {
    // Elevation zero gives the card no shadow, so only the themed corner radius sets it apart.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        elevation = 0.dp
    ) {
        Column {
            // The inner column holds all content, with spacing600 as padding and as the gap
            // between each child, so the checklist block counts as one child.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        Spacing.spacing600
                    ),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
            ) {
                // Each of the three branches adds exactly one badge above the price.
                when (priceType) {
                    PriceType.Private -> {
                        BadgePrivate()
                    }

                    PriceType.Pro -> {
                        BadgePro()
                    }

                    PriceType.Group -> {
                        BadgeGroups()
                    }
                }
                SubscriptionPricePerMonthLabel(
                    value = subscriptionPrice,
                )
                Text(
                    text = subtitle,
                    style = Typography.Size200.regular(),
                    color = Colors.black,
                )
                // Color and size are passed by position after a named modifier, which Kotlin
                // accepts only while modifier stays in its declared slot, so reordering Button's
                // parameters would break this call.
                Button(
                    text = ctaText,
                    modifier = Modifier.fillMaxWidth(),
                    ButtonColor.Primary,
                    ButtonSize.Large,
                    onClick = onClick
                )
                Divider()
                // A tighter spacing200 gap separates the header and the check items from each
                // other.
                Column(
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)
                ) {
                    // When checkHeader is null, no text is drawn and the first item sits at the
                    // top.
                    checkHeader?.let {
                        Text(
                            text = checkHeader,
                            style = Typography.Size200.semiBold()
                        )
                    }
                    // An empty list adds nothing, leaving only the header, or an empty column,
                    // below the divider.
                    checkItems.forEach {
                        CheckItem(it)
                    }
                }
            }
        }
    }
}

/**
 * The preview omits onClick, so the default no-op runs.
 */
@Preview
@Composable
private fun SubscriptionCardPreview() {
    val items = persistentListOf(
        "Item 1",
        "Item 2",
        "Item 3",
    )
    SubscriptionCard(
        subtitle = "Subtitle",
        ctaText = "Subscribe",
        priceType = PriceType.Private,
        subscriptionPrice = "9.99",
        checkHeader = "Everything in Small groups and:",
        checkItems = items
    )
}
