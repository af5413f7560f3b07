/*
 * Draws a full-width tappable row made of an icon and a label, and passes every tap to the
 * caller's onLessonRequestsClicked. The row keeps no state, so the caller alone decides what a tap
 * does.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The last row of the lesson history: opens the archived (older) lesson history.
 */
@Composable
internal fun ArchivedLessonHistoryClickable(
    modifier: Modifier = Modifier,
    onLessonRequestsClicked: () -> Unit,
) {
    // The clickable modifier comes after fillMaxWidth, so a tap anywhere across the row's width
    // reaches the callback, not only a tap on the text or the icon.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onLessonRequestsClicked() },
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null description, accessibility services treat the icon as decorative, and the
        // text beside it names the action.
        Icon(
            painter = painterResource(R.drawable.ic_view_archived_history),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Colors.gray700,
        )
        Text(
            text = stringResource(com.quavavex.common.R.string.view_archived_lesson_history),
            style = Typography.Size200.semiBold(),
            color = Colors.gray900,
        )
    }
}
