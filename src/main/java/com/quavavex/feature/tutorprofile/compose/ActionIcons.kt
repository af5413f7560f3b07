/*
 * Draws a tappable action made of a black-tinted icon above a caption, centred in a column, plus a
 * preview that uses the lock drawable. The caller supplies the caption, the drawable id and the
 * click handler. If no handler is given, tapping does nothing.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.R

@Composable
fun ActionIcons(
    actionText: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Padding comes before clickable, so the padded margin sits outside the touch area; swapping
    // the two would make the whole padded box respond to taps.
    Column(
        modifier = modifier
            .padding(Spacing.spacing300)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null content description, accessibility services read only the caption below, and
        // the tint replaces the drawable's own colours.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            colorFilter = ColorFilter.tint(Colors.black),
        )
        HeightSpacer(Spacing.spacing200)
        Text(
            text = actionText,
            style = Typography.Size200.regular(),
            color = Colors.black,
        )
    }
}

@PreviewWithBackground
@Composable
private fun PreviewActionIcons() {
    ActionIcons(
        actionText = "Action",
        iconRes = R.drawable.ic_lock,
    )
}
