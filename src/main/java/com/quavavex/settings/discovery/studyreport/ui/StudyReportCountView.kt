/*
 * Draws one statistic card for the study report: a gray outlined box holding a centered icon, a
 * title, the value in a larger primary-colored headline, and a unit label, stacked top to bottom.
 * The preview shows one such card at a fixed width.
 */
package com.quavavex.settings.discovery.studyreport.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.settings.discovery.R
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.OutlinedBox
import com.quavavex.uicomponent.body300TextStyle
import com.quavavex.uicomponent.compose.QuavavexTheme
import com.quavavex.uicomponent.headline200TextStyle

@Composable
internal fun StudyReportCountView(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    text: String,
    unit: String
) {
    // The caller's modifier comes before fillMaxWidth, so a width the caller sets, such as the
    // preview's 100 dp, still limits the card.
    OutlinedBox(
        modifier = modifier.fillMaxWidth(),
        backgroundColor = QuavavexTheme.colors.gray200
    ) {
        // The column aligns children to the start edge, but every child overrides this with
        // CenterHorizontally. A new child added without that modifier would sit at the left edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(QuavavexTheme.spacing.small150),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription makes screen readers skip the icon, so the title, value
            // and unit text carry the meaning.
            Image(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                painter = painterResource(iconRes),
                contentDescription = null
            )
            // The only gap is between the icon and the title. The three text lines sit directly
            // against each other.
            Spacer(modifier = Modifier.size(QuavavexTheme.spacing.regular100))
            QuavavexText(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = title,
                style = body300TextStyle()
            )
            // The value arrives as a String, so the caller formats the number before passing it
            // in.
            QuavavexText(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = text,
                style = headline200TextStyle(),
                color = QuavavexTheme.colors.primary700
            )
            QuavavexText(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = unit,
                style = body300TextStyle()
            )
        }
    }
}

@Preview
@Composable
fun PreviewStudyReportCountView() {
    StudyReportCountView(
        modifier = Modifier.width(100.dp),
        iconRes = R.drawable.ic_calendar_48dp,
        title = "total lessons",
        text = "2",
        unit = "day"
    )
}
