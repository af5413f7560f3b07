/*
 * Renders a grammar practice screen with Compose: an app bar with a back action above a scrolling
 * list that shows the user's proficiency level, a heading, an optional recommended level with a
 * button, and one card per grammar level. All data and the level-click callback come from one
 * GrammarSKillUiState, handed from GrammarPracticeScreen to GrammarPracticeContent and on to each
 * GrammarLevelCardItem. None of these composables keeps state of its own. While isLoading is true,
 * only a centered spinner is drawn. A preview builds a five-level sample state with the second
 * level recommended.
 */
package com.quavavex.feature.grammar

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.TitleAlign
import kotlinx.collections.immutable.persistentListOf

/**
 * Only the back click is taken as its own parameter; level clicks travel inside uiState, so the
 * caller wires navigation in two places.
 */
@Composable
fun GrammarPracticeScreen(
    modifier: Modifier = Modifier,
    uiState: GrammarSKillUiState,
    onBackClick: () -> Unit = {},
) {
    // The caller's modifier goes to the content rather than the Scaffold, chained after the
    // Scaffold's inner padding and the navigation bar insets, so the list starts below the app bar
    // and ends above the system bar.
    Scaffold(
        topBar = {
            AppBar(
                title = stringResource(R.string.grammar),
                align = TitleAlign.Center,
                type = AppBarNavType.Back,
                onNavIconClick = onBackClick
            )
        }
    ) { innerPadding ->
        GrammarPracticeContent(
            uiState = uiState,
            modifier = modifier.padding(innerPadding).navigationBarsPadding()
        )
    }
}

/**
 * isLoading is checked first, so a state that is still loading never shows its levels or
 * recommendation, even if they are already filled in.
 */
@Composable
fun GrammarPracticeContent(
    modifier: Modifier = Modifier,
    uiState: GrammarSKillUiState,
) {
    if (uiState.isLoading) {
        // The spinner box uses the same gray100 background as the list, so switching from loading
        // to loaded does not change the background color.
        Box(
            modifier = modifier.background(Colors.gray100).fillMaxSize(),
            content = {
                CircularProgressIndicator(
                    modifier = Modifier.size(48.dp).align(Alignment.Center),
                    color = Colors.gray900,
                    strokeWidth = 2.dp
                )
            }
        )
    } else {
        // Padding comes after background in the chain, so the gray fills the whole area and the
        // spacing sits inside it.
        LazyColumn(
            modifier = modifier.fillMaxSize()
                .background(Colors.gray100)
                .padding(
                    horizontal = Spacing.spacing500,
                    vertical = Spacing.spacing700
                )
        ) {
            val grammarLevels = uiState.grammarLevels
            // The whole header is one lazy item, so it scrolls away with the cards instead of
            // staying fixed.
            item {
                Column {
                    val proficiencyLevel = uiState.proficiencyLevel
                    // With a null proficiency level the label is dropped, but the spacer below
                    // still renders, so the heading keeps a small top gap.
                    if (proficiencyLevel != null) {
                        Text(
                            text = proficiencyLevel,
                            color = Colors.gray800,
                            style = Typography.Size000.allCaps()
                        )
                    }
                    HeightSpacer(Spacing.spacing100)
                    Text(
                        text = stringResource(R.string.grammar_snack_title),
                        style = Typography.Heading700.medium()
                    )
                    HeightSpacer(Spacing.spacing600)
                    val recommendedGrammarLevel = uiState.recommendedGrammarLevel
                    // Binding the value to a local val lets the click lambda capture a non-null
                    // GrammarLevel without a second null check.
                    if (recommendedGrammarLevel != null) {
                        Column(
                            modifier = Modifier.background(Colors.white)
                                .padding(Spacing.spacing400)
                        ) {
                            Text(
                                text = stringResource(R.string.recommended_for_you),
                                style = Typography.Size200.semiBold()
                            )
                            HeightSpacer(Spacing.spacing100)
                            Text(text = stringResource(R.string.grammar_snack_recommend_description))
                            HeightSpacer(Spacing.spacing400)
                            // This button calls the same onGrammarLevelClick as the cards, so
                            // choosing the recommended level and tapping its card reach one
                            // handler with the same object.
                            Button(
                                text = stringResource(R.string.next),
                                modifier = Modifier.fillMaxWidth(),
                                onClick = { uiState.onGrammarLevelClick(recommendedGrammarLevel) }
                            )
                        }
                    }
                }
            }
            // With an empty level list, the spacer before the cards is skipped as well, so only
            // the trailing spacer follows the header.
            if (grammarLevels.isNotEmpty()) {
                item {
                    HeightSpacer(Spacing.spacing600)
                }
                // Each row gets the shared callback and calls it with its own level, so the list
                // needs no per-row click lambdas built here.
                items(grammarLevels) { grammarLevel ->
                    GrammarLevelCardItem(
                        grammarLevel = grammarLevel,
                        onGrammarLevelClick = uiState.onGrammarLevelClick
                    )
                }
            }

            // A trailing spacer is always added, so the last card or the header keeps some room
            // above the bottom edge.
            item {
                HeightSpacer(Spacing.spacing600)
            }
        }
    }
}

/**
 * The whole card is the click target and reports the level it was built with; zero elevation keeps
 * it flat on the gray list.
 */
@Composable
fun GrammarLevelCardItem(
    modifier: Modifier = Modifier,
    grammarLevel: GrammarLevel,
    onGrammarLevelClick: (GrammarLevel) -> Unit
) {
    Card(
        onClick = { onGrammarLevelClick(grammarLevel) },
        modifier = modifier,
        elevation = 0.dp,
        shape = RoundedCornerShape(CornerRounding.radius_medium)
    ) {
        Row(
            modifier = Modifier.background(Colors.white).padding(Spacing.spacing400),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300)
        ) {
            // The icon gets the completion flag and the raw color string from the level, for
            // example "#FED82F" in the preview, unparsed.
            GrammarCompleteStateIcon(
                isComplete = grammarLevel.isCompleted,
                iconColorString = grammarLevel.iconColorString
            )
            // Weight 1f gives the text column all the width left over, which keeps the arrow icon
            // pinned to the right edge whatever the text length.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = grammarLevel.title,
                    color = Colors.black,
                    style = Typography.Size200.semiBold()
                )
                HeightSpacer(Spacing.spacing100)
                Text(
                    text = grammarLevel.description,
                    color = Colors.gray900,
                    style = Typography.Size100.regular()
                )
            }
            // A null content description marks the arrow as decorative, so screen readers announce
            // only the title and description.
            Icon(
                painter = painterResource(com.quavavex.uicomponent.R.drawable.ic_next_16dp),
                contentDescription = null
            )
        }
    }
}

@PreviewLightDark
@Composable
fun GrammarScreenPreview() {
    // Sample data for the preview only; every groupId is empty and every level is marked
    // incomplete.
    val grammarLevels = persistentListOf(
        GrammarLevel(
            groupId = "",
            title = "True beginner",
            description = "Begin with the basics. Start with simple sentences to build a solid foundation.",
            iconColorString = "#FED82F",
            isCompleted = false
        ),
        GrammarLevel(
            groupId = "",
            title = "Beginner",
            description = "Begin with the basics. Start with simple sentences to build a solid foundation.",
            iconColorString = "#FF8071",
            isCompleted = false
        ),
        GrammarLevel(
            groupId = "",
            title = "Intermediate",
            description = "Level up your knowledge. Conquer complex sentences for fluent communication.",
            iconColorString = "#3C7F20",
            isCompleted = false
        ),
        GrammarLevel(
            groupId = "",
            title = "Upper intermediate",
            description = "Refine your expertise. Practice to improve your speaking confidence and clarity.",
            iconColorString = "#FF8F57",
            isCompleted = false
        ),
        GrammarLevel(
            groupId = "",
            title = "Advanced",
            description = "Challenge yourself. Perfect your use of intricate language nuances to fully express yourself.",
            iconColorString = "#B59EF0",
            isCompleted = false
        )
    )
    // Recommending grammarLevels[1], the "Beginner" entry, makes the preview show the recommended
    // card above the full five-card list at the same time.
    GrammarPracticeScreen(
        uiState = GrammarSKillUiState(
            proficiencyLevel = "Intermediate",
            grammarLevels = grammarLevels,
            recommendedGrammarLevel = grammarLevels[1])
    )
}
