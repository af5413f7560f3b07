/*
 * Renders a study report card that shows how lesson minutes split across four parts of the day.
 * The card has a header with an accent bar and a title, then a ring view, then four legend rows.
 * StudyReportLessonTimeView reads the four fields of RangeLessonTimes twice: once to build value
 * and color pairs for TimeSlotsRingView, and once to format each TimeView row. Both uses keep the
 * same period order: morning, afternoon, evening, then midnight. A preview renders the card with
 * fixed sample numbers.
 */
package com.quavavex.settings.discovery.studyreport.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.data.studyreport.RangeLessonTimes
import com.quavavex.settings.discovery.R
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.OutlinedBox
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.uicomponent.compose.QuavavexTheme

@Composable
internal fun StudyReportLessonTimeView(timeRange: RangeLessonTimes, modifier: Modifier = Modifier) {
  // The card spans the full width it is given, with a gray200 border. The Column inside adds
  // small150 padding on every side.
  OutlinedBox(
    modifier = modifier.fillMaxWidth(),
    borderColor = QuavavexTheme.colors.gray200,
  ) {
    Column(
      modifier = Modifier.fillMaxWidth().padding(QuavavexTheme.spacing.small150),
    ) {
      // The Row aligns its children to the bottom. The 4 by 16 dp accent bar overrides this with
      // CenterVertically, so it sits centered beside the title text instead of hanging from the
      // baseline area.
      Row(verticalAlignment = Alignment.Bottom) {
        Spacer(
          Modifier
            .width(4.dp)
            .height(16.dp)
            .background(QuavavexTheme.colors.primary700, RoundedCornerShape(1.dp))
            .align(Alignment.CenterVertically),
        )
        QuavavexText(
          modifier = Modifier.padding(start = QuavavexTheme.spacing.small100),
          text = stringResource(R.string.study_report_time_slots),
          style = body200TextStyle(),
        )
      }

      // Each pair holds one period's value from timeRange and a TimeSlot color. The midnight field
      // is paired with TimeSlot.Night. The list follows the same period order as the legend rows
      // below.
      TimeSlotsRingView(
        modifier = Modifier
          .padding(vertical = QuavavexTheme.spacing.regular100)
          .size(150.dp)
          .align(Alignment.CenterHorizontally),
        values = listOf(
          timeRange.morning to TimeSlot.Morning.color,
          timeRange.afternoon to TimeSlot.AfterNoon.color,
          timeRange.evening to TimeSlot.Evening.color,
          timeRange.midnight to TimeSlot.Night.color,
        ),
        widthDp = 16.dp,
      )

      // Each row passes the same raw field used for the ring as the format argument of the
      // n_minutes string. For example, a value of 23 becomes that string filled with 23.
      Column {
        TimeView(
          iconRes = R.drawable.ic_morning_20dp,
          text = stringResource(R.string.study_report_time_morning),
          minutes = stringResource(R.string.n_minutes, timeRange.morning),
        )

        TimeView(
          iconRes = R.drawable.ic_noon_20dp,
          text = stringResource(R.string.study_report_time_afternoon),
          minutes = stringResource(R.string.n_minutes, timeRange.afternoon),
        )

        TimeView(
          iconRes = R.drawable.ic_night_20dp,
          text = stringResource(R.string.study_report_time_evening),
          minutes = stringResource(R.string.n_minutes, timeRange.evening),
        )

        TimeView(
          iconRes = R.drawable.ic_midnight_20dp,
          text = stringResource(R.string.study_report_time_night),
          minutes = stringResource(R.string.n_minutes, timeRange.midnight),
        )
      }
    }
  }
}

/**
 * Lays out one legend row with an icon, a label and a minutes string. All three are centered
 * vertically, even though the Row itself uses Top alignment.
 */
@Composable
fun TimeView(
  modifier: Modifier = Modifier,
  @DrawableRes iconRes: Int,
  text: String,
  minutes: String,
) {
  Row(
    modifier = modifier.padding(QuavavexTheme.spacing.small100),
    verticalAlignment = Alignment.Top,
  ) {
    // The icon gets no content description, so only the label and minutes text describe the row.
    Image(
      painter = painterResource(iconRes),
      contentDescription = null,
      modifier = Modifier.align(Alignment.CenterVertically),
    )
    // The weight uses fill set to false. A long label shrinks to leave room for the minutes text.
    // A short label keeps its own width, so the minutes text follows it directly.
    QuavavexText(
      modifier = Modifier
        .weight(1f, fill = false)
        .align(Alignment.CenterVertically)
        .padding(start = QuavavexTheme.spacing.small100),
      text = text,
      style = body200TextStyle(),
    )
    QuavavexText(
      modifier = Modifier.align(Alignment.CenterVertically),
      text = minutes,
      style = body200TextStyle(),
    )
  }
}

/**
 * Shows the card with sample minutes, passed to RangeLessonTimes by position.
 */
@Preview
@Composable
fun PreviewStudyReportLessonTimeView() {
  StudyReportLessonTimeView(timeRange = RangeLessonTimes(10, 23, 5, 66))
}
