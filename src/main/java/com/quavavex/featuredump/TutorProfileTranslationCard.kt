/*
 * Renders a flat gray card that either offers to translate a tutor profile or, once translated,
 * labels it as translated and offers a link back to the original. The composable keeps no state of
 * its own. It reads isTranslated and language from the passed-in ui state and hands clicks to that
 * state's callbacks, so the caller must supply new state to switch views. Two previews show each
 * branch.
 */
package com.quavavex.featuredump

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun TutorProfileTranslationCard(
    uiState: TutorProfileTranslationCardUiState,
    modifier: Modifier = Modifier
) {
    // Zero elevation keeps the card flat, so only the gray background sets it apart. The caller's
    // modifier is chained before fillMaxWidth, so the card fills whatever width the parent allows.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.gray100,
        elevation = 0.dp
    ) {
        Column(modifier = Modifier.padding(Spacing.spacing600)) {
            // The flag picks exactly one branch, so the translate link and the show-original link
            // never appear together.
            if (uiState.isTranslated) {
                Text(
                    text = stringResource(id = R.string.translated_tutor_profile),
                    modifier = Modifier.padding(bottom = Spacing.spacing100),
                    color = Colors.black,
                    style = Typography.Size200.regular(),
                )
                Text(
                    text = stringResource(id = R.string.show_original),
                    modifier = Modifier.clickable {
                        // This only calls back. The card stays in its translated form until the
                        // caller supplies state with isTranslated false.
                        uiState.onShowOriginalClick()
                    },
                    color = Colors.black,
                    style = Typography.Size200.link(),
                )
            } else {
                // The language string fills the resource's format argument, for example "Chinese"
                // as in the preview below.
                Text(
                    text = stringResource(
                        id = R.string.translate_to_language,
                        uiState.language
                    ),
                    modifier = Modifier.clickable {
                        uiState.onTranslationButtonClick()
                    },
                    color = Colors.black,
                    style = Typography.Size200.link(),
                )
            }
        }
    }
}

@Preview
@Composable
fun TutorProfileTranslationCardIsTranslatedPreview() {
    TutorProfileTranslationCard(
        uiState = TutorProfileTranslationCardUiState(
            isTranslated = true,
            language = "",
            onTranslationButtonClick = {},
            onShowOriginalClick = {},
        )
    )
}

@Preview
@Composable
fun TutorProfileTranslationCardNotTranslatedPreview() {
    TutorProfileTranslationCard(
        uiState = TutorProfileTranslationCardUiState(
            isTranslated = false,
            language = "Chinese",
            onTranslationButtonClick = {},
            onShowOriginalClick = {},
        )
    )
}
