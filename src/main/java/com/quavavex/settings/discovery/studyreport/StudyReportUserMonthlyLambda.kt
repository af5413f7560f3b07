/*
 * Composable lambda, visible only inside its module, that renders StudyReportMonthlyScreen with no
 * arguments.
 */
package com.quavavex.settings.discovery.studyreport

import androidx.compose.runtime.Composable
import com.quavavex.settings.discovery.studyreport.ui.StudyReportMonthlyScreen

internal val studyReportUserMonthlyLambda = @Composable {
    StudyReportMonthlyScreen()
}
