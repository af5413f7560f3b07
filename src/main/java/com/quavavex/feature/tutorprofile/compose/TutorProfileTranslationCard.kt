/*
 * Renders a flat, full-width gray card that offers to translate a tutor profile or return to the
 * original. The composable reads one TutorProfileTranslationCardUiState, picks one of two layouts
 * from isTranslated, and passes taps to the lambdas in that state. It keeps no state of its own,
 * so the caller must supply a new uiState after a click for the layout to change.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The padding parameter sets the inner spacing of the content, while modifier goes on the card
 * itself and always has fillMaxWidth added to it.
 */
@Composable
fun TutorProfileTranslationCard(
    uiState: TutorProfileTranslationCardUiState,
    modifier: Modifier = Modifier,
    padding: Dp = Spacing.spacing600,
) {
    // With elevation 0.dp there is no shadow, so only the gray100 background sets the card apart
    // from what surrounds it.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.gray100,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When translated, a label and a show-original link appear; otherwise only the
            // translate link appears.
            if (uiState.isTranslated) {
                // The spacing100 bottom padding keeps a gap between this label and the link below
                // it.
                Text(
                    text = stringResource(R.string.translated_tutor_profile),
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = Spacing.spacing100
                    ),
                    color = Colors.black,
                    style = Typography.Size200.regular()
                )
                Text(
                    text = stringResource(R.string.show_original),
                    modifier = Modifier
                        .clickable(onClick = { uiState.onShowOriginalClick() }),
                    color = Colors.black,
                    style = Typography.Size200.link()
                )
            } else {
                // uiState.language fills the format argument of the translate string, for example
                // "Chinese" in the second preview.
                Text(
                    text = stringResource(R.string.translate_to_language, uiState.language),
                    modifier = Modifier
                        .clickable(onClick = { uiState.onTranslationButtonClick() }),
                    color = Colors.black,
                    style = Typography.Size200.link()
                )
            }
        }
    }
}

/**
 * Both previews use no-op callbacks, so taps in a preview do nothing.
 */
@Preview
@Composable
private fun TutorProfileTranslationCardIsTranslatedPreview() {
    TutorProfileTranslationCard(
        TutorProfileTranslationCardUiState(
            isTranslated = true,
            language = "",
            onTranslationButtonClick = {},
            onShowOriginalClick = {},
        )
    )
}

@Preview
@Composable
private fun TutorProfileTranslationCardNotTranslatedPreview() {
    TutorProfileTranslationCard(
        TutorProfileTranslationCardUiState(
            isTranslated = false,
            language = "Chinese",
            onTranslationButtonClick = {},
            onShowOriginalClick = {},
        )
    )
}
