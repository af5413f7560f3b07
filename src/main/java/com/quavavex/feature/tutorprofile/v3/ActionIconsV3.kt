/*
 * Two overloads draw a tappable action icon, both tinting the drawable black and passing any tap
 * to onClick, which does nothing by default. The first stacks the icon above a caption in a
 * padded, clickable column. The second shows the icon alone inside a circular outlined button. A
 * private preview renders the captioned form.
 */
package com.quavavex.feature.tutorprofile.v3

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.R

@Composable
fun ActionIconsV3(
    actionText: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first, and padding is applied before clickable, so the
    // spacing300 margin around the column is not part of the tap area.
    Column(
        modifier =
            modifier
                .padding(Spacing.spacing300)
                .clickable {
                    onClick()
                },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image has a null content description, so accessibility services skip it; in this
        // overload the caption text below gives the action its label.
        Image(
            modifier =
                Modifier.wrapContentWidth()
                    .wrapContentHeight(),
            painter = painterResource(icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Colors.black),
        )
        // The spacer keeps a spacing200 gap between the icon and its caption.
        HeightSpacer(Spacing.spacing200)
        Text(
            text = actionText,
            color = Colors.black,
            style = Typography.Size200.regular(),
        )
    }
}

@Composable
fun ActionIconsV3(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // With zero content padding, the icon is centred within the 48 dp circle instead of being
    // squeezed by the button's default insets.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.size(48.dp),
        shape = CircleShape,
        colors = ButtonDefaults.outlinedButtonColors(contentColor = Colors.transparent),
        border = BorderStroke(1.dp, Colors.black),
        contentPadding = PaddingValues(0.dp),
    ) {
        Image(
            modifier =
                Modifier.wrapContentWidth()
                    .wrapContentHeight(),
            painter = painterResource(icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Colors.black),
        )
    }
}

@PreviewWithBackground
@Composable
private fun PreviewActionIcons() {
    // Passing actionText selects the captioned overload, not the circular button.
    ActionIconsV3(
        actionText = "Action",
        icon = R.drawable.ic_lock,
    )
}
