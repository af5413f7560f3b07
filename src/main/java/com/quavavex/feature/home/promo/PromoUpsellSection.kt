/*
 * Renders a promotional upsell block in two stacked full-width bands, or nothing when the state
 * carries no content. The upper purple band shows a rotated discount tag drawn over a cropped
 * promo image. The lower lilac band shows a badge, a headline, a description with an inline terms
 * link, the offer end text and a full-width call-to-action button. All text and both click
 * callbacks come from the single content object, so the caller controls copy and behaviour.
 */
package com.quavavex.feature.home.promo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.feature.home.R
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.WordConfettiItem
import com.quavavex.syntax.components.WordConfettiSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

/**
 * Higher than the image's z-index so the tag is drawn on top where the offset makes the two
 * overlap.
 */
private const val DISCOUNT_TAG_Z_INDEX = 2f
private const val UPSELL_IMAGE_Z_INDEX = 1f

@Composable
fun PromoUpsellSection(
    uiState: PromoUpsellSectionUiState,
    modifier: Modifier = Modifier,
) {
    // Returning early from a composable emits no UI, so a null content object removes the whole
    // section, including its backgrounds and spacing.
    val content = uiState.content ?: return
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Colors.purple),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                HeightSpacer(Spacing.spacing500)
                // Without the z-index, the image would paint over the tag, because later siblings
                // in a Column draw on top. The offset only moves where the tag is drawn, not the
                // space it takes in the Column, so the image is laid out directly below the tag's
                // original slot.
                WordConfettiItem(
                    word = content.discountTagText,
                    size = WordConfettiSize.Size300,
                    modifier = Modifier
                        .zIndex(DISCOUNT_TAG_Z_INDEX)
                        .offset(x = 68.dp, y = 22.dp),
                    rotation = 13f,
                    color = Colors.yellow700,
                )
                Image(
                    painter = painterResource(R.drawable.promo_upsell),
                    contentDescription = null,
                    modifier = Modifier.zIndex(UPSELL_IMAGE_Z_INDEX),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Colors.lilac),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing700),
            ) {
                Badge(
                    text = content.badgeText,
                    color = BadgeColor.Pink,
                )
                HeightSpacer(Spacing.spacing600)
                Text(
                    text = content.headline,
                    style = Typography.Size500.bold(),
                )
                HeightSpacer(Spacing.spacing300)
                // The string is rebuilt on every recomposition. Only the link listener inside it
                // is remembered.
                val termsText = buildAnnotatedString {
                    append(content.description)
                    append(" ")
                    // Because a listener is supplied, Compose calls that listener when the link is
                    // tapped instead of opening the URL itself. Whether the terms page actually
                    // opens therefore depends on onTermsAndConditionsClick.
                    withLink(
                        LinkAnnotation.Url(
                            content.termsAndConditionsUrl,
                            TextLinkStyles(
                                style = Typography.Size200.paragraph()
                                    .copy(textDecoration = TextDecoration.Underline)
                                    .toSpanStyle(),
                            ),
                            remember(content) {
                                LinkInteractionListener { content.onTermsAndConditionsClick() }
                            },
                        ),
                    ) {
                        // stringResource works here because buildAnnotatedString runs its builder
                        // inline within this composable.
                        append(stringResource(id = com.quavavex.common.R.string.promo_terms_link_text))
                    }
                    // The two line breaks leave one blank line between the terms link and the
                    // offer end text.
                    append('\n')
                    append('\n')
                    append(content.offerEndsText)
                }
                // The base style matches the link's style without the underline, so only the link
                // text looks different.
                Text(text = termsText, style = Typography.Size200.paragraph())
                HeightSpacer(Spacing.spacing600)
                Button(
                    content.ctaText,
                    Modifier.fillMaxWidth(),
                    ButtonColor.Primary,
                    ButtonSize.Medium,
                    onClick = content.ctaOnClick,
                )
            }
        }
    }
}

@Preview
@Composable
private fun PromoUpsellSectionPreview() {
    // The lambdas are wrapped in remember so the preview passes the same instances on each
    // recomposition.
    val content = PromoUpsellSectionUiState.Content(
        headline = "Get 40% off",
        description = "Unlock unlimited access to tutors and get 40% off your first month.",
        offerEndsText = "Offer ends on 12/31/2021",
        discountTagText = "7 days left",
        ctaText = "Unlock 40% off",
        badgeText = "40% off",
        ctaOnClick = remember { { } },
        percentageDiscount = 40,
        termsAndConditionsUrl = "https://www.promo.example",
        onTermsAndConditionsClick = remember { { } },
    )
    PromoUpsellSection(PromoUpsellSectionUiState(content = content))
}
