/*
 * Builds the content of a sheet for cancelling a repeating lesson: a heading with the tutor's
 * name, a single-choice list of options, a back button and a destructive cancel button. The chosen
 * option lives in remembered local state that starts at the first entry. Only the cancel button
 * reads that state, passing the chosen index to the caller, while the back button just calls
 * onDismiss.
 */
package com.quavavex.subfeature.reservation.repeatinglesson

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.RadioButtonListItem
import com.quavavex.syntax.components.RadioButtonList
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The Int given to onCancelLessonClick is a position in options, so the caller maps it back to its
 * own list in the same order.
 */
@Composable
fun CancelRepeatingLessonBottomSheet(
    tutorName: String,
    options: ImmutableList<String>,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onCancelLessonClick: (Int) -> Unit
) {
    Column(
        modifier = modifier.padding(Spacing.spacing600),
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(id = R.string.cancel_lesson_with_tutor_name, tutorName),
            color = Colors.gray800,
            style = Typography.Heading400.bold()
        )
        Spacer(modifier = Modifier.height(Spacing.spacing600))
        // Remembered so the choice survives recomposition; starting at 0 means the first option is
        // selected before any tap, and with an empty options list the cancel button still reports
        // 0.
        var selectedIndex by remember { mutableStateOf(0) }
        val radioButtonItems = options.map { RadioButtonListItem(it) }.toImmutableList()
        // Passing a one-element list keeps the list single-choice; each click replaces the stored
        // index rather than adding to it.
        RadioButtonList(
            items = radioButtonItems,
            selectedIndices = listOf(selectedIndex),
            onItemClicked = { index, _ -> selectedIndex = index })
        Button(
            text = stringResource(R.string.back),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(top = Spacing.spacing600),
            color = ButtonColor.Secondary,
            onClick = onDismiss
        )
        // The lambda reads selectedIndex when tapped, so it reports the latest choice rather than
        // the value at first composition.
        Button(
            text = stringResource(R.string.cancel_lesson_button),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(top = Spacing.spacing300),
            color = ButtonColor.DestructivePrimary,
            onClick = { onCancelLessonClick(selectedIndex) }
        )
    }
}

@Composable
fun CancelRepeatingLessonBottomSheetPreview() {
    // Shows a visible sheet with a no-op dismiss and empty content, so it does not render
    // CancelRepeatingLessonBottomSheet itself.
    QuavavexModalBottomSheetCompat(
        isVisible = true,
        onDismissRequest = { },
    ) {

    }
}
