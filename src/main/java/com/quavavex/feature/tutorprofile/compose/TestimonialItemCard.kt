/*
 * Renders one testimonial as a tappable outlined card. The header row shows the avatar, the author
 * name, an optional location and the date, with the testimonial text below it and an optional
 * translation control under that. The text and the translation control both read from one
 * TranslationTextState, so the text shown and the callbacks given to the control come from the
 * same object. The preview builds one card with sample text and a fixed height.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quavavex.feature.tutorprofile.data.TranslationTextState
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.syntax.util.SampleStrings
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.OutlinedBox

/**
 * The date string is shown exactly as passed, so callers must format it first.
 */
@Composable
internal fun TestimonialItemCard(
    userName: String,
    userAvatarUrl: String,
    location: String?,
    date: String,
    content: TranslationTextState,
    showTranslation: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The click modifier is always attached, so the whole card responds to taps even when the
    // default empty onClick is used.
    OutlinedBox(
        modifier = modifier.clickable { onClick() },
        borderColor = Colors.gray370
    ) {
        Column(
            modifier = Modifier.padding(Spacing.spacing400),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Avatar(
                    url = userAvatarUrl,
                    size = AvatarSize.Medium
                )
                // This column sits to the right of the avatar, and SpaceAround spreads the name
                // row and the date across the height the row gives it.
                Column(
                    modifier = Modifier.padding(start = Spacing.spacing200),
                    verticalArrangement = Arrangement.SpaceAround
                ) {
                    Row(verticalAlignment = Alignment.Top) {
                        Text(
                            text = userName,
                            style = Typography.Size100.semiBold(),
                            color = Colors.gray900,
                            maxLines = 1
                        )
                        // Location is skipped when null. A value such as "USA" becomes " • USA"
                        // through prependIndent, which prefixes every line of the string, though
                        // maxLines keeps the display to one line.
                        location?.let {
                            Text(
                                text = it.prependIndent(" • "),
                                style = Typography.Size100.regular(),
                                color = Colors.gray800,
                                maxLines = 1
                            )
                        }
                    }
                    HeightSpacer(Spacing.spacing200)
                    Text(
                        text = date,
                        style = Typography.Size100.regular(),
                        color = Colors.gray800,
                        maxLines = 1
                    )
                }
            }
            HeightSpacer(Spacing.spacing200)
            // weight(1f) makes the text fill the column height left after the header and the
            // optional translation control, so a fixed card height such as the preview's 300.dp
            // bounds it. The text is also capped at five lines.
            Text(
                text = content.displayText(),
                modifier = Modifier.padding(horizontal = Spacing.spacing200).weight(1f),
                style = Typography.Size200.regular(),
                color = Colors.gray900,
                maxLines = 5
            )
            // The control gets the current translation state and both callbacks from content, so
            // the card holds no translation state of its own.
            if (showTranslation) {
                HeightSpacer(Spacing.spacing200)
                TranslationCTA(
                    translationState = content.translationState,
                    onTranslate = content.onTranslationButtonClick,
                    onShowOriginal = content.onShowOriginalClick
                )
            }
        }
    }
}

/**
 * The fixed 300.dp height shows how the weighted testimonial text behaves inside a bounded card.
 */
@Composable
@PreviewWithBackground
private fun PreviewTestimonialItemCard() {
    TestimonialItemCard(
        userName = "Company",
        location = "USA",
        date = "2021-01-01",
        content = TranslationTextState(
            SampleStrings.PARAGRAPH,
            onTranslationButtonClick = { },
            onShowOriginalClick = { }
        ),
        userAvatarUrl = "https://example.com/avatar.jpg",
        showTranslation = true,
        modifier = Modifier.height(300.dp)
    )
}
