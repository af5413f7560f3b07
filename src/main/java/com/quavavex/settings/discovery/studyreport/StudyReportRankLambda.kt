/*
 * Composable lambda that only renders StudyReportRankScreen, passing no arguments.
 */
package com.quavavex.settings.discovery.studyreport

import androidx.compose.runtime.Composable
import com.quavavex.settings.discovery.studyreport.ui.StudyReportRankScreen

internal val studyReportRankLambda = @Composable {
    StudyReportRankScreen()
}
