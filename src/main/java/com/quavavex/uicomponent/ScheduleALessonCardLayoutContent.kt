/*
 * Draws the empty "upcoming lessons" card into a ConstraintLayout scope: a heading, a date label,
 * a divider, a calendar icon with a nothing-scheduled message beside it, and a schedule button.
 * Each call as a composable rebuilds the references and constraints from scratch. Taps pass
 * through a logging wrapper tagged for the schedule button before reaching onButtonClick, and
 * onHelpersChanged reports helper changes made during layout.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.Image
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.uicomponent.compose.QuavavexTheme
import com.quavavex.uicomponent.logging.LoggingTags

private class ScheduleALessonCardLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onButtonClick: () -> Unit,
) {

    @Composable
    operator fun invoke() = with(scope) {
        // Remember the helpers state so a change made while laying out can be reported
        val previousHelpersHashCode = helpersHashCode
        // Clears what the scope kept from the previous call, so createRefs below starts from an
        // empty set on each recomposition.
        reset()
        // Six references, one per child below; each is bound by exactly one constrainAs call.
        val (headingRef, upcomingDate, divider, calendarIcon, emptyText, scheduleButton) =
            createRefs()

        QuavavexText(
            modifier = Modifier.constrainAs(headingRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = stringResource(id = R.string.upcoming),
            color = QuavavexTheme.colors.gray700,
            style = eyebrowTextStyle(),
            maxLines = 1,
            textAlign = TextAlign.Start,
        )
        // Each element's top links to the bottom of the one above, stacking them vertically, and
        // all of them start at the parent's start edge.
        QuavavexText(
            modifier = Modifier.constrainAs(upcomingDate) {
                top.linkTo(headingRef.bottom)
                start.linkTo(parent.start)
            },
            text = stringResource(id = R.string.this_week),
            color = QuavavexTheme.colors.gray800,
            style = headline200TextStyle(),
            maxLines = 1,
            textAlign = TextAlign.Start,
        )
        Divider(
            modifier = Modifier.constrainAs(divider) {
                top.linkTo(upcomingDate.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = QuavavexTheme.colors.gray200,
            thickness = 1.dp,
        )
        Image(
            modifier = Modifier.constrainAs(calendarIcon) {
                top.linkTo(divider.bottom)
                start.linkTo(parent.start)
            },
            imageVector = ImageVector.vectorResource(R.drawable.schedule_calendar),
            contentDescription = null,
        )
        // Linking both top and bottom to the icon centres the message vertically on it, and its
        // start sits at the icon's end.
        QuavavexText(
            modifier = Modifier.constrainAs(emptyText) {
                top.linkTo(calendarIcon.top)
                bottom.linkTo(calendarIcon.bottom)
                start.linkTo(calendarIcon.end)
            },
            text = stringResource(id = R.string.nothing_scheduled),
            style = interactive200TextStyle(),
            color = QuavavexTheme.colors.primary700,
            textAlign = TextAlign.Start,
        )
        QuavavexButton(
            modifier = Modifier.constrainAs(scheduleButton) {
                top.linkTo(emptyText.bottom)
                start.linkTo(parent.start)
            },
            text = stringResource(id = R.string.schedule_a_lesson),
            size = ButtonSize.Medium,
            style = primaryButtonStyle(),
            onClick = LoggingTags.SCHEDULE_LESSON_BUTTON.loggedOnClick(
                onClick = { onButtonClick() }
            ),
        )

        // Comparing against the value saved before reset means the callback runs only when this
        // pass changed the helpers, not on every recomposition.
        if (helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
