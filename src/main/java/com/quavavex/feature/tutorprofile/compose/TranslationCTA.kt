/*
 * Renders a tappable block that lets the user ask for a translation, see it in progress, and
 * switch back to the original text. A single TranslationState value drives everything, and this
 * composable keeps no state of its own. The caller owns that value and changes it in response to
 * onTranslate and onShowOriginal. The whole Column is one click target whose action depends on the
 * state, while the icon, label and an optional second line change to match it.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.feature.tutorprofile.data.TranslationState
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.R

/**
 * Both callbacks default to no-ops, so the previews can render without wiring, and each branch
 * below invokes at most one callback per tap.
 */
@Composable
fun TranslationCTA(
    translationState: TranslationState,
    modifier: Modifier = Modifier,
    onTranslate: () -> Unit = {},
    onShowOriginal: () -> Unit = {}
) {
    Column(
        modifier = modifier.clickable {
            // The whole block is the tap target, so a tap on the divider, the spacing or the "show
            // original" line is routed here; TRANSLATING maps to an empty branch, so taps while a
            // translation is pending call neither callback.
            when (translationState) {
                TranslationState.NOT_TRANSLATED -> onTranslate()
                TranslationState.TRANSLATED -> onShowOriginal()
                TranslationState.TRANSLATING -> {}
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(color = Colors.gray200)

        HeightSpacer(Spacing.spacing200)

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

            // The spinner takes the icon's place only while translating, and the label stays
            // beside it in the same row.
            if (translationState == TranslationState.TRANSLATING) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(16.dp)
                        .padding(end = Spacing.spacing200),
                    color = Colors.gray900,
                    strokeWidth = 2.dp
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_translate),
                    contentDescription = "",
                    modifier = Modifier.padding(end = Spacing.spacing200),
                    colorFilter = ColorFilter.tint(Colors.gray300)
                )
            }

            when (translationState) {
                TranslationState.NOT_TRANSLATED -> {
                    // This label has its own clickable, which handles a tap on the text before the
                    // Column's handler; it calls the same onTranslate, so tapping the text or the
                    // rest of the block behaves alike.
                    Text(
                        text = stringResource(com.quavavex.common.R.string.translate),
                        modifier = Modifier.clickable { onTranslate() },
                        color = Colors.teal,
                        style = Typography.Size200.regular()
                    )
                }

                TranslationState.TRANSLATED -> {
                    Text(
                        text = stringResource(com.quavavex.common.R.string.translated_by_google),
                        color = Colors.gray300,
                        style = Typography.Size200.regular()
                    )
                }

                TranslationState.TRANSLATING -> {
                    // Reuses the NOT_TRANSLATED label text so the row looks the same, but its
                    // clickable is disabled; the Column's handler also does nothing in this state,
                    // so no callback runs.
                    Text(
                        text = stringResource(com.quavavex.common.R.string.translate),
                        modifier = Modifier.clickable(enabled = false) { onTranslate() },
                        color = Colors.teal,
                        style = Typography.Size200.regular()
                    )
                }
            }
        }

        // This line has no click handler of its own; a tap on it is handled by the Column, which
        // calls onShowOriginal because the state is TRANSLATED.
        if (translationState == TranslationState.TRANSLATED) {
            HeightSpacer(Spacing.spacing200)
            Text(
                text = stringResource(com.quavavex.common.R.string.show_original),
                color = Colors.teal,
                style = Typography.Size200.regular()
            )
        }
    }
}

/**
 * Each preview fixes one of the three states and keeps the default no-op callbacks.
 */
@PreviewWithBackground
@Composable
private fun TestimonialItemTranslatedCardPreview() {
    TranslationCTA(translationState = TranslationState.TRANSLATED)
}

@PreviewWithBackground
@Composable
private fun TestimonialItemTranslatingCardPreview() {
    TranslationCTA(translationState = TranslationState.TRANSLATING)
}

@PreviewWithBackground
@Composable
private fun TestimonialItemNotTranslatedCardPreview() {
    TranslationCTA(translationState = TranslationState.NOT_TRANSLATED)
}
