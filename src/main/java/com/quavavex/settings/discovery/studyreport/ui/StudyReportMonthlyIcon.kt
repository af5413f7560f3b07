/*
 * Composable lambda that takes a String and draws the calendar drawable as a centred image, for
 * use as the monthly report icon.
 */
package com.quavavex.settings.discovery.studyreport.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.quavavex.settings.discovery.R

internal val studyReportMonthlyIcon: @Composable (String) -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_calendar_24dp),
        contentDescription = "",
        alignment = Alignment.Center
    )
}
