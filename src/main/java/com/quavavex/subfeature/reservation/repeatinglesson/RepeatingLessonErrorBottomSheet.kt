/*
 * Builds the body of a bottom sheet with a bold title, a message and a full-width primary button
 * that calls `onDismiss`. It takes no data, so every text comes from string resources. The layout
 * matches the date-list sheet in this package, but spacing is set once on the column instead of on
 * each child. The preview wraps it in `QuavavexModalBottomSheetCompat` to give it a sheet
 * container.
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

@Composable
internal fun RepeatingLessonErrorBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // `spacedBy` puts 24 dp between consecutive children only, so the title gets no top gap beyond
    // the outer padding.
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.sorry_something_went_wrong),
            style = Typography.Heading500.bold(),
            color = Colors.gray800,
        )

        Text(
            text = stringResource(R.string.lessons_invite_alert_try_messaging_tutor),
            style = Typography.Size300.regular(),
            color = Colors.gray800,
        )

        // Tapping the button only calls `onDismiss`, so closing the sheet is up to the caller.
        Button(
            modifier = Modifier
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
fun RepeatingLessonErrorBottomSheetPreview() {
    QuavavexModalBottomSheetCompat(
        isVisible = true,
        onDismissRequest = {},
    ) {
        // The modifier keeps its default, so the trailing lambda binds to `onDismiss`.
        RepeatingLessonErrorBottomSheet {}
    }
}
