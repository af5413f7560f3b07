/*
 * Shows a bottom-sheet modal of vocabulary flash cards that the user swipes through and flips
 * between a translated face and an English face. FlashCardModalBottomSheet shows either a loading
 * view or the card content, based on FlashCardModalUiState. The content stacks a pager, a page
 * indicator sharing the same PagerState, and one button. The flip follows only the state's
 * showTranslatedSide flag, and both that flag and the button callback belong to the caller: the
 * button calls onButtonClick, the caller passes back a new state, and the pager animates the
 * current card to match. When a swipe targets a new page, the pager calls the same callback to
 * turn a flipped card back.
 */
package com.quavavex.feature.vocab

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.common.R
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeLoadingModalContent
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeQuestionPagerIndicator
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AudioIconButton
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.studybuddies.OverflowButtonWithMenu
import kotlinx.collections.immutable.persistentListOf

/**
 * Length of each flip tween; the rotation and both face fades use it, so they start and finish
 * together.
 */
private const val ANIMATION_DURATION_IN_MILLIS = 500
/**
 * Multiplied by screen density to set the card layer's camera distance; at density 3 this gives
 * 72, and a larger distance flattens the perspective of the 3D turn.
 */
private const val CAMERA_DISTANCE_MULTIPLIER = 24

/**
 * The visibility and dismissal flags and callbacks go unchanged to QuavavexModalBottomSheet; this
 * function holds no state of its own.
 */
@Composable
fun FlashCardModalBottomSheet(
    visible: Boolean,
    dismissRequested: Boolean,
    onDismissRequested: () -> Unit,
    onDismissed: () -> Unit,
    flashCardModalUiState: FlashCardModalUiState,
    modifier: Modifier = Modifier,
    loggingViewModel: LoggingViewModel = hiltViewModel(),
) {
    QuavavexModalBottomSheet(
        visible = visible,
        dismissRequested = dismissRequested,
        onDismissRequest = onDismissRequested,
        onDismissed = onDismissed,
        modifier = modifier,
    ) {
        // While isLoading is true the cards are not read at all, so flashCards may be empty during
        // loading.
        if (flashCardModalUiState.isLoading) {
            SkillPracticeLoadingModalContent()
        } else {
            FlashCardModalContent(flashCardModalUiState)
        }
    }

    // Keyed on Unit, the impression is logged once each time this composable enters composition,
    // not on recompositions; it sits outside the sheet content, so it also runs while loading.
    LaunchedEffect(Unit) {
        loggingViewModel.logImpression(SurfaceTag.VOCABULARY_FLASH_CARDS)
    }
}

@Composable
private fun FlashCardModalContent(
    state: FlashCardModalUiState,
    modifier: Modifier = Modifier,
) {
    // Takes 95% of the available height; the weighted pager below fills whatever the indicator,
    // button and spacers leave.
    Column(
        modifier
            .background(Colors.gray100)
            .fillMaxHeight(0.95f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeightSpacer(Spacing.spacing600)
        // pageCount is a lambda the pager rereads, so a new flashCards list changes the page
        // count; with an empty list there are no pages and no card is ever read.
        val pagerState =
            rememberPagerState(
                pageCount = { state.flashCards.size },
            )
        FlashCardPager(
            state = state,
            pagerState = pagerState,
            modifier = Modifier.weight(1f),
        )
        // Takes the same pagerState as the pager, so the highlighted dot follows swipes.
        SkillPracticeQuestionPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier.padding(vertical = Spacing.spacing600),
        )
        // The button only calls onButtonClick; a flip happens when the caller passes back a state
        // whose showTranslatedSide has changed, as the preview's callback does.
        Button(
            text = state.buttonText,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = ButtonColor.Primary,
            size = ButtonSize.Medium,
            onClick = state.onButtonClick,
        )

        HeightSpacer(Spacing.spacing700)
    }
}

/**
 * Each page composes its own three animations and card, while every page reads the same
 * showTranslatedSide from state.
 */
@Composable
private fun FlashCardPager(
    state: FlashCardModalUiState,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    // Padding on start, top and end but not bottom lets neighbouring cards show at the side edges,
    // separated by pageSpacing.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding =
            PaddingValues(
                start = Spacing.spacing500,
                top = Spacing.spacing500,
                end = Spacing.spacing500,
            ),
        pageSpacing = Spacing.spacing200,
    ) { index ->
        val isCurrentPage = pagerState.currentPage == index
        // Only the current page can be flipped: with showTranslatedSide false and page 2 current,
        // page 2 gets isFlipped true while pages 1 and 3 stay false.
        val isFlipped = state.showTranslatedSide.not() && isCurrentPage
        // Runs from 0 to 180 over ANIMATION_DURATION_IN_MILLIS; the face drawn is chosen below
        // from this live value, not from isFlipped.
        val rotation =
            animateFloatAsState(
                targetValue = if (isFlipped) 180f else 0f,
                animationSpec = tween(ANIMATION_DURATION_IN_MILLIS),
            )
        // The translated face fades out while the card turns and reaches 0 when the flip ends.
        val frontAlpha =
            animateFloatAsState(
                targetValue = if (isFlipped) 0f else 1f,
                animationSpec = tween(ANIMATION_DURATION_IN_MILLIS),
            )
        // Mirror of frontAlpha: the English face fades in over the same duration.
        val backAlpha =
            animateFloatAsState(
                targetValue = if (isFlipped) 1f else 0f,
                animationSpec = tween(ANIMATION_DURATION_IN_MILLIS),
            )
        Card(
            modifier =
                Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // Rotation is applied only on the current page, so other pages stay flat
                        // whatever their own animation value is.
                        if (isCurrentPage) {
                            this.rotationY = rotation.value
                            this.cameraDistance =
                                CAMERA_DISTANCE_MULTIPLIER * density
                        }
                    },
            shape = RoundedCornerShape(CornerRounding.radius_medium),
            backgroundColor = Colors.white,
            elevation = 0.dp,
        ) {
            Box(
                modifier = Modifier.padding(20.dp),
            ) {
                // index comes from the pager and is bounded by pageCount, so it stays inside
                // flashCards as long as the list counted is the one read here.
                val card = state.flashCards[index]
                if (isCurrentPage) {
                    // The faces swap at the halfway point, when the card is edge-on: during a turn
                    // from 0 to 180, the translated face is drawn until the value reaches 90 and
                    // the English face after that; turning back swaps at 90 the other way.
                    if (rotation.value < 90f) {
                        FlashCardTranslatedSide(
                            card = card,
                            modifier =
                                Modifier.graphicsLayer {
                                    alpha = frontAlpha.value
                                },
                        )
                    } else {
                        FlashCardEnglishSide(
                            card = card,
                            modifier =
                                Modifier.graphicsLayer {
                                    // The English face sits inside a card already rotated past 90
                                    // degrees, which would mirror its text; another 180 degrees
                                    // here makes it read normally once the card reaches 180.
                                    this.rotationY = 180f
                                    this.alpha = backAlpha.value
                                },
                        )
                    }
                } else {
                    // Only show the front of the card for the other pages
                    FlashCardTranslatedSide(card = card)
                }
            }
        }

    }

    // This effect is keyed on targetPage, so the dispose block runs as soon as a swipe picks a
    // new target, not only when the pager leaves composition. It reuses the button callback to
    // turn the card back to its translated side, so the next card starts unflipped.
    val currentState = rememberUpdatedState(state)
    // rememberUpdatedState above lets this dispose block read the state from the latest
    // composition; capturing state directly would give the value from when the effect began,
    // possibly from before the card was flipped.
    DisposableEffect(pagerState.targetPage) {
        onDispose {
            // Turn the card back to its translated side when the page changes
            if (!currentState.value.showTranslatedSide) {
                // Because the button's own callback is reused, whatever it does to the state
                // happens here too; with a toggle like the preview's, showTranslatedSide becomes
                // true again and the next page change skips this call.
                currentState.value.onButtonClick()
            }
        }
    }
}

/**
 * Translated face: the part of speech above the translated word. It is also drawn flat on every
 * page that is not current.
 */
@Composable
private fun FlashCardTranslatedSide(
    card: FlashCardUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all the height left after the overflow button, and Center
        // places the text in the middle of that space.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = card.partOfSpeechTranslated,
                color = Colors.gray800,
                style = Typography.Size000.allCaps(),
            )
            HeightSpacer(Spacing.spacing100)

            Text(
                text = card.wordTranslated,
                style = Typography.Heading700.medium(),
            )
        }
        if (card.showOverflow) {
            OverflowButtonWithMenu(persistentListOf())
        }
    }
}

/**
 * English face: the word with its pronunciation, the part of speech with its definition, and an
 * example sentence, with the overflow menu and audio button in a row below.
 */
@Composable
private fun FlashCardEnglishSide(
    card: FlashCardUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // spacedBy with CenterVertically puts 20 dp between the three groups and centres the whole
        // block in the height left above the bottom row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterVertically),
        ) {
            Column {
                Text(
                    text = card.wordEnglish,
                    style = Typography.Heading700.medium(),
                )
                HeightSpacer(Spacing.spacing100)

                Text(
                    text = card.pronunciation,
                    style = Typography.Size300.regular(),
                )
            }
            Column {
                Text(
                    text = card.partOfSpeechEnglish,
                    color = Colors.gray800,
                    style = Typography.Size000.allCaps(),
                )
                HeightSpacer(Spacing.spacing100)

                Text(
                    text = card.definition,
                    style = Typography.Size300.regular(),
                )
            }
            Divider(
                Modifier.padding(vertical = Spacing.spacing200),
            )
            Column {
                Text(
                    text = stringResource(R.string.used_in_a_sentence),
                    color = Colors.gray800,
                    style = Typography.Size000.allCaps(),
                )
                HeightSpacer(Spacing.spacing100)

                Text(
                    text = card.example,
                    style = Typography.Size300.regular(),
                )
            }
        }
        // Placed after the weighted column, so this row sits at the bottom of the card.
        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start,
        ) {
            if (card.showOverflow) {
                OverflowButtonWithMenu(card.overflowItems)
            }
            // The weighted spacer pushes the audio button to the end even when the overflow button
            // is absent.
            Spacer(Modifier.weight(1f))
            if (card.showPronunciationButton) {
                AudioIconButton(onClick = card.onListenButtonClick)
            }
        }
    }
}

@Preview
@Composable
private fun FlashCardModalBottomSheetPreview() {
    // Holds the flip flag that the preview passes as showTranslatedSide; starting at true, the
    // cards open on the translated face.
    val showEnglish = remember { mutableStateOf(true) }
    val buttonText = remember { mutableStateOf("Show English") }
    Column(
        Modifier
            .fillMaxSize()
            .background(Colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Three identical cards give the pager and indicator several pages to swipe through.
        val sampleFlashCard =
            persistentListOf(
                FlashCardUiState(
                    partOfSpeechTranslated = "Noun",
                    wordTranslated = "Gato",
                    wordEnglish = "Cat",
                    pronunciation = "Gah-toh",
                    partOfSpeechEnglish = "Noun",
                    definition = "A small domesticated carnivorous mammal with soft fur, a short snout, and retractile claws. It is widely kept as a pet or for catching mice, and many breeds have been developed.",
                    example = "El gato es",
                ),
                FlashCardUiState(
                    partOfSpeechTranslated = "Noun",
                    wordTranslated = "Gato",
                    wordEnglish = "Cat",
                    pronunciation = "Gah-toh",
                    partOfSpeechEnglish = "Noun",
                    definition = "A small domesticated carnivorous mammal with soft fur, a short snout, and retractile claws. It is widely kept as a pet or for catching mice, and many breeds have been developed.",
                    example = "El gato es",
                ),
                FlashCardUiState(
                    partOfSpeechTranslated = "Noun",
                    wordTranslated = "Gato",
                    wordEnglish = "Cat",
                    pronunciation = "Gah-toh",
                    partOfSpeechEnglish = "Noun",
                    definition = "A small domesticated carnivorous mammal with soft fur, a short snout, and retractile claws. It is widely kept as a pet or for catching mice, and many breeds have been developed.",
                    example = "El gato es",
                ),
            )

        // Rebuilt on every recomposition; a click flips showEnglish and the text together, so true
        // pairs with "Show English" and false with "Hide English", and the pager's reset on page
        // change also flips the card back.
        val state =
            FlashCardModalUiState(
                flashCards = sampleFlashCard,
                showTranslatedSide = showEnglish.value,
                buttonText = buttonText.value,
                onButtonClick = {
                    showEnglish.value = !showEnglish.value
                    buttonText.value =
                        if (showEnglish.value) {
                            "Show English"
                        } else {
                            "Hide English"
                        }
                },
            )
        // visible is fixed to true and both dismiss callbacks do nothing, so the sheet stays open
        // in the preview.
        FlashCardModalBottomSheet(
            visible = true,
            dismissRequested = false,
            onDismissRequested = { },
            onDismissed = { },
            flashCardModalUiState = state,
        )
    }
}
