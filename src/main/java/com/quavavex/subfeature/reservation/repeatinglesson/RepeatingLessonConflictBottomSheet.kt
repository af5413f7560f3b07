/*
 * Builds the body of a bottom sheet with a bold title, a message, a bulleted list of the given
 * date strings and a full-width primary button. The button only calls `onDismiss`. The content has
 * no sheet container of its own, so the caller must place it inside one. The preview below does
 * this with `QuavavexModalBottomSheetCompat`.
 */
package com.quavavex.subfeature.reservation.repeatinglesson

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The dates are shown exactly as passed in, with no formatting here. For example, "Date 1" and
 * "Date 2" become two lines, each starting with a bullet. An empty list still leaves an empty text
 * that keeps its 24 dp top padding.
 */
@Composable
internal fun RepeatingLessonConflictBottomSheet(
    dates: ImmutableList<String>,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // The caller's modifier comes before the padding, so the 24 dp padding sits inside whatever
    // size or placement the caller sets.
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.lessons_invite_alert_title_all_set),
            style = Typography.Heading500.bold(),
            color = Colors.gray800,
        )

        // The column adds no spacing between its children, so each element after the title sets
        // its own 24 dp top padding.
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(R.string.lessons_invite_alert_message),
            style = Typography.Size300.regular(),
            color = Colors.gray800,
        )

        // One bullet per date, each on its own line
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = dates.mapIndexed { index, date -> if (index == 0) "\u2022 $date" else "\n\u2022 $date" }
                .joinToString(""),
            style = Typography.Size300.regular(),
            color = Colors.gray800,
        )

        // Tapping the button only calls `onDismiss`, so hiding the sheet is up to the caller.
        Button(
            modifier = Modifier
                .padding(top = 24.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            text = stringResource(id = R.string.got_it),
            color = ButtonColor.Primary,
            onClick = onDismiss,
        )
    }
}

/**
 * This preview holds the sheet permanently visible, and dismissal does nothing.
 */
@Composable
fun RepeatingLessonConflictBottomSheetPreview() {
    QuavavexModalBottomSheetCompat(
        isVisible = true,
        onDismissRequest = {},
    ) {
        // The trailing empty lambda is `onDismiss`.
        RepeatingLessonConflictBottomSheet(persistentListOf("Date 1", "Date 2")) {}
    }
}
