/*
 * Renders a full-screen list of learning options: an app bar with a back button sits above a
 * scrolling list with a heading and then one card for each entry in the state's cards. The screen
 * holds no state of its own. It draws whatever InterstitialScreenUiState it is given, and each
 * card carries its own onClick, so only the back action is passed in separately. A preview feeds
 * it four sample cards.
 */
package com.quavavex.feature.camai.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.syntax.R as SyntaxR
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.TitleAlign
import kotlinx.collections.immutable.persistentListOf

/**
 * Callers change the list by recomposing with a new uiState. onBackClick defaults to a no-op, so
 * the back icon does nothing unless a handler is passed.
 */
@Composable
fun InterstitialScreen(
    uiState: InterstitialScreenUiState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) {
    // The caller's modifier comes first in the chain, so its constraints apply before fillMaxSize.
    // The gray100 background is painted behind both the bar and the list.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(Colors.gray100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bar is outside the LazyColumn, so it stays fixed while the cards scroll beneath it.
        AppBar(
            modifier = Modifier.fillMaxWidth(),
            type = AppBarNavType.Back,
            title = stringResource(R.string.keep_learning),
            align = TitleAlign.Center,
            onNavIconClick = onBackClick,
        )
        // contentPadding is applied inside the scrollable area, so the first and last items get
        // spacing without being clipped while scrolling. spacedBy adds spacing200 between the
        // header and each card and between cards.
        LazyColumn(
            contentPadding =
                PaddingValues(
                    horizontal = Spacing.spacing500,
                    vertical = Spacing.spacing700,
                ),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        ) {
            // LazyColumn keys must be unique across all items, so no card may use "header" as its
            // conceptKey.
            item(key = "header") { InterstitialHeader(heading = stringResource(R.string.what_would_you_like_to_do)) }
            // Keying by conceptKey keeps each card's identity stable when the list reorders. Two
            // cards sharing a conceptKey make LazyColumn throw. An empty cards list shows only the
            // heading.
            items(
                items = uiState.cards,
                key = { it.conceptKey },
            ) { card ->
                InterstitialCard(uiState = card)
            }
        }
    }
}

/**
 * The third sample card's long repeated description tests how card text wraps over several lines.
 */
@Preview
@Composable
private fun InterstitialScreenPreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The sample cards use no-op onClick lambdas, so tapping does nothing in the preview.
        InterstitialScreen(
            uiState =
                InterstitialScreenUiState(
                    cards =
                        persistentListOf(
                            InterstitialCardUiState(
                                conceptKey = "vocabulary",
                                iconRes = SyntaxR.drawable.ic_letters,
                                title = "Review Vocabulary",
                                description = "Go over words you learned",
                                onClick = {},
                            ),
                            InterstitialCardUiState(
                                conceptKey = "conversations",
                                iconRes = SyntaxR.drawable.ic_question_answer,
                                title = "Practice Speaking",
                                description = "Talk about topics",
                                onClick = {},
                            ),
                            InterstitialCardUiState(
                                conceptKey = "assessments",
                                iconRes = SyntaxR.drawable.ic_assessment,
                                title = "Test Your Skills",
                                description =
                                    "Take speaking quiz Take speaking quiz " +
                                        "Take speaking quiz Take speaking quiz",
                                onClick = {},
                            ),
                            InterstitialCardUiState(
                                conceptKey = "grammar",
                                iconRes = SyntaxR.drawable.ic_grammar,
                                title = "Improve grammar",
                                description = "Work on grammar rules based on your speaking level ",
                                onClick = {},
                            ),
                        ),
                ),
        )
    }
}
