/*
 * Shows one heading string in Colors.gray900 with the Size200 semi-bold style. The caller's
 * modifier goes straight onto the Text. The preview places a "Today" header in a top-start column
 * with a white background.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

@Composable
fun TimeslotHeader(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        color = Colors.gray900,
        style = Typography.Size200.semiBold(),
        modifier = modifier
    )
}

@Preview
@Composable
fun TimeslotHeaderPreview() {
    Column(
        modifier = Modifier.background(color = Colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TimeslotHeader("Today")
    }
}
