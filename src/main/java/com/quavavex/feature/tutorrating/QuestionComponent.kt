/*
 * Renders one tutor-rating question as a vertical card body with an animated progress bar, the
 * question text, a fixed description, one button per answer, an optional done button and a
 * confidentiality note. The caller owns all state: it passes the current question and loading
 * flag, and receives answer and skip events through callbacks. While loading, the content is
 * dimmed and a large spinner is drawn over it. Two previews build the predefined questions from
 * resources and step through them on each answer.
 */
package com.quavavex.feature.tutorrating

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.utils.ResourceManager

/**
 * Draws the question supplied by the caller. An answer tap reports the question key with the
 * chosen answer's integer value, and the done button reports through onSkipClicked.
 */
@Composable
fun QuestionComponent(
  question: TutorRatingViewModel.Question,
  isLoading: Boolean,
  onSkipClicked: () -> Unit,
  modifier: Modifier = Modifier,
  onAnswerClicked: (String, Int) -> Unit,
) {

  // The target for the bar starts at 0, so on first composition the bar animates from empty up to
  // the question's progress over one second, easing out.
  var progress by remember { mutableFloatStateOf(0f) }
  val animatedProgress by animateFloatAsState(
    targetValue = progress,
    animationSpec = tween(
      durationMillis = 1000,
      easing = LinearOutSlowInEasing
    ), label = "progress_animation",
  )

  // Keyed on the progress value, so the effect reruns only when that number changes; moving from
  // 0.25 to 0.5 animates from the bar's current animated position rather than from zero.
  LaunchedEffect(question.questionProgress) {
    progress = question.questionProgress
  }

  Box(modifier = modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
    Column(
      Modifier
        .fillMaxWidth()
        .alpha(if (isLoading) 0.1f else 1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      ProgressBarComponent(animatedProgress)
      Spacer(modifier = Modifier.height(Spacing.spacing600))
      Text(
        text = question.questionText,
        style = Typography.Heading500.bold(),
        color = Colors.black,
      )
      Spacer(modifier = Modifier.height(Spacing.spacing400))
      Text(
        text = stringResource(id = com.quavavex.common.R.string.tutor_rating_description),
        style = Typography.Size200.regular(),
        color = Colors.gray800,
      )

      // Each pair's first element is the integer sent back on tap and its second is the button
      // label; buttons appear in list order, each preceded by a spacer.
      for (answerPairs in question.answerList) {
        Spacer(modifier = Modifier.height(Spacing.spacing300))
        Button(
          modifier = Modifier.fillMaxWidth(),
          text = answerPairs.second,
          color = ButtonColor.Secondary,
        ) {
          onAnswerClicked(question.questionKey, answerPairs.first)
        }
      }

      Spacer(modifier = Modifier.height(Spacing.spacing700))
      Divider()

      Spacer(modifier = Modifier.height(Spacing.spacing500))
      // The done button and its trailing spacer appear only when the question allows skipping, so
      // the note moves up when it is hidden.
      if (question.showSkipButton) {
        Button(
          modifier = Modifier.fillMaxWidth(),
          text = stringResource(id = com.quavavex.common.R.string.done),
          color = ButtonColor.Tertiary,
          onClick = { onSkipClicked() },
        )

        Spacer(modifier = Modifier.height(Spacing.spacing500))
      }

      Text(
        text = stringResource(id = com.quavavex.common.R.string.confidential_feedback),
        textAlign = TextAlign.Center,
        style = Typography.Size100.regular(),
        color = Colors.gray800,
      )
    }

    // Declared after the column, so within the Box it is drawn on top of the dimmed content, with
    // the spinner centred over the whole area.
    if (isLoading) {
      Box(
        modifier = Modifier.fillMaxSize().background(color = Colors.transparent),
        contentAlignment = Alignment.Center,
      ) {
        Loading(size = LoadingSize.Large)
      }
    }
  }
}

@Composable
@Preview
private fun QuestionComponentPreview() {
  val resourceManager = ResourceManager(LocalContext.current)
  val predefinedQuestions = TutorRatingResources(resourceManager = resourceManager).questions
  // Index into the predefined list; each answer tap advances it modulo the list size, so with five
  // questions index 4 wraps back to 0.
  var currentQuestion by remember { mutableIntStateOf(0) }
  Card {
    QuestionComponent(
      question = predefinedQuestions[currentQuestion],
      isLoading = false,
      onAnswerClicked = { _, _ -> currentQuestion = (currentQuestion + 1) % predefinedQuestions.size },
      onSkipClicked = { },
      )
  }
}

@Composable
@Preview
private fun QuestionComponentIsLoadingPreview() {
  // Same wiring as the first preview but with isLoading set, showing the dimmed content under the
  // spinner.
  val resourceManager = ResourceManager(LocalContext.current)
  val predefinedQuestions = TutorRatingResources(resourceManager = resourceManager).questions
  var currentQuestion by remember { mutableIntStateOf(0) }
  Card {
    QuestionComponent(
      question = predefinedQuestions[currentQuestion],
      isLoading = true,
      onAnswerClicked = { _, _ -> currentQuestion = (currentQuestion + 1) % predefinedQuestions.size },
      onSkipClicked = { },
    )
  }
}
