/*
 * Renders a gray, vertically scrolling column with a heading, a description, and then one tappable
 * row for each language string in the state. Tapping a row passes that row's language to the
 * state's onLanguageSelected callback. The screen keeps no state of its own apart from the scroll
 * position, so the caller decides what a selection changes. A private preview feeds it three
 * sample languages.
 */
package com.quavavex.feature.camai.snacks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import kotlinx.collections.immutable.persistentListOf

@Composable
fun SelectLanguageScreen(
    uiState: SelectLanguageScreenUiState,
    modifier: Modifier = Modifier,
) {
    // Scroll comes first in the modifier chain, so the background, size and padding apply to the
    // scrolled content rather than to the viewport.
    Column(
        modifier =
            modifier
                .verticalScroll(rememberScrollState())
                .background(Colors.gray100)
                .fillMaxSize()
                .padding(horizontal = Spacing.spacing500, vertical = Spacing.spacing600),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.set_your_native_language),
            modifier = Modifier.fillMaxWidth(),
            style = Typography.Heading400.bold(),
        )
        // The same small spacer separates the heading from the description and the description
        // from the list.
        HeightSpacer(Spacing.spacing200)

        Text(
            text = stringResource(R.string.set_your_proficiency_and_language_desc),
            modifier = Modifier.fillMaxWidth(),
            style = Typography.Size200.regular(),
        )
        HeightSpacer(Spacing.spacing200)

        // Each row's click handler captures its own string, so tapping "Spanish" calls
        // onLanguageSelected("Spanish"). With the default no-op callback, taps do nothing, and an
        // empty list shows only the heading and description.
        uiState.languages.forEachIndexed { index, language ->
            Text(
                text = language,
                modifier =
                    Modifier
                        .clickable(onClick = { uiState.onLanguageSelected(language) })
                        .padding(vertical = Spacing.spacing400)
                        .fillMaxWidth(),
                style = Typography.Size200.regular(),
            )
            // Dividers go only between rows. With three languages, indices 0 and 1 get one and
            // index 2 does not, which gives two dividers.
            if (index != uiState.languages.lastIndex) {
                Divider()
            }
        }
    }
}

@Composable
private fun SelectLanguageScreenPreview() {
    SelectLanguageScreen(
        SelectLanguageScreenUiState(languages = persistentListOf("English", "Spanish", "French")),
    )
}
