/*
 * Draws one horizontal row with a 20dp icon and a line of body text, both in gray800, centred
 * vertically and separated by spacing200. The caller passes a drawable resource id, which is
 * loaded as a vector image, and an optional modifier for the row. The preview places one row on a
 * gray100 background.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun InfoRow(
    text: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Colors.gray800
        )
        Text(
            text = text,
            color = Colors.gray800,
            style = Typography.Size100.regular()
        )
    }
}

@Preview
@Composable
private fun InfoRowPreview() {
    // The gray100 background lets the gray800 icon and text show up in the preview.
    Column(
        modifier = Modifier.background(Colors.gray100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InfoRow(
            text = "1 of 3 questions completed",
            iconRes = R.drawable.ic_check_circle
        )
    }
}
