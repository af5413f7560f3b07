/*
 * Lays out a small repeat icon and a grey caption side by side. The "weekly on" wording comes from
 * a string resource, and the caller supplies only the already-formatted days.
 */
package com.quavavex.uicomponent.scheduling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * Marks a repeating lesson: a repeat icon and the days it repeats on, such as "Weekly on Monday".
 */
@Composable
fun RepeatingLessonIndicator(
    daysOfWeek: String,
    modifier: Modifier = Modifier,
) {
    // The icon and the text are spaced by spacing100 and centred on each other vertically, since
    // the 16dp icon and the text line may differ in height.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so it has no content description. It uses the same gray700 as
        // the text.
        Icon(
            painter = painterResource(R.drawable.ic_repeat),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Colors.gray700,
        )
        // daysOfWeek fills the resource's format argument as given, so any joining or localisation
        // of day names must happen beforehand.
        Text(
            text = stringResource(R.string.weekly_on_days, daysOfWeek),
            style = Typography.Size100.regular(),
            color = Colors.gray700,
        )
    }
}
