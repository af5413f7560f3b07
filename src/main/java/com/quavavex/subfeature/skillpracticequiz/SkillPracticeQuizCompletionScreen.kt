/*
 * Shows the results of a finished quiz from a single state object. While the state reports
 * loading, only a centered spinner is drawn. Otherwise a scrolling white card lists a header
 * (confetti, the heading, the correct-answer count) followed by one checked row per completed
 * rule. A done button is pinned to the bottom of the same box and passes clicks to the state's
 * callback through a logging wrapper. Each row is told by the list whether to draw its divider, so
 * only the list builder needs the list length.
 */
package com.quavavex.subfeature.skillpracticequiz

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.service.skillpracticequiz.SkillType
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

import kotlinx.collections.immutable.persistentListOf

@Composable
fun SkillPracticeQuizCompletionScreen(
    state: VocabQuizCompletionUiState,
    modifier: Modifier = Modifier,
) {
    // The Box lets the done button sit over the list. TopStart applies to the list; the spinner
    // and the button set their own alignment.
    Box(
        modifier = modifier
            .background(Colors.gray100)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Loading replaces everything, including the done button, so the screen offers no exit
        // until loading ends.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.Center),
                color = Colors.gray900,
                strokeWidth = 2.dp,
            )
        } else {
            // Modifier order matters here. The gray padding and the 100dp bottom reserve are
            // applied first, so the white rounded background covers only the inset area and not
            // the space under the button. The last padding is inside the white area and keeps the
            // final row off the rounded edge. Moving the background before the paddings would
            // paint white behind the button.
            LazyColumn(
                modifier = modifier
                    .background(Colors.gray100)
                    .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing600)
                    // keeps the list clear of the done button
                    .padding(bottom = 100.dp)
                    .background(
                        color = Colors.white,
                        shape = RoundedCornerShape(CornerRounding.radius_medium)
                    )
                    .padding(bottom = Spacing.spacing400)
            ) {
                item {
                    QuizResultHeader(state = state)
                }
                // A row gets a divider only if it is not last. With three rules lastIndex is 2, so
                // rows 0 and 1 get dividers and row 2 does not. An empty list adds no rows and
                // leaves just the header.
                itemsIndexed(state.completedRules) { index, rule ->
                    GrammarRuleItem(rule, showDivider = index < state.completedRules.lastIndex)
                }
            }
            // Declared after the list, so it is drawn on top of it at the bottom center.
            QuizDoneButton(
                modifier = Modifier.align(Alignment.BottomCenter),
                onClick = state.onDoneClicked
            )
        }
    }
}

@Composable
private fun QuizResultHeader(
    state: VocabQuizCompletionUiState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null description marks the image as decorative. FillWidth scales it to the full width
        // and keeps its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.confetti),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        HeightSpacer(Spacing.spacing400)
        Column(
            modifier = Modifier.padding(
                start = Spacing.spacing600,
                end = Spacing.spacing600,
                bottom = Spacing.spacing600
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = state.heading,
                style = Typography.Heading400.regular()
            )
            HeightSpacer(Spacing.spacing400)
            Text(
                text = stringResource(com.quavavex.common.R.string.number_of_correct_answers),
                color = Colors.gray700,
                style = Typography.Size000.allCaps()
            )
            HeightSpacer(Spacing.spacing100)
            // correctCount is already a formatted string, for example "5/5", and is shown as
            // given.
            Text(
                text = state.correctCount,
                style = Typography.Heading900.regular()
            )
        }
    }
}

@Composable
fun QuizDoneButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Button(
            text = stringResource(com.quavavex.common.R.string.done),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing600, vertical = Spacing.spacing400),
            size = ButtonSize.Large,
            onClick = loggedOnClick(LoggingTags.DONE_BUTTON) { onClick() }
        )
    }
}

@Composable
internal fun GrammarRuleItem(
    text: String,
    modifier: Modifier = Modifier,
    showDivider: Boolean = false
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing600, vertical = Spacing.spacing400),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300)
    ) {
        // The icon has a description, so assistive tools announce each rule as completed.
        Icon(
            painter = painterResource(com.quavavex.uicomponent.R.drawable.ic_check_20dp),
            contentDescription = stringResource(com.quavavex.common.R.string.badge_completed)
        )
        // weight(1f) gives the text the width left after the icon and spacing, so long rules wrap
        // instead of pushing the row wider.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = Typography.Size200.regular()
        )
    }
    // The divider is emitted after the Row, not inside it. It uses the row's horizontal inset so
    // it lines up with the content.
    if (showDivider) {
        Divider(modifier = Modifier.padding(horizontal = Spacing.spacing600))
    }
}

@Preview
@Composable
private fun VocabQuizCompletionScreenPreview() {
    // Uses three rules, so the preview shows dividers between rows but none after the last one.
    SkillPracticeQuizCompletionScreen(
        VocabQuizCompletionUiState(
            skillType = SkillType.VOCAB,
            heading = "Nice job, Ralph!",
            correctCount = "5/5",
            completedRules = persistentListOf(
                "Articles: 'a', 'an', 'the'",
                "Articles: 'the' or no article",
                "Articles: 'the' or no article",
            )
        )
    )
}
