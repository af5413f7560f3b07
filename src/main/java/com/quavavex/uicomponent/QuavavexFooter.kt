/*
 * Renders a footer block: a row with a one-line title above a gray subtitle of up to two lines, an
 * optional small secondary button to its right, and a fixed spacer below the row. The preview
 * functions call the footer with sample strings. One of them places it under a weighted content
 * box to show it sitting below screen content.
 */
package com.quavavex.uicomponent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme

/**
 * The button icon and click handler only take effect when buttonText is non-empty. The modifier
 * parameter is applied to the outer column only.
 */
@Composable
fun QuavavexFooter(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    buttonText: String? = null,
    @DrawableRes buttonIconRes: Int = R.drawable.ic_info,
    onButtonClicked: () -> Unit = {},
) {
    Column(
        modifier = modifier
    ) {
        // IntrinsicSize.Max makes the row as tall as its tallest child. This gives the text
        // column's fillMaxHeight a bounded height, so its centered arrangement lines the text up
        // with the button.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A weight of 1 gives this column all the width left after the button is measured.
            // Long subtitles then wrap and cut off at two lines instead of pushing the button out
            // of the row.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(weight = 1F),
                 verticalArrangement = Arrangement.Center
            ) {
                QuavavexText(
                    text = title,
                    style = body200TextStyle(),
                    maxLines = 1
                )
                QuavavexText(
                    text = subtitle,
                    style = body200TextStyle(),
                    color = Colors.gray700,
                    maxLines = 2,
                )
            }

            // Both null and an empty string hide the button. Inside this block buttonText is
            // smart-cast to a non-null String.
            if (!buttonText.isNullOrEmpty()) {
                QuavavexButton(
                    text = buttonText,
                    leadingIcon = buttonIconRes,
                    onClick = onButtonClicked,
                    style = secondaryButtonStyle(),
                    size = ButtonSize.Small
                )
            }
        }

        // Size sets both width and height, so this spacer adds spacing500 of blank space under the
        // row.
        Spacer(modifier = Modifier.size(Spacing.spacing500))
    }
}

@Preview(showBackground = true)
@Composable
fun QuavavexFooterWithButtonFullScreenPreview() {
    Column(
        modifier = Modifier.background(SyntaxTheme.colors.background)
    ) {
        // With fill set to false, the box asks for 400dp but takes no more than the height left in
        // the column, so the footer below it stays on screen.
        Box(
            modifier = Modifier
                .weight(weight = 1F, fill = false)
                .height(400.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            QuavavexText(
                text = "content of the screen",
                style = headline100TextStyle(),
                textAlign = TextAlign.Center
            )
        }
        // The long repeated subtitle exercises the two-line limit next to the button.
        QuavavexFooter(
            title = "15 minutes",
            subtitle = "Deducted from anytime minutes Deducted from anytime minutes Deducted from anytime minutes Deducted from anytime minutes Deducted from anytime minutes",
            buttonText = "Help"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun QuavavexFooterWithButtonPreview() {
    QuavavexFooter(
        title = "15 minutes",
        subtitle = "Deducted from anytime minutes",
        buttonText = "Help"
    )
}

@Preview(showBackground = true)
@Composable
fun QuavavexFooterDarkWithButtonPreview() {
    QuavavexFooter(
        title = "15 minutes",
        subtitle = "Deducted from anytime minutes",
        buttonText = "Help"
    )
}

@Preview(showBackground = true)
@Composable
fun QuavavexFooterNoButtonPreview() {
    QuavavexFooter(
        title = "15 minutes",
        subtitle = "Deducted from anytime minutes",
    )
}
