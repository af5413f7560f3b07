/*
 * Renders a vocabulary review screen with Jetpack Compose from a ReviewLessonsUiState. While the
 * state is loading it shows a centered spinner. Otherwise it shows a scrolling list made of a
 * header, then either an empty-state card or one card per list item, then a disclaimer footer.
 * Data flows one way: each composable only reads state fields and passes clicks back through the
 * lambdas the state carries or through onAudioClick. ReviewLessonListItem hands each of its words
 * to VocabularyWord, and VocabularyWord calls onAudioClick with that word's audio URL.
 */
package com.quavavex.feature.vocab

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R as CommonR
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.WidthSpacer
import com.quavavex.utils.uppercase
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller's modifier is applied only to the root Box or LazyColumn, and the children build
 * fresh modifiers, so the caller's sizing is not repeated inside. The screen plays no audio
 * itself: onAudioClick only receives the URL string of the tapped word.
 */
@Composable
public fun ReviewLessonsScreen(
    uiState: ReviewLessonsUiState,
    modifier: Modifier = Modifier,
    onAudioClick: (String) -> Unit = {},
) {
    // The loading branch replaces the whole list, so the header and the footer are hidden until
    // loading ends.
    if (uiState.isLoading) {
        Box(
            modifier = modifier
                .background(Colors.gray100)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Alignment.Center) overrides the Box's TopStart contentAlignment for this one
            // child, which puts the 48dp spinner in the middle of the screen.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.Center),
                strokeWidth = 2.dp,
                color = Colors.gray900
            )
        }
    } else {
        // The horizontal contentPadding applies to every lazy item, so the header, the cards and
        // the footer all share the same side margins.
        LazyColumn(
            modifier = modifier
                .background(Colors.gray100)
                .fillMaxSize(),
            contentPadding = PaddingValues(horizontal = Spacing.spacing500)
        ) {
            // The header is a single lazy item, so the proficiency label, the title and the
            // practice-all card scroll together as one block.
            item {
                // isNotBlank skips both empty and whitespace-only values, so no blank all-caps
                // line is drawn above the title.
                if (uiState.englishProficiency.isNotBlank()) {
                    Text(
                        text = uiState.englishProficiency,
                        style = Typography.Size000.allCaps(),
                        color = Colors.gray800
                    )
                }
                Text(
                    text = stringResource(CommonR.string.expand_your_vocabulary),
                    style = Typography.Heading500.medium()
                )
                if (uiState.showPracticeAll) {
                    // The spacer sits inside the condition, so no gap is left under the title when
                    // the practice-all card is hidden.
                    HeightSpacer(height = Spacing.spacing600)
                    PracticeAllVocabularyCard(
                        onClick = uiState.onPracticeAllVocabClicked
                    )
                }
            }
            // An empty list shows a divider and the empty-state card instead of item cards. The
            // card's button appears only when emptyStateCtaText is not null.
            if (uiState.listItems.isEmpty()) {
                item {
                    HeightSpacer(height = Spacing.spacing600)
                    Divider(modifier = Modifier.padding(vertical = Spacing.spacing200))
                    HeightSpacer(height = Spacing.spacing600)
                    EmptyStateCard(
                        ctaText = uiState.emptyStateCtaText,
                        onCtaClick = uiState.emptyStateCtaOnClick
                    )
                }
            } else {
                // sourceDocumentId is the lazy key, which lets Compose keep each item's state when
                // the list changes. Compose requires these keys to be unique, so two items with
                // the same id would fail at runtime. Inside the item lambda, uiState names the
                // list item and not the screen state.
                items(
                    uiState.listItems,
                    { it.sourceDocumentId }
                ) { uiState ->
                    ReviewLessonListItem(uiState, modifier = Modifier.padding(vertical = Spacing.spacing300), onAudioClick = onAudioClick)
                }
            }
            // The footer is added after both branches, so it is always the last item, whether the
            // list is empty or not.
            item {
                DisclaimerFooter(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Spacing.spacing600)
                )
            }
        }
    }
}

/**
 * Both Lesson and Goal items are drawn with this card, but only Lesson gets the badge block at the
 * top.
 */
@Composable
private fun ReviewLessonListItem(
    state: ReviewLessonListItemUiState,
    modifier: Modifier = Modifier,
    onAudioClick: (String) -> Unit = {},
) {
    Card(
            modifier = modifier,
            elevation = 0.dp
    ) {
        Column(modifier = Modifier.padding(Spacing.spacing400)) {
            // The spacer is inside the Lesson check but outside the badge let. A Lesson without a
            // badge still gets the top gap, while a Goal gets none.
            if (state is ReviewLessonListItemUiState.Lesson) {
                state.badge?.let {
                    Badge(text = it.uppercase())
                }
                HeightSpacer(height = Spacing.spacing400)
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Avatar(
                    size = AvatarSize.Small,
                    url = state.avatarUrl
                )

                // weight(1f) gives the text column all the width left after the avatar, so long
                // titles wrap instead of pushing past the card edge.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = state.title,
                        style = Typography.Size100.semiBold()
                    )

                    HeightSpacer(height = Spacing.spacing100)

                    Text(
                        text = state.subTitle,
                        style = Typography.Size100.regular(),
                        color = Colors.gray700
                    )
                }
            }
            HeightSpacer(height = Spacing.spacing400)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // When practice is shown, the two buttons each take weight 0.5 and split the row
                // evenly, with a 100-spacing gap between them. Otherwise the single flashcard
                // button keeps its own width, and Arrangement.End pushes it to the right.
                if (state.showPracticeVocab) {
                    Button(
                        text = stringResource(CommonR.string.flash_cards),
                        modifier = Modifier.weight(0.5f),
                        color = ButtonColor.Secondary,
                        size = ButtonSize.Medium,
                        onClick = loggedOnClick(LoggingTags.VOCABULARY_REVIEW_LESSON) { state.onFlashcardClicked() }
                    )
                    WidthSpacer(width = Spacing.spacing100)
                    Button(
                        text = stringResource(CommonR.string.practice_label),
                        modifier = Modifier.weight(0.5f),
                        color = ButtonColor.Secondary,
                        size = ButtonSize.Medium,
                        onClick = loggedOnClick(LoggingTags.VOCABULARY_PRACTICE_BUTTON) { state.onPracticeVocabClicked() }
                    )
                } else {
                    Button(
                        text = stringResource(CommonR.string.flash_cards),
                        color = ButtonColor.Secondary,
                        size = ButtonSize.Medium,
                        onClick = loggedOnClick(LoggingTags.VOCABULARY_REVIEW_LESSON) { state.onFlashcardClicked() }
                    )
                }
            }
            HeightSpacer(height = Spacing.spacing600)
            // The words are drawn with forEach in a plain Column, not lazily, so every word of a
            // card is composed together with the card.
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
                state.words.forEach { word ->
                    VocabularyWord(state = word, onAudioClick = onAudioClick)
                }
            }
        }
    }
}

/**
 * Shows three fixed resource strings in the same small gray style, centered and 100 spacing apart.
 */
@Composable
private fun DisclaimerFooter(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(CommonR.string.oxford_definitions),
            style = Typography.Size100.regular(),
            color = Colors.gray800
        )
        Text(text = stringResource(CommonR.string.google_translations),
            style = Typography.Size100.regular(),
            color = Colors.gray800)
        Text(text = stringResource(CommonR.string.practice_uses_ai),
            style = Typography.Size100.regular(),
            color = Colors.gray800)
    }
}

/**
 * The illustration comes from this module's R, while the strings come from CommonR. With the
 * default null ctaText the card shows only the image and the headline.
 */
@Composable
private fun EmptyStateCard(modifier: Modifier = Modifier, ctaText: String? = null, onCtaClick: () -> Unit = {}) {
    Column(modifier = modifier
        .background(Colors.white)
        .padding(Spacing.spacing600),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing300)
    ) {
        Image(painter = painterResource(id = R.drawable.person), contentDescription = null)
        Text(text = stringResource(id = CommonR.string.vocab_empty_state_headline), style = Typography.Size300.gtSuper())
        // The button is composed only when ctaText is non-null. onCtaClick defaults to a no-op, so
        // a caller can omit it.
        ctaText?.let {
            Button(text = ctaText,
                color = ButtonColor.Branded,
                size = ButtonSize.Medium,
                onClick = onCtaClick)
        }
    }
}

/**
 * Previews the empty-state card with a call-to-action button, so the button layout is visible.
 */
@Preview
@Composable
private fun EmptyStateCardPreview() {
    EmptyStateCard(ctaText = "Schedule a lesson", onCtaClick = {})
}

/**
 * Draws one word as a white rounded card. The row shows an optional audio button, the word, a
 * bullet and an optional part of speech.
 */
@Composable
private fun VocabularyWord(
    state: VocabularyWordUiState,
    modifier: Modifier = Modifier,
    onAudioClick: (String) -> Unit = {},
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        elevation = 0.dp,
        backgroundColor = Colors.white
    ) {
        Row(
            modifier = Modifier
                .padding(Spacing.spacing400)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon appears whenever showPronunciation is true. If audioFileUrl is null the tap
            // does nothing, because the let skips onAudioClick.
            if (state.showPronunciation) {
                IconButton(
                    iconRes = R.drawable.ic_volume,
                    color = IconButtonColor.Tertiary,
                    size = IconButtonSize.Small,
                    onClick = {
                        state.audioFileUrl?.let { onAudioClick(it) }
                    }
                )
                WidthSpacer(width = Spacing.spacing300)
            }

            Text(
                text = state.word,
                style = Typography.Size200.semiBold()
            )

            // The bullet is drawn whatever partOfSpeech holds, so a word with no part of speech
            // ends with a lone bullet.
            Text(
                text = "\u2022",
                modifier = Modifier.padding(horizontal = Spacing.spacing200)
            )

            // partOfSpeech is drawn in the theme's secondary text color and smaller type, which
            // sets it apart from the word.
            state.partOfSpeech?.let {
                Text(
                    text = it,
                    style = Typography.Size000.semiBold(),
                    color = SyntaxTheme.colors.textSecondary,
                )
            }
        }
    }
}

/**
 * Previews a filled screen with one Lesson and one Goal item, each built with positional
 * arguments. The Lesson takes one more leading string than the Goal. The only word given a part of
 * speech is the Lesson's first, so the preview shows both word layouts.
 */
@Composable
@Preview
private fun ReviewLessonsScreenPreview() {
    ReviewLessonsScreen(
        uiState = ReviewLessonsUiState(
            englishProficiency = "Intermediate Proficiency",
            listItems = persistentListOf(
                ReviewLessonListItemUiState.Lesson(
                    "Transcript",
                    "Tutor Name",
                    "Febuary 3, 2022",
                    "",
                    {},
                    {},
                    true,
                    "lesson",
                    SkillSourceInfo.SourceType.LESSON,
                    persistentListOf(
                        VocabularyWordUiState(
                            "Word",
                            "Noun",
                        ),
                        VocabularyWordUiState("Word"),
                        VocabularyWordUiState("Word"),
                        VocabularyWordUiState("Word"),
                    )
                ),
                ReviewLessonListItemUiState.Goal(
                    "Business",
                    "From you goal",
                    "",
                    {},
                    {},
                    true,
                    "goal",
                    SkillSourceInfo.SourceType.UNKNOWN,
                    persistentListOf(
                        VocabularyWordUiState("Word"),
                        VocabularyWordUiState("Word"),
                        VocabularyWordUiState("Word"),
                        VocabularyWordUiState("Word"),
                    )
                )
            ),
            onPracticeAllVocabClicked = {},
        )
    )
}
