/*
 * Renders a grammar level screen: a top bar titled with the level, then either a centered spinner
 * while loading or a scrolling list. The list has a header with the level's title, description,
 * last-practice text, completion icon and a "practice all" button, followed by one clickable row
 * per rule. All data and click callbacks come from GrammarRulesUiState. The screen only reads that
 * state and calls its callbacks. Impression and click logging happen here. Impressions are skipped
 * when no LoggingViewModel is supplied.
 */
package com.quavavex.feature.grammar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.subfeature.skillpracticequiz.LoggingTags
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.TitleAlign
import com.quavavex.utils.time.toRelativeTimeSpanString

import java.time.Instant

import kotlinx.collections.immutable.persistentListOf

/**
 * Screen entry point. The caller's modifier goes to the content, not to the Scaffold, so it is
 * chained after the Scaffold's inner padding. The back click defaults to doing nothing.
 */
@Composable
fun GrammarRulesScreen(
    uiState: GrammarRulesUiState,
    modifier: Modifier = Modifier,
    loggingViewModel: LoggingViewModel? = null,
    onBackClick: () -> Unit = {},
) {
    // The AppBar repeats the level title, so the same title appears both in the bar and in the
    // list header.
    Scaffold(
        topBar = {
            AppBar(
                title = uiState.levelState.title,
                align = TitleAlign.Center,
                type = AppBarNavType.Back,
                onNavIconClick = onBackClick,
            )
        }
    ) { padding ->
        GrammarRulesContent(
            uiState = uiState,
            modifier = modifier
                .padding(padding)
                .background(Colors.gray100)
                .navigationBarsPadding(),
            loggingViewModel = loggingViewModel,
        )
    }
}

/**
 * Chooses between the loading and loaded layouts using only uiState.isLoading. Rules are not shown
 * while loading, even if some are already present.
 */
@Composable
fun GrammarRulesContent(uiState: GrammarRulesUiState, modifier: Modifier = Modifier, loggingViewModel: LoggingViewModel? = null) {
    // The Box fills the space so that the 48dp spinner can be centered on the whole content area.
    if (uiState.isLoading) {
        Box(modifier = modifier.fillMaxSize()) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.Center),
                color = Colors.gray900,
                strokeWidth = 2.dp,
            )
        }
    } else {
        // The header and the rule rows share one LazyColumn, so the header scrolls away with the
        // list instead of staying pinned.
        LazyColumn(modifier = modifier.fillMaxSize()) {
            // A single item holds the entire header, so it is composed and recycled as one unit.
            item {
                HeightSpacer(Spacing.spacing200)
                // The text column takes weight(1f), so the completion icon on the right keeps its
                // 48dp size and long titles or descriptions wrap instead of pushing it off screen.
                Row(
                    modifier = Modifier.padding(Spacing.spacing400),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = uiState.levelState.title,
                            style = Typography.Heading700.medium(),
                        )

                        HeightSpacer(Spacing.spacing400)

                        Text(
                            text = uiState.levelState.description,
                            style = Typography.Size200.regular(),
                        )

                        HeightSpacer(Spacing.spacing200)

                        Text(
                            text = uiState.levelState.lastPractice,
                            color = Colors.gray870,
                            style = Typography.Size100.regular(),
                        )
                    }

                    // Passes the level's completion flag and colour string through unchanged; how
                    // they are drawn is up to GrammarCompleteStateIcon.
                    GrammarCompleteStateIcon(uiState.levelState.isCompleted, uiState.levelState.iconColorString, Modifier.size(48.dp))
                }

                // The click is wrapped by loggedOnClick with the group id as metadata, so logging
                // and uiState.onPracticeAllClick are triggered together from one tap.
                Button(
                    text = stringResource(com.quavavex.common.R.string.practice_all),
                    onClick = loggedOnClick(
                        tag = LoggingTags.GRAMMAR_PRACTICE_GROUPING,
                        metadata = LoggingMetadata().putOrRemove("skill_grouping_id", uiState.levelState.groupId),
                        onClick = {
                            uiState.onPracticeAllClick()
                        }
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing400)
                        .padding(top = Spacing.spacing400, bottom = Spacing.spacing600),
                    size = ButtonSize.Large
                )
            }

            // Rows are keyed by position, because no key lambda is given. Each row receives the
            // same onRuleClick, which is later called with that row's rule id.
            items(uiState.rules) { rule ->
                GrammarRuleItem(Modifier, rule, loggingViewModel, uiState.onRuleClick)
            }
        }
    }
}

/**
 * Draws one rule row followed by a divider. It reports an impression for the rule and forwards
 * taps as the rule id.
 */
@Composable
private fun GrammarRuleItem(modifier: Modifier = Modifier, rule: GrammarRule, loggingViewModel: LoggingViewModel? = null, onRuleClick: (String) -> Unit) {
    // Keyed on Unit, so the impression is sent when the row enters composition. Because LazyColumn
    // disposes rows that scroll off screen, it is sent again each time the row comes back into
    // view. With a null loggingViewModel nothing is sent.
    LaunchedEffect(Unit) {
        loggingViewModel?.logComponentImpression(
            LoggingTags.GRAMMAR_PRACTICE_GROUPING_RULE,
            SurfaceTag.GRAMMAR,
            LoggingMetadata().putOrRemove("grammar_rule_id", rule.id)
        )
    }
    // The clickable comes after the padding in the chain, so the padding is not part of the tap
    // target. Taps call onRuleClick with rule.id, not the whole rule.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacing400)
            .clickable { onRuleClick(rule.id) },
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The check icon is added only for completed rules, so completed titles start further
        // right than incomplete ones.
        if (rule.isCompleted) {
            Icon(
                painter = painterResource(com.quavavex.uicomponent.R.drawable.ic_check_20dp),
                contentDescription = stringResource(com.quavavex.common.R.string.badge_completed),
            )
        }
        // weight(1f) lets the title take the leftover width, which keeps the chevron aligned at
        // the right edge of every row.
        Text(
            text = rule.title,
            style = Typography.Size200.regular(),
            modifier = Modifier.weight(1f),
        )
        Icon(
            painter = painterResource(com.quavavex.uicomponent.R.drawable.ic_next_16dp),
            contentDescription = rule.title,
        )
    }
    // The Divider sits outside the Row, so it is not affected by the row's padding and spans the
    // full width.
    Divider()
}

@Preview(showBackground = true)
@Composable
private fun GrammarRulesScreenPreview() {
    // Computed from the current instant each time the preview renders, so the last-practice text
    // shows a relative time for "now".
    val lastPracticeTime = Instant.now().toRelativeTimeSpanString()
    GrammarRulesScreen(
        uiState = GrammarRulesUiState(
            levelState = GrammarLevel(
                title = "Beginner",
                lastPractice = lastPracticeTime,
                iconColorString = "#ED32FD",
                isCompleted = false,
                description = "Level up your knowledge. Conquer complex sentences for fluent communication.",
            ),
            rules = persistentListOf(
                GrammarRule("", "Articles: 'a', 'an', 'the'", "", persistentListOf(), true),
                GrammarRule("", "Articles: 'the' or no article", "", persistentListOf(), true),
                GrammarRule("", "Prepositions of time: 'at', 'in', 'on'", "", persistentListOf(), false),
                GrammarRule("", "repositions of place: 'at', 'in', 'on'", "", persistentListOf(), false),
                GrammarRule("", "Present progressive", "", persistentListOf(), false),
            )
        )
    )
}
