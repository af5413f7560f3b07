/*
 * Renders a left-aligned heading block: a bold title and, only when a subtitle is passed, a 4dp
 * gap followed by smaller regular text, both in the same gray. The preview shows both lines at
 * full width on a white background.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

@Composable
fun HeadlineText(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    // The caller's modifier applies to this column only, so any sizing or background wraps the
    // title and subtitle together.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = Colors.gray900,
            style = Typography.Size500.bold()
        )
        // A null subtitle emits neither the spacer nor the second text, so a title-only headline
        // has no trailing gap.
        subtitle?.let {
            Spacer(Modifier.height(4.dp))
            Text(
                text = subtitle,
                color = Colors.gray900,
                style = Typography.Size200.regular()
            )
        }
    }
}

@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun HeadlineTextPreview() {
    HeadlineText(
        modifier = Modifier.fillMaxWidth().background(Colors.white),
        title = "Headline",
        subtitle = "Desc"
    )
}
