/*
 * Draws a month picker row: a previous arrow, a year-month label and a next arrow. Each arrow
 * click moves the remembered Calendar by one month, passes it to onMonthChanged, then recomputes
 * both enabled flags. The flags depend on two bounds: the start of the month eleven months back
 * and the start of the current month. Each arrow shows a greyed drawable while its flag is false.
 */
package com.quavavex.settings.discovery.studyreport.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.studyreport.displayYearMonth
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.uicomponent.compose.QuavavexTheme
import java.util.Calendar

@Composable
fun StudyReportMonthView(
    calendar: Calendar,
    modifier: Modifier = Modifier,
    onMonthChanged: (Calendar) -> Unit,
) {
    // The remembered value is the caller's own Calendar instance, which clicks change in place
    // with add and never reassign. Because remember has no key, a different calendar passed on a
    // later recomposition is ignored.
    val monthYear = remember { mutableStateOf(calendar) }
    // Both flags are computed once here from the starting calendar and afterwards only inside the
    // click handlers.
    val enablePrevious = remember { mutableStateOf(enablePrevious(calendar)) }
    val enableNext = remember { mutableStateOf(enableNext(calendar)) }

    Box(modifier = modifier.fillMaxWidth()) {
        // On click, the month steps back by one (mid-March becomes mid-February). onMonthChanged
        // receives that same mutated instance before both flags are refreshed.
        IconButton(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = QuavavexTheme.spacing.large100),
            enabled = enablePrevious.value,
            onClick = {
                val cal = monthYear.value
                cal.add(Calendar.MONTH, -1)
                onMonthChanged(cal)
                enablePrevious.value = enablePrevious(cal)
                enableNext.value = enableNext(cal)
            }
        ) {
            Image(
                painter = painterResource(
                    id = if (enablePrevious.value) R.drawable.ic_previous_24dp
                    else R.drawable.ic_previous_disable_24dp
                ),
                contentDescription = null
            )
        }

        // The label reads the remembered calendar, so it shows the month after each step.
        QuavavexText(
            modifier = Modifier.align(Alignment.Center),
            text = monthYear.value.displayYearMonth(),
            style = body200TextStyle()
        )

        // Mirrors the previous button with a step of one month forward.
        IconButton(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = QuavavexTheme.spacing.large100),
            enabled = enableNext.value,
            onClick = {
                val cal = monthYear.value
                cal.add(Calendar.MONTH, 1)
                onMonthChanged(cal)
                enablePrevious.value = enablePrevious(cal)
                enableNext.value = enableNext(cal)
            }) {
            Image(
                painter = painterResource(
                    id = if (enableNext.value) R.drawable.ic_next_24dp
                    else R.drawable.ic_next_disable_24dp
                ),
                contentDescription = null
            )
        }
    }
}

// True while the calendar lies after the start of the month 11 months before the current one.
fun enablePrevious(calendar: Calendar): Boolean {
    val cal = Calendar.getInstance()
    cal.set(Calendar.DATE, 1)
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    // The day is set to 1 before subtracting, so a day like the 31st cannot roll over into another
    // month.
    cal.add(Calendar.MONTH, -11)
    // A mid-month date eleven months back is still after the bound, so one more step back is
    // allowed. The step after that lands before the bound and turns the flag off.
    return calendar.after(cal)
}

// True while the calendar lies before the start of the current month.
fun enableNext(calendar: Calendar): Boolean {
    val cal = Calendar.getInstance()
    cal.set(Calendar.DATE, 1)
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    // Any moment in the current month is not before the bound, so next is off there. A date in the
    // previous month turns it on.
    return calendar.before(cal)
}

@Preview(showBackground = true)
@Composable
fun PreviewMonthView() {
    // Starts at the current time, so the next arrow begins disabled.
    StudyReportMonthView(
        calendar = Calendar.getInstance()
    ) {}
}
