/*
 * Draws a tappable promo strip: a tan row with a 32dp drawable icon, the caller's text and a 24dp
 * right chevron, plus a preview that renders it with sample text. The whole row forwards taps to
 * onClick, which by default does nothing, and the text defaults to empty.
 */
package com.quavavex.uicomponent.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R

@Composable
fun PromoBanner(modifier: Modifier = Modifier, text: String = "", onClick: () -> Unit = {}) {
    // Background and clickable come before padding, so the tan fill and the tap area both cover
    // the padded edge.
    Row(
        modifier = modifier
            .background(Colors.tan)
            .clickable { onClick() }
            .padding(Spacing.spacing400),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300)
    ) {
        // Both icons pass a null content description, so accessibility services announce only the
        // text.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_loyalty_32dp),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Colors.black
        )
        // Weight 1f gives the text all width left after the two fixed icons, keeping the chevron
        // at the row's end; text longer than two lines is cut with an ellipsis.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = Typography.Size300.bold(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Icon(
            imageVector = ImageVector.vectorResource(com.quavavex.syntax.R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Colors.black
        )
    }
}

@Preview
@Composable
fun PreviewPromoBanner() {
    val text =
        "Get 40% OFF any Acme product through Black Frida... "
    PromoBanner(text = text)
}
