/*
 * Renders a tutor's lesson feedback as a Compose screen: a heading row with one translate toggle,
 * a captioned block for each feedback item, and a shared helpfulness rating row. Items are either
 * translatable text shown beside the tutor avatar, or cards that open a detail modal when tapped.
 * Which modal is open is held in two remembered values inside the view. Translation requests and
 * ratings leave through callbacks in FeedbackUiState, which also supplies the items and the
 * current rating. A preview builds sample state through mockFeedbackUiState.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.domain.translate.TranslatableText
import com.quavavex.domain.translate.TranslateState
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.BinaryRatingButtonRow
import com.quavavex.utils.uppercase
import kotlinx.collections.immutable.persistentListOf

@Composable
fun FeedbackView(
  feedbackUiState: FeedbackUiState,
  modifier: Modifier = Modifier,
  avatarUrl: String? = null,
) {
  // Both values are remembered, so they survive recomposition but reset when the view leaves the
  // composition.
  val showModal = remember { mutableStateOf(false) }
  val selectedModal = remember { mutableStateOf<FeedbackItem.Modal?>(null) }
  if (showModal.value) {
    // Nothing is shown while no item is selected, or when the selected item has no modalItem.
    selectedModal.value?.modalItem?.let {
      // Dismissing flips the flag, which is true at this point, so it becomes false, and clears
      // the selection so a stale item is not reused.
      FeedbackModal(
        title = it.title,
        description = it.description,
        whyItMatters = it.explanation,
        onDismiss = { showModal.value = !showModal.value; selectedModal.value = null },
      )
    }
  }
  Column(
    modifier = modifier
      .background(Colors.gray100)
      .fillMaxSize()
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Text(
        text = stringResource(com.quavavex.common.R.string.lesson_feedback_from_tutor),
        modifier = Modifier.weight(1f),
        style = Typography.Heading400.bold(),
      )
      // The toggle appears only when at least one item is translatable.
      if (feedbackUiState.feedbackItems.any { it is FeedbackItem.Translatable }) {
        val translatableItems = feedbackUiState.feedbackItems.filterIsInstance<FeedbackItem.Translatable>()
        // The combined state is Translated only when every translatable item is translated. For
        // example, states [Translated, NotTranslated] give NotTranslated, so the icon offers to
        // translate again.
        val combinedTranslateState =
          if (translatableItems.all { it.translatableText.translateState == TranslateState.Translated }) {
            TranslateState.Translated
          } else {
            TranslateState.NotTranslated
          }
        // The click passes all translatable items at once, so the callback receives the whole
        // group rather than a single item.
        TranslationStateIcon(
          state = combinedTranslateState,
          modifier = Modifier.size(24.dp),
          onClick = { feedbackUiState.onTranslateClicked(translatableItems) },
        )
      }
      Spacer(modifier = Modifier.size(Spacing.spacing200))
    }
    // Each item gets an uppercased caption from its title, followed by a body chosen by its
    // subtype.
    feedbackUiState.feedbackItems.forEach { item ->
      Text(
        text = item.title.uppercase(),
        modifier = Modifier.padding(top = Spacing.spacing600, bottom = Spacing.spacing300),
        style = Typography.Size000.semiBold(),
      )
      when (item) {
        is FeedbackItem.Modal -> {
          Card(
            modifier = Modifier.clickable {
              // The selection is written before the flag is set, so the modal reads this item when
              // it recomposes.
              selectedModal.value = item
              showModal.value = true
            },
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Colors.black,
            elevation = 0.dp,
          ) {
            // With no modalItem the card shows empty text.
            Text(
              text = item.modalItem?.title ?: "",
              modifier = Modifier.padding(
                horizontal = Spacing.spacing400,
                vertical = Spacing.spacing200,
              ),
              color = Colors.white,
            )
          }
        }
        is FeedbackItem.Translatable -> {
          // Translated text is used only when the state is Translated and translatedText is
          // non-null. In every other case the original string shows, so a Translated item that
          // lacks its text still displays the original.
          val feedback =
            if (item.translatableText.translateState == TranslateState.Translated)
              item.translatableText.translatedText ?: item.translatableText.originString
            else
              item.translatableText.originString
          FeedbackItemView(feedback = feedback, avatarUrl = avatarUrl)
        }
      }
    }
    Row(
      modifier = Modifier.padding(top = Spacing.spacing600),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The buttons show only didWellRating, yet each change is sent to all three rating
      // callbacks.
      BinaryRatingButtonRow(
        size = IconButtonSize.Small,
        currentRating = feedbackUiState.didWellRating,
        // One "was this helpful?" answer rates each part of the feedback.
        onRatingChange = { rating ->
          feedbackUiState.onDidWellRated(rating)
          feedbackUiState.onCouldImproveRated(rating)
          feedbackUiState.onNextStepsRated(rating)
        },
      )
      Text(
        text = stringResource(com.quavavex.common.R.string.was_this_helpful),
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = Spacing.spacing400),
        style = Typography.Size100.regular().copy(color = Colors.gray800),
      )
    }
  }
}

/**
 * Places a small avatar and the feedback text side by side, aligned to the top. The text takes the
 * width left after the avatar and a fixed spacer.
 */
@Composable
fun FeedbackItemView(
  feedback: String,
  avatarUrl: String?,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth(),
    verticalAlignment = Alignment.Top,
  ) {
    Avatar(
      modifier = Modifier,
      size = AvatarSize.Small,
      url = avatarUrl,
    )
    Spacer(modifier = Modifier.size(Spacing.spacing400))
    Text(
      modifier = Modifier.weight(1f),
      text = feedback,
      color = Colors.gray800,
      style = Typography.Size100.regular(),
    )
  }
}

/**
 * No avatarUrl is passed here, so the default null reaches Avatar.
 */
@Preview
@Composable
private fun FeedbackViewPreview() {
  FeedbackView(
    feedbackUiState = mockFeedbackUiState(),
    modifier = Modifier.background(Colors.gray100).padding(16.dp),
  )
}

/**
 * Builds sample state with two translatable items around one modal item, no ratings, and callbacks
 * that do nothing, so taps and ratings in the preview change nothing. The modal item has an empty
 * description and explanation.
 */
fun mockFeedbackUiState(): FeedbackUiState {
  val translatableText1 = TranslatableText(id = "did_well", originString = "did well", translateState = TranslateState.NotTranslated)
  val translatableText2 = TranslatableText(id = "did_well", originString = "could be improved", translateState = TranslateState.NotTranslated)
  val items = persistentListOf<FeedbackItem>(
    FeedbackItem.Translatable(translatableText1, "you’re doing great at:"),
    FeedbackItem.Modal(FeedbackModalItem("Grammar", "", ""), "Let’s work on your:"),
    FeedbackItem.Translatable(translatableText2, "i noticed this when:"),
  )
  return FeedbackUiState(
    feedbackItems = items,
    didWellRating = null,
    couldImproveRating = null,
    nextStepsRating = null,
    onDidWellRated = {},
    onCouldImproveRated = {},
    onNextStepsRated = {},
    onTranslateClicked = {},
  )
}
