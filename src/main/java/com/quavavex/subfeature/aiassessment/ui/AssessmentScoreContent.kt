/*
 * Shows an assessment's results from a UiState.AssessmentScore. While the state is loading it
 * shows only a centred spinner. Otherwise it shows a scrolling body, with the score card and a
 * rating toggle, above a Done button that stays in place. Data flows one way: the state fills the
 * card and gives the toggle its starting rating and feedback, and user actions leave only through
 * the three callbacks. Each rating change is sent out with the state's assessmentId added, so the
 * caller need not track which assessment is on screen.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.subfeature.aiassessment.UiState
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.BinaryRating
import com.quavavex.uicomponent.QuavavexProgressIndicator
import kotlinx.collections.immutable.persistentListOf

/** AssessmentScoreContent is the screen for viewing assessments. */
@Composable
fun AssessmentScoreContent(
    uiState: UiState.AssessmentScore,
    modifier: Modifier = Modifier,
    onSubmit: (String, BinaryRating, String?) -> Unit = { _, _, _ -> },
    onDone: () -> Unit = {},
    onItemClick: (String) -> Unit = {},
) {
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {
        // The loading flag swaps out the whole body, so the card, the toggle and the Done button
        // are not composed while it is true, and none of the callbacks can fire.
        if (uiState.isLoading) {
          Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            QuavavexProgressIndicator(size = 32.dp)
          }
        } else {
          // The outer column fills the screen so that the weighted child below can share out the
          // height left after the divider and button.
          Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives this column only the height left after the divider and the button,
            // so its verticalScroll gets a bounded height and the Done button stays pinned at the
            // bottom. Because the trailing Spacer is one of the items, spacedBy also puts
            // spacing600 before it, so the gap under the toggle is spacing600 plus spacing400.
            // Each rating change calls onSubmit with uiState.assessmentId, and the comment may be
            // null.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
                content = {
                  AssessmentScoreCard(
                      displayName = uiState.displayName,
                      emphasizedStats = uiState.emphasizedStats,
                      otherStats = uiState.otherStats,
                      areasOfImprovement = uiState.areasOfImprovement,
                      areasDidWell = uiState.areasDidWell,
                      modifier =
                          Modifier.padding(
                              start = Spacing.spacing400,
                              top = Spacing.spacing400,
                              end = Spacing.spacing400),
                      onFeedbackClick = onItemClick)

                  RatingToggle(
                      title = stringResource(R.string.are_you_satisfied_overall),
                      modifier = Modifier.padding(horizontal = Spacing.spacing400),
                      initialRating = uiState.rating,
                      initialFeedback = uiState.comments,
                      onRatingChanged = { rating, comment -> onSubmit(uiState.assessmentId, rating, comment)
                        
                      })

                  Spacer(modifier = Modifier.height(Spacing.spacing400))
                })

            // The divider is padded like the card and the toggle, so it lines up with their edges
            // and marks where the scrolling area ends.
            Divider(
                modifier = Modifier.padding(horizontal = Spacing.spacing400))

            // The button sits outside the scrolling column, so it stays visible at every scroll
            // position. onDone is passed straight through, with nothing checked first.
            Button(
                text = stringResource(R.string.ai_button_done),
                onClick = onDone,
                modifier = Modifier.fillMaxWidth().padding(all = Spacing.spacing600),
                color = ButtonColor.Primary)
          }
        }
      }
}

@Composable
fun AssessmentScoreContentPreview() {
  // isLoading is false, so the full content branch renders. The three callbacks keep their default
  // no-op lambdas, so taps in the preview do nothing.
  AssessmentScoreContent(
      uiState =
          UiState.AssessmentScore(
              assessmentId = "id",
              isLoading = false,
              displayName = "Ryoko",
              emphasizedStats = persistentListOf(UiState.Result("Title 1", "Score 1"), UiState.Result("Title 2", "Score 2")),
              otherStats = persistentListOf(UiState.Result("Title 3", "Score 3"), UiState.Result("Title 4", "Score 4")),
              areasOfImprovement =
                  persistentListOf(
                      UiState.Evaluation("Area 1", "Description 1"),
                      UiState.Evaluation("Area 2", "Description 2"),
                  ),
              areasDidWell =
                  persistentListOf(
                      UiState.Evaluation("Area 3", "Description 3"),
                      UiState.Evaluation("Area 4", "Description 4"),
                  ),
          ))
}
