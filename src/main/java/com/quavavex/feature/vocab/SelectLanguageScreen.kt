/*
 * Renders a scrollable language picker with a heading, a description and one tappable row per
 * language in the UI state, with dividers between the rows. The screen keeps no selection of its
 * own. Each tap is passed straight to the state's onLanguageSelected callback, so the caller
 * decides what a choice does. A preview renders it with three sample languages.
 */
package com.quavavex.feature.vocab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.common.R
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun SelectLanguageScreen(
    uiState: SelectLanguageScreenUiState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain. Padding is applied after the background, so
    // the gray fill also covers the padded margin around the content.
    Column(
        modifier = modifier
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
        HeightSpacer(height = Spacing.spacing200)
        Text(
            text = stringResource(R.string.set_your_proficiency_and_language_desc),
            modifier = Modifier.fillMaxWidth(),
            style = Typography.Size200.regular(),
        )
        HeightSpacer(height = Spacing.spacing200)
        // Clicking a row passes that row's own language string to onLanguageSelected. Because
        // clickable is placed before padding, the whole padded row is the touch target, not just
        // the text.
        uiState.languages.forEachIndexed { index, language ->
            Text(
                text = language,
                modifier =
                    Modifier
                        .clickable { uiState.onLanguageSelected(language) }
                        .padding(vertical = Spacing.spacing400)
                        .fillMaxWidth(),
                style = Typography.Size200.regular(),
            )
            // Dividers appear only between rows. With three languages (lastIndex 2), dividers
            // follow rows 0 and 1, which gives two in total. An empty list draws neither rows nor
            // dividers.
            if (index != uiState.languages.lastIndex) {
                Divider()
            }
        }
    }
}

@Preview
@Composable
private fun SelectLanguageScreenPreview() {
    // The preview sets only languages and leaves every other state property at its default.
    SelectLanguageScreen(
        uiState = SelectLanguageScreenUiState(languages = persistentListOf("English", "Spanish", "French")),
    )
}
