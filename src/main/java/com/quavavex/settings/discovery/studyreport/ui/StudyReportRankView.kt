/*
 * Renders a loaded study report as one vertical column: a month selector, the user's card with a
 * styled monthly summary, then the ranking list. All content is read from the Success state. Month
 * changes and user taps are only forwarded through the callbacks, so the caller owns any state
 * change and must supply a new state to redraw.
 */
package com.quavavex.settings.discovery.studyreport.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.data.studyreport.MonthlyReport
import com.quavavex.data.studyreport.StudyRank
import com.quavavex.data.studyreport.StudyRanks
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.studyreport.StudyReportUiState
import com.quavavex.settings.discovery.studyreport.StudyReportUserData
import com.quavavex.settings.discovery.studyreport.toCalendar
import com.quavavex.uicomponent.getSpannedString
import com.quavavex.uicomponent.toAnnotatedStringResource
import com.quavavex.uicomponent.toComposeColor
import com.quavavex.uicomponent.compose.QuavavexTheme
import java.util.Calendar

@Composable
fun StudyReportRankView(
    uiState: StudyReportUiState.Success,
    modifier: Modifier = Modifier,
    onMonthChanged: (Calendar) -> Unit,
    onUserClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The report's statDate, converted to a Calendar, sets the month shown; a picked month
        // goes straight to onMonthChanged without being stored here.
        StudyReportMonthView(
            uiState.monthlyReport.statDate.toCalendar(),
            modifier = Modifier.padding(vertical = QuavavexTheme.spacing.small100),
            onMonthChanged = onMonthChanged
        )

        // Spans annotated with a "color" key are drawn in that color
        val styledText = getSpannedString(
            R.string.study_report_statistics_monthly_rank,
            uiState.monthlyReport.monthMinutes,
            uiState.monthlyReport.rankString
        ).toAnnotatedStringResource {
            // Any annotation key other than "color" maps to null, so no style is supplied for it.
            when (it.key) {
                "color" -> SpanStyle(it.value.toComposeColor())
                else -> null
            }
        }

        // The card gets the formatted string built above, with the month's minutes and rank string
        // filled into the resource.
        StudyReportUserCardView(
            modifier = Modifier.padding(horizontal = QuavavexTheme.spacing.regular100),
            name = uiState.userInfo.userName,
            avatarUrl = uiState.userInfo.avatarUrl,
            text = styledText,
            onUserClick = onUserClick
        )

        // Sorting copies the list in ascending rankNo order, e.g. 3, 1, 2 becomes 1, 2, 3, leaving
        // uiState unchanged; equal rankNo values keep their list order.
        StudyReportRankListView(ranks = uiState.ranks.rankList.sortedBy(StudyRank::rankNo))
    }
}


/**
 * Uses an empty report and an empty rank list, so the preview shows the layout with no rows.
 */
@Preview(showBackground = true)
@Composable
fun PreviewStudyReportView() {
    StudyReportRankView(
        uiState = StudyReportUiState.Success(
            userInfo = StudyReportUserData("Alex"),
            monthlyReport = MonthlyReport.empty,
            ranks = StudyRanks(listOf())
        ),
        onMonthChanged = {},
        onUserClick = {}
    )
}
