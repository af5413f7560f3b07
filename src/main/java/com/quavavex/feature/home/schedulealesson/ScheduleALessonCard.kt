/*
 * Draws a card inside HomeCard with a fixed header, a divider, a calendar drawing, a centered
 * prompt and a full-width button. Only the button reads ScheduleALessonCardUiState: its label
 * comes from buttonText, and its click goes through loggedOnClick with a tag before calling
 * onButtonClick. Everything else comes from static resources.
 */
package com.quavavex.feature.home.schedulealesson

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.feature.home.LoggingTags
import com.quavavex.feature.home.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.style.Typography
import com.quavavex.uicomponent.HomeCard

@Composable
internal fun ScheduleALessonCard(
  state: ScheduleALessonCardUiState,
  modifier: Modifier = Modifier,
) {
  HomeCard(modifier = modifier) {
    // fillMaxWidth lets the centered prompt and the full-width button span the whole card, and
    // wrapContentHeight sizes the column to its children.
    Column(
      modifier = Modifier.fillMaxWidth().wrapContentHeight(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = stringResource(R.string.schedule),
        color = Colors.color_base_gray_700,
        textAlign = TextAlign.Start,
        maxLines = 1,
        style = Typography.eyebrow,
      )
      Text(
        text = stringResource(R.string.available_lessons),
        modifier = Modifier.padding(top = 4.dp),
        color = Colors.color_base_gray_800,
        textAlign = TextAlign.Start,
        maxLines = 1,
        style = Typography.size500.bold,
      )
      // The same 24.dp top padding on the divider, image, prompt and button spaces each block
      // evenly below the two-line header.
      Divider(
        modifier = Modifier.padding(top = 24.dp),
        color = Colors.color_base_gray_200,
        thickness = 1.dp,
      )
      // A null contentDescription marks the calendar drawing as decorative, so accessibility
      // services skip it.
      Image(
        modifier = Modifier.padding(top = 24.dp),
        imageVector = ImageVector.vectorResource(R.drawable.schedule_calendar),
        contentDescription = null,
      )
      // align(CenterHorizontally) overrides the Column's Start alignment for this child only. It
      // has no maxLines, so it may wrap, and TextAlign.Center centers the wrapped lines too.
      Text(
        text = stringResource(R.string.schedule_a_lesson_today),
        modifier = Modifier.padding(top = 24.dp).align(Alignment.CenterHorizontally),
        color = Colors.color_base_primary_700,
        textAlign = TextAlign.Center,
        style = Typography.size200.interactive,
      )
      // The click lambda calls onButtonClick on the state passed to this composition, and the tag
      // given to loggedOnClick identifies this button.
      Button(
        state.buttonText,
        modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
        color = ButtonColor.Secondary,
        size = ButtonSize.Medium,
        onClick = loggedOnClick(LoggingTags.SCHEDULE_LESSON_BUTTON) { state.onButtonClick() },
      )
    }
  }
}

/**
 * The trailing empty lambda becomes onButtonClick, so clicking in the preview does nothing.
 */
@Composable
@Preview(showBackground = true)
fun ScheduleCardPreview() {
  ScheduleALessonCard(
    ScheduleALessonCardUiState(buttonText = "See all tutors") {}
  )
}
