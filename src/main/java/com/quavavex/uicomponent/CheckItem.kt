/*
 * Puts a 20dp check icon in the success color before a line of body text in the Size200 step,
 * spaced by the theme's spacing.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * One point of a list, after a check mark.
 */
@Composable
fun CheckItem(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps the check mark beside the first line when the text wraps onto several
    // lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        verticalAlignment = Alignment.Top,
    ) {
        // A decorative icon with no content description, so only the text is read aloud.
        Icon(
            painter = painterResource(R.drawable.ic_check),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Colors.success700,
        )
        Text(text = text, style = Typography.Size200.regular(), color = Colors.gray900)
    }
}
