/*
 * Renders a tutor's lesson feedback from a FeedbackUiState as a column: a title row with an
 * optional translate icon, one uppercase-headed section per feedback item, and a rating row at the
 * bottom. Translatable items appear as text beside the tutor avatar. Modal items appear as a dark
 * chip that opens FeedbackModal when tapped. Which dialog is open is held in two remembered local
 * values, the chosen item and a visibility flag, which are set together on tap and cleared
 * together on dismiss. Translation and rating changes are passed back through callbacks in the
 * state, and mockFeedbackUiState supplies sample data for the preview.
 */
package com.quavavex.feature.lessonhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.domain.translate.TranslatableText
import com.quavavex.domain.translate.TranslateState
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.BinaryRatingButtonRow
import kotlinx.collections.immutable.persistentListOf

@Composable
public fun FeedbackView(
  feedbackUiState: FeedbackUiState,
  modifier: Modifier = Modifier,
  avatarUrl: String? = null,
) {
  // Local UI state only: it survives recomposition but not leaving the composition, so an open
  // dialog is not kept in FeedbackUiState.
  var showModal by remember { mutableStateOf(false) }
  var modal by remember { mutableStateOf<FeedbackItem.Modal?>(null) }
  // The dialog needs both the flag and a chosen item; a Modal item whose modalItem is null opens
  // nothing.
  if (showModal && modal != null) {
    modal?.modalItem?.let {
      FeedbackModal(
        it.title,
        it.description,
        it.explanation,
        {
          // Dismiss only runs while the flag is true, so toggling it sets it to false; the item is
          // cleared as well so a later tap starts from null.
          showModal = !showModal
          modal = null
        })
    }
  }

  Column(
    modifier
      .background(Colors.gray100)
      .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      Text(
        text = feedbackUiState.fromTutorTitle,
        modifier = Modifier.weight(1f),
        style = Typography.Heading400.bold()
      )
      if (feedbackUiState.showTranslate) {
        // The icon shows Translated only when every Translatable item is already Translated. For
        // example, with one item Translated and one NotTranslated, it shows NotTranslated. With no
        // Translatable items, all() on the empty list returns true, so it shows Translated.
        val translatableItems = feedbackUiState.items.filterIsInstance<FeedbackItem.Translatable>()
        val isAllTranslated =
          translatableItems
            .map { it.translatableText }
            .all { it.translateState == TranslateState.Translated }
        val translateState = if (isAllTranslated) TranslateState.Translated else TranslateState.NotTranslated
        // The click passes the whole translatable list back rather than a single item, so the
        // caller decides what to translate for all sections at once.
        TranslationStateIcon(
          translateState,
          Modifier.size(24.dp),
          onClick = { _ -> feedbackUiState.onTranslateClicked(translatableItems) }
        )
      }
      Spacer(Modifier.size(Spacing.spacing200))
    }
    // Each item gets a header from its own title, uppercased here, so the source titles can be
    // written in any case.
    for (item in feedbackUiState.items) {
      Text(
        item.title.uppercase(),
        modifier = Modifier.padding(top = Spacing.spacing600, bottom = Spacing.spacing300),
        style = Typography.Size000.semiBold()
      )
      when (item) {
        is FeedbackItem.Modal ->
          Card(
            modifier =
              Modifier.clickable {
                // Assign the item before setting the flag so the dialog has content when it is
                // first composed.
                modal = item
                showModal = true
              },
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Colors.black,
            elevation = 0.dp
          ) {
            // A missing modalItem leaves the chip with empty text; it is still clickable.
            val title = item.modalItem?.title ?: ""
            Text(
              title,
              modifier =
                Modifier.padding(
                  horizontal = Spacing.spacing400,
                  vertical = Spacing.spacing200
                ),
              color = Colors.white
            )
          }
        is FeedbackItem.Translatable -> {
          val text = item.translatableText
          // Even when marked Translated, a null translation falls back to the original text, so
          // the row is never blank for lack of a translation.
          val translated =
            if (text.translateState == TranslateState.Translated) {
              text.translation ?: text.originString
            } else {
              text.originString
            }
          FeedbackItemView(translated, avatarUrl)
        }
      }
    }
    Row(
      modifier = Modifier.padding(top = Spacing.spacing600),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The rating row keeps no state of its own: the shown value and the change handler both come
      // from feedbackUiState.
      BinaryRatingButtonRow(
        size = IconButtonSize.Small,
        rating = feedbackUiState.rating,
        onRatingChanged = feedbackUiState.onRatingChanged
      )
      Text(
        stringResource(R.string.was_this_helpful),
        modifier = Modifier.fillMaxWidth().padding(start = Spacing.spacing400),
        style = Typography.Size100.regular().copy(color = Colors.gray800),
      )
    }
  }
}

@Composable
public fun FeedbackItemView(feedback: String, avatarUrl: String?) {
  // The avatar is aligned to the top, and the text takes the remaining width through weight(1f),
  // so long feedback wraps beside the avatar.
  Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
    Avatar(size = AvatarSize.Small, imageUrl = avatarUrl)
    Spacer(Modifier.size(Spacing.spacing400))
    Text(
      feedback,
      modifier = Modifier.weight(1f),
      color = Colors.gray800,
      style = Typography.Size100.regular()
    )
  }
}

@Composable
@Preview
private fun FeedbackViewPreview() {
  // The preview uses mock data with no avatar URL, so Avatar is drawn with a null imageUrl.
  FeedbackView(
    mockFeedbackUiState(),
    Modifier.background(Colors.gray100).padding(16.dp),
    null
  )
}

public fun mockFeedbackUiState(): FeedbackUiState {
  // Both sample Translatable items are NotTranslated, so the preview shows the icon in its
  // NotTranslated state; the callbacks do nothing.
  return FeedbackUiState(
    fromTutorTitle = "From your tutor",
    "Was this helpful?",
    onRatingChanged = {},
    showTranslate = true,
    items = persistentListOf(
      FeedbackItem.Translatable(
        TranslatableText("did_well", "did well", translateState = TranslateState.NotTranslated),
        title = "you\u2019re doing great at:"
      ),
      FeedbackItem.Modal(
        FeedbackModalItem(
          title = "Grammar",
          description = "", explanation = ""
        ),
        title = "Let\u2019s work on your:"
      ),
      FeedbackItem.Translatable(
        TranslatableText("did_well", "could be improved", translateState = TranslateState.NotTranslated),
        title = "i noticed this when:"
      )
    ),
    onTranslateClicked = {}
  )
}
