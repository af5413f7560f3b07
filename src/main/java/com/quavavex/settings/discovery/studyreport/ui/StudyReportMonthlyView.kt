/*
 * Renders a scrolling monthly study report from a successful UI state, stacking a month selector,
 * a user card, a minutes chart, three count tiles, a lesson-time list and a bottom spacer. The
 * selected month lives in local remembered state, seeded from uiState.date. The month selector
 * updates that state and reports the change to the caller. The chart and the first two tile labels
 * read this local month, while every figure they show comes from uiState.monthlyReport.
 */
package com.quavavex.settings.discovery.studyreport.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.studyreport.StudyReportUiState
import com.quavavex.settings.discovery.studyreport.displayMonth
import com.quavavex.settings.discovery.studyreport.toCalendar
import com.quavavex.uicomponent.getSpannedString
import com.quavavex.uicomponent.toAnnotatedStringResource
import com.quavavex.uicomponent.toComposeColor
import com.quavavex.uicomponent.compose.QuavavexTheme
import java.util.Calendar

/**
 * Takes an already loaded Success state, so it does no loading or error handling itself.
 * onMonthChanged receives each month the selector picks, after the local state has been updated.
 */
@Composable
fun StudyReportMonthlyView(
    uiState: StudyReportUiState.Success,
    modifier: Modifier = Modifier,
    onMonthChanged: (Calendar) -> Unit,
) {
    // remember has no key, so uiState.date is read only on first composition. Later month changes
    // reach this state only through the selector callback below.
    var calendar by remember { mutableStateOf(uiState.date.toCalendar()) }
    Column(
        modifier =
            modifier
                .verticalScroll(rememberScrollState())
                .background(QuavavexTheme.colors.primary100)
                .fillMaxWidth()
                .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The local calendar is assigned before the caller is notified. The chart and tile labels
        // therefore recompose with the new month, even if the caller's state has not changed yet.
        StudyReportMonthView(
            calendar = calendar,
            modifier = Modifier.padding(vertical = QuavavexTheme.spacing.small100),
            onMonthChanged = {
                calendar = it
                onMonthChanged(it)
            },
        )
        // Fills the join-days string with joinDays, then converts its annotations into spans. Only
        // annotations with the key "color" get a SpanStyle, using a colour parsed from the
        // annotation's value. Returning null for any other key leaves that text unstyled.
        val joinedText =
            getSpannedString(R.string.study_report_join_days, uiState.userInfo.joinDays)
                .toAnnotatedStringResource(
                    spanStyle = { annotation ->
                        if (annotation.key == "color") {
                            SpanStyle(
                                color = annotation.value.toComposeColor(),
                            )
                        } else {
                            null
                        }
                    },
                )

        // The key "icon_calendar" must match the id passed to appendInlineContent below, or the
        // icon is not drawn. The placeholder reserves a 20sp by 20sp box, centred vertically on
        // the text line, so its size scales with font size. The null contentDescription keeps the
        // icon silent for screen readers.
        val inlineContent =
            mapOf(
                Pair(
                    "icon_calendar",
                    InlineTextContent(
                        Placeholder(
                            width = 20.sp,
                            height = 20.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                        ),
                        children = {
                            Icon(
                                painter =
                                    painterResource(
                                        id = com.quavavex.uicomponent.drawable.R.drawable.ic_line_calendar,
                                    ),
                                contentDescription = null,
                                tint = QuavavexTheme.colors.secondary,
                            )
                        },
                    ),
                ),
            )
        StudyReportUserCardView(
            name = uiState.userInfo.userName,
            avatarUrl = uiState.userInfo.avatarUrl,
            text =
                buildAnnotatedString {
                    // "[icon]" is the alternate text for the placeholder, used when the inline
                    // content is not rendered. The icon comes before the join-days text, so it
                    // reads first.
                    appendInlineContent("icon_calendar", "[icon]")
                    append(joinedText)
                },
            modifier = Modifier.padding(horizontal = QuavavexTheme.spacing.regular100),
            inlineContent = inlineContent,
        )
        // registerDate comes from the report's statDate, while calendar is the locally selected
        // month, so the two can differ after the user changes month.
        UserReportMinutesView(
            modifier = Modifier.padding(all = QuavavexTheme.spacing.regular100),
            registerDate = uiState.monthlyReport.statDate.toCalendar(),
            calendar = calendar,
            dailyLessons = uiState.monthlyReport.dailyLessonTimes,
            monthTotalLessonTimes = uiState.monthlyReport.monthMinutes,
            monthTotalLessonPercentageString = uiState.monthlyReport.percentageString,
        )
        // Each tile below has weight 1f, so the three share the row's width equally, whatever
        // their text length.
        Row(
            modifier = Modifier.padding(horizontal = QuavavexTheme.spacing.small150),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The period label fills the month slot from the local calendar via displayMonth. The
            // rank value itself is shown as the prepared rankString.
            StudyReportCountView(
                modifier = Modifier.weight(1f).padding(horizontal = QuavavexTheme.spacing.small50),
                drawableResId = R.drawable.ic_rank_48dp,
                countPeriodText = stringResource(R.string.study_report_rank_item, calendar.displayMonth()),
                countText = uiState.monthlyReport.rankString,
                countUnitText = stringResource(R.string.study_report_rank_unit),
            )
            // The count is derived as the number of entries in dailyLessonTimes, for example 12
            // entries shows "12", rather than being read from a stored total.
            StudyReportCountView(
                modifier = Modifier.weight(1f).padding(horizontal = QuavavexTheme.spacing.small50),
                drawableResId = R.drawable.ic_calendar_48dp,
                countPeriodText = stringResource(R.string.study_report_total_lesson, calendar.displayMonth()),
                countText = "${uiState.monthlyReport.dailyLessonTimes.size}",
                countUnitText = stringResource(R.string.study_report_total_lesson_unit),
            )
            // This tile shows yearMinutes, and its label takes no month argument, unlike the two
            // tiles before it.
            StudyReportCountView(
                modifier = Modifier.weight(1f).padding(horizontal = QuavavexTheme.spacing.small50),
                drawableResId = R.drawable.ic_minutes_48dp,
                countPeriodText = stringResource(R.string.study_report_total_minutes),
                countText = "${uiState.monthlyReport.yearMinutes}",
                countUnitText = stringResource(R.string.study_report_total_minutes_unit),
            )
        }
        // rangeLessonTimes is passed through unchanged, and the list view decides how to present
        // it.
        StudyReportLessonTimeView(
            listData = uiState.monthlyReport.rangeLessonTimes,
            modifier = Modifier.padding(all = QuavavexTheme.spacing.regular100),
        )
        // The fixed 80dp gap at the end of the scroll content leaves empty room below the last
        // section when scrolled to the bottom.
        Spacer(
            modifier = Modifier.height(80.dp),
        )
    }
}

@Composable
@Preview
fun PreviewStudyReportMonthlyView() {
    // Uses a default-constructed Success state and a no-op callback, so the preview depends on
    // Success having defaults for every field.
    StudyReportMonthlyView(
        uiState = StudyReportUiState.Success(),
        onMonthChanged = {},
    )
}
