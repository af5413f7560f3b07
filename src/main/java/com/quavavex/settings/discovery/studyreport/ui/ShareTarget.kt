/*
 * Renders one tappable share option as a column with the option's icon above its one-line label,
 * both centred horizontally. Tapping anywhere in the column passes the same ShareTo back through
 * onClick, so the caller decides what each target does. PreviewShareTarget draws the Save option
 * with a click handler that does nothing.
 */
package com.quavavex.settings.discovery.studyreport.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quavavex.settings.discovery.studyreport.ShareTo
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body300TextStyle
import com.quavavex.uicomponent.compose.QuavavexTheme

@Composable
internal fun ShareTarget(
    modifier: Modifier = Modifier,
    shareTo: ShareTo,
    onClick: (ShareTo) -> Unit,
) {
    // Remembered so the same interaction source survives recomposition and press state is not lost
    // mid-gesture.
    val interactionSource = remember { MutableInteractionSource() }
    // An unbounded ripple can spread past the column's edges instead of being clipped to them.
    val rippleIndication = rememberRipple(bounded = false)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(QuavavexTheme.spacing.small100)
            .clickable(
                interactionSource = interactionSource,
                indication = rippleIndication,
                onClick = { onClick(shareTo) }
            )
    ) {
        // No content description is given, so the label text below is the only readable name for
        // this option.
        Image(
            painter = painterResource(shareTo.icon),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        // maxLines = 1 keeps every target's label to a single line so targets in a row stay the
        // same height.
        QuavavexText(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(shareTo.text),
            style = body300TextStyle(),
            maxLines = 1
        )
    }
}

@Composable
fun PreviewShareTarget() {
    ShareTarget(
        shareTo = ShareTo.Save,
        onClick = { }
    )
}
