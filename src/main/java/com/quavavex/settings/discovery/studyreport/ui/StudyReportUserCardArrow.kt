/*
 * Composable lambda with no parameters that draws the right-arrow drawable; the null content
 * description marks it decorative, so accessibility services skip it.
 */
package com.quavavex.settings.discovery.studyreport.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quavavex.settings.discovery.R

internal val studyReportUserCardArrow: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_arrow_right_24dp),
        contentDescription = null
    )
}
