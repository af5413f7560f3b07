/*
 * Renders a study-report statistics card inside an outlined box with a gray border. The card
 * stacks a header row, a lesson-minutes chart and a centered summary sentence. The header shows an
 * accent bar, a title and an "up to date" label built from statDate. The chart receives
 * dailyLessonTimes unchanged. The summary fills a string resource with minutes, the month of
 * currentMonth and percentageString, then converts the platform Spanned result into a Compose
 * annotated string so its color annotations become styles.
 */
package com.quavavex.settings.discovery.studyreport.ui

import android.text.Spanned
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.data.studyreport.DailyLessonTime
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.studyreport.displayMonth
import com.quavavex.settings.discovery.studyreport.displayMonthDay
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.OutlinedBox
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.uicomponent.body300TextStyle
import com.quavavex.uicomponent.getSpannedString
import com.quavavex.uicomponent.toAnnotatedStringResource
import com.quavavex.uicomponent.toComposeColor
import com.quavavex.uicomponent.compose.QuavavexTheme
import java.util.Calendar

/**
 * statDate is used only for the header date label and currentMonth only for the month name in the
 * summary, so the two can differ. The caller's modifier is applied first, with fillMaxWidth added
 * after it.
 */
@Composable
fun UserReportMinutesView(
    modifier: Modifier = Modifier,
    statDate: Calendar,
    currentMonth: Calendar,
    dailyLessonTimes: List<DailyLessonTime>,
    minutes: Int,
    percentageString: String
) {
    OutlinedBox(
        modifier = modifier.fillMaxWidth(),
        borderColor = QuavavexTheme.colors.gray200
    ) {
        Column(
            modifier = Modifier.padding(QuavavexTheme.spacing.small150),
        ) {
            // Both texts align to the bottom of the row, while the accent bar overrides this with
            // its own vertical centering.
            Row(verticalAlignment = Alignment.Bottom) {
                // A Spacer with a background acts as a 4 by 16 dp colored bar with slightly
                // rounded corners. It is decoration only and holds no content.
                Spacer(
                    modifier = Modifier
                        .width(4.dp)
                        .height(16.dp)
                        .background(
                            color = QuavavexTheme.colors.primary700,
                            shape = RoundedCornerShape(1.dp)
                        )
                        .align(Alignment.CenterVertically)
                )

                QuavavexText(
                    modifier = Modifier.padding(
                        start = QuavavexTheme.spacing.small100
                    ),
                    text = stringResource(R.string.study_report_statistics_title),
                    style = body200TextStyle()
                )

                // LocalContext.current is read during composition because displayMonthDay needs a
                // Context to format the date.
                QuavavexText(
                    modifier = Modifier.padding(
                        start = QuavavexTheme.spacing.small100
                    ),
                    text = stringResource(
                        R.string.study_report_statistics_up_to_date,
                        statDate.displayMonthDay(LocalContext.current)
                    ),
                    style = body300TextStyle(),
                    color = QuavavexTheme.colors.gray700
                )
            }

            // The chart gets a fixed 150 dp height, so its size does not depend on how many
            // entries dailyLessonTimes holds, including none.
            LessonMinutesChart(
                modifier = Modifier
                    .padding(
                        top = QuavavexTheme.spacing.regular125,
                        bottom = QuavavexTheme.spacing.small100
                    )
                    .height(150.dp),
                dailyLessonTimes = dailyLessonTimes,
                todayColor = QuavavexTheme.colors.primary300
            )

            // Annotations with the key "color" are rendered in the color given as their value
            val annotatedString = (
                    (getSpannedString(
                        R.string.study_report_statistics_monthly_beat,
                        minutes, currentMonth.displayMonth(), percentageString
                    ) as Spanned).toAnnotatedStringResource { annotation ->
                        var style: SpanStyle? = null
                        // Any other annotation key leaves style null, so that annotation gets no
                        // styling.
                        if (annotation.key == "color") {
                            // The annotation value is turned into a color by toComposeColor, so
                            // the resource text decides which color is used.
                            style = SpanStyle(color = annotation.value.toComposeColor())
                        }
                        style
                    })

            // The summary spans the full card width and is centered, so multi-line text stays
            // balanced.
            QuavavexText(
                modifier = Modifier.fillMaxWidth(),
                text = annotatedString,
                textAlign = TextAlign.Center,
                style = body200TextStyle()
            )
        }
    }
}

/**
 * The preview uses the current date for both calendars, an empty chart and "--" as the percentage,
 * so it can render without real report data.
 */
@Preview
@Composable
fun PreviewUserReportMinutesView() {
    UserReportMinutesView(
        statDate = Calendar.getInstance(),
        currentMonth = Calendar.getInstance(),
        dailyLessonTimes = emptyList(),
        minutes = 10,
        percentageString = "--"
    )
}
