/*
 * Renders a pronunciation practice screen from a FocusedPracticeUiState: an app bar with a back
 * button sits above either a loading indicator or a lazy list. The list always opens with a
 * heading item. When options exist it shows one tappable card per option, keyed by uniqueId;
 * otherwise it shows an explanatory block and a button bound to the state's onGetStartedClicked.
 * Clicks are not handled here but passed to lambdas held by the parameters and state objects, so
 * the caller decides what each action does. Two previews render a single card and a loaded screen
 * with three options.
 */
package com.quavavex.feature.pronunciation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.TitleAlign
import com.quavavex.uicomponent.WidthSpacer
import kotlinx.collections.immutable.persistentListOf

/**
 * The output depends only on uiState, and isLoading takes precedence: while it is true, the
 * options are ignored and the list is not built at all.
 */
@Composable
fun FocusedPracticeScreen(
    uiState: FocusedPracticeUiState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.gray100),
    ) {
        AppBar(
            title = stringResource(R.string.focused_practice),
            modifier = Modifier.fillMaxWidth(),
            align = TitleAlign.Center,
            type = AppBarNavType.Back,
            onNavIconClick = onBackClick,
        )
        if (uiState.isLoading) {
            // Filling the Column's remaining height below the app bar lets the loading indicator
            // replace the whole content area.
            Box(
                modifier = modifier
                    .background(Colors.gray100)
                    .fillMaxSize(),
            ) {
                Loading()
            }
        } else {
            // The content padding surrounds every item, so the horizontal spacing applies to
            // cards, texts and the button alike.
            LazyColumn(
                contentPadding = PaddingValues(
                    horizontal = Spacing.spacing500,
                    vertical = Spacing.spacing700,
                ),
                modifier = Modifier.fillMaxSize(),
            ) {
                item {
                    Text(
                        text = stringResource(R.string.select_a_word),
                        style = Typography.Size500.bold(),
                    )
                    HeightSpacer(Spacing.spacing200)
                    Text(
                        text = stringResource(R.string.select_a_word_description),
                        style = Typography.Size200.regular(),
                    )
                    HeightSpacer(Spacing.spacing400)
                }

                // An empty options list selects the explanatory block, so the screen never shows
                // the "sounds and words" heading over zero cards.
                if (uiState.options.isNotEmpty()) {
                    showFocusedPracticeOptions(uiState = uiState)
                } else {
                    showEmptyState(uiState = uiState)
                }
                // This trailing spacer is added in both branches, which gives extra space at the
                // end beyond the list's vertical content padding.
                item { HeightSpacer(Spacing.spacing700) }
            }
        }
    }
}

/**
 * This function is not composable itself; it only adds items to the list, and stringResource is
 * called inside the composable item lambdas.
 */
private fun LazyListScope.showFocusedPracticeOptions(uiState: FocusedPracticeUiState) {
    item {
        Text(
            text = stringResource(R.string.sounds_and_words),
            style = Typography.Size300.bold(),
        )
        HeightSpacer(Spacing.spacing300)
    }
    // The uniqueId key lets the list keep each card's identity across recompositions. Keys must be
    // unique within the list, because LazyColumn rejects duplicate keys.
    itemsIndexed(uiState.options, { _, item -> item.uniqueId }) { index, item ->
        FocusedPracticeOption(
            state = item,
        )
        // Spacing goes only between cards: with three options, indices 0 and 1 get a spacer, and
        // index 2 (lastIndex) does not.
        if (index != uiState.options.lastIndex) {
            HeightSpacer(Spacing.spacing200)
        }
    }
}

/**
 * Adds two items: an explanation of the feature, then a full-width, large, primary button that
 * calls onGetStartedClicked.
 */
private fun LazyListScope.showEmptyState(uiState: FocusedPracticeUiState) {
    item {
        Text(
            text = stringResource(R.string.what_does_it_do),
            style = Typography.Size300.bold(),
        )
        HeightSpacer(Spacing.spacing300)
        Text(
            text = stringResource(R.string.what_does_it_do_message),
            style = Typography.Size200.regular(),
        )
        HeightSpacer(Spacing.spacing700)
    }

    item {
        Button(
            text = stringResource(R.string.get_started_setup),
            onClick = uiState.onGetStartedClicked,
            color = ButtonColor.Primary,
            size = ButtonSize.Large,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun FocusedPracticeOption(state: FocusedPracticeOptionUiState, modifier: Modifier = Modifier) {
    // Because the background and shape come before padding, the white rounded card includes the
    // padding. Because clickable comes after padding, only the padded inner area responds to taps.
    Row(
        modifier = modifier
            .background(color = Colors.white, shape = RoundedCornerShape(CornerRounding.radius_medium))
            .fillMaxWidth()
            .padding(Spacing.spacing400)
            .clickable { state.onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the spacer and the 16dp icon,
        // which keeps the icon pinned to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = state.sounds, color = Colors.gray700, style = Typography.Size100.regular())
            HeightSpacer(Spacing.spacing100)
            Text(text = state.word, style = Typography.Size300.bold())
        }
        WidthSpacer(Spacing.spacing200)
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            imageVector = ImageVector.vectorResource(com.quavavex.uicomponent.R.drawable.ic_which),
            contentDescription = null,
            tint = Colors.black,
            modifier = Modifier.size(16.dp),
        )
    }
}

/**
 * Shows one card by itself with literal sample texts so the card layout can be checked without the
 * surrounding screen.
 */
@Preview
@Composable
private fun FocusedPracticeOptionPreview() {
    FocusedPracticeOption(
        state = FocusedPracticeOptionUiState(
            word = "\"word\"",
            sounds = "/θ/ and /ð/ sounds",
            uniqueId = "uniqueId",
        ),
    )
}

/**
 * Sets isLoading to false and passes three options, so the preview shows the card list and the
 * spacers between cards rather than the loading indicator or the empty state.
 */
@Preview
@Composable
private fun FocusedPracticeScreenPreview() {
    FocusedPracticeScreen(
        uiState = FocusedPracticeUiState(
            isLoading = false,
            options = persistentListOf(
                FocusedPracticeOptionUiState(word = "\"word1\"", sounds = "/θ/ and /ð/ sounds", uniqueId = "uniqueId1"),
                FocusedPracticeOptionUiState(word = "\"word2\"", sounds = "/θ/ and /ð/ sounds", uniqueId = "uniqueId2"),
                FocusedPracticeOptionUiState(word = "\"word3\"", sounds = "/θ/ and /ð/ sounds", uniqueId = "uniqueId3"),
            ),
        ),
    )
}
