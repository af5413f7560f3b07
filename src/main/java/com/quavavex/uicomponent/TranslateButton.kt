/*
 * Draws a round, flat icon button that shows the translate drawable and hands clicks to the
 * caller, plus a preview that stacks an enabled and a disabled instance. The caller decides both
 * content colors, and the background stays transparent in every state.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.utils.asDisabledDark

@Composable
fun TranslateButton(
    enabled: Boolean,
    onClick: () -> Unit,
    contentColor: Color,
    disabledContentColor: Color,
    modifier: Modifier = Modifier,
) {
    // Zero elevation and transparent backgrounds in both states leave only the icon drawn, so
    // enabled only switches between the two content colors.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp
        ),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = contentColor,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = disabledContentColor
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // Icon takes its tint from the button's content color, which is how contentColor and
        // disabledContentColor reach the drawable.
        Icon(
            painter = painterResource(id = com.quavavex.common.R.drawable.icon_translate),
            contentDescription = "Translate"
        )
    }
}

@Preview
@Composable
fun TranslateButtonPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TranslateButton(
            enabled = true,
            onClick = { },
            contentColor = Colors.white,
            disabledContentColor = Colors.white.asDisabledDark()
        )
        HeightSpacer(24.dp)
        // Same colors with enabled false, so the disabled tint can be compared with the enabled
        // one above it.
        TranslateButton(
            enabled = false,
            onClick = { },
            contentColor = Colors.white,
            disabledContentColor = Colors.white.asDisabledDark()
        )
    }

}
