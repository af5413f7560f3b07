/*
 * A Material button that is drawn as a pill and follows the shared theme colours. The button's own
 * interaction source drives a darker fill on hover or focus and a black border on focus. The
 * content runs in one row: an optional leading icon, the text, a spinner while loading, then an
 * optional trailing icon. Three style presets give the text and fill colours, and a preview shows
 * them.
 */
package com.quavavex.uicomponent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.disabled

@Deprecated(
    message = "update to syntax",
    replaceWith = ReplaceWith("Syntax.Button"),
)
/**
 * Passing loading = true also disables the button, so taps are ignored while the spinner shows.
 */
@Composable
fun QuavavexButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    @DrawableRes
    leadingIcon: Int? = null,
    leadingContentDescription: String? = null,
    @DrawableRes
    trailingIcon: Int? = null,
    trailingContentDescription: String? = null,
    size: ButtonSize = ButtonSize.Large,
    style: ButtonStyle = primaryButtonStyle(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {},
) {
    // These read the same interactionSource that is handed to Button below, so hover and focus
    // changes from the real button trigger recomposition here.
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Darken the fill with a translucent black overlay while hovered or focused
    val backgroundColor = when {
        // Hover is checked first, so a button that is both hovered and focused gets the lighter
        // 10% overlay. Over the transparent tertiary fill, compositeOver gives plain black at 10%
        // alpha.
        isHovered -> Colors.black.copy(alpha = 0.1F).compositeOver(style.fillColor)
        isFocused -> Colors.black.copy(alpha = 0.2F).compositeOver(style.fillColor)
        else -> style.fillColor
    }
    // A null border means Button draws no outline at all, so the pill keeps its size and only the
    // focused state gets the 2dp black stroke.
    val border = if (isFocused) {
        BorderStroke(2.dp, Colors.black)
    } else {
        null
    }
    // Small buttons get a tighter gap than the Material default used for every other size.
    val iconSpacing = if (size is ButtonSize.Small) {
        4.dp
    } else {
        ButtonDefaults.IconSpacing
    }
    // The when has no else branch, so each new ButtonSize case needs its own padding here. Small
    // is matched by type and the other two by equality.
    val horizontalPadding = when (size) {
        is ButtonSize.Small -> 16.dp
        ButtonSize.Large -> 24.dp
        ButtonSize.Medium -> 32.dp
    }

    // Half the height as the corner radius makes the ends fully round: a 48dp height gives 24dp
    // corners. The disabled colours come from passing the style colours through disabled().
    Button(
        onClick = { onClick() },
        modifier = modifier
            .defaultMinSize(minHeight = size.height),
        enabled = enabled and loading.not(),
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
        ),
        shape = RoundedCornerShape(size.height / 2),
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = style.textColor,
            disabledBackgroundColor = style.fillColor.disabled(),
            disabledContentColor = style.textColor.disabled(),
        ),
        contentPadding = PaddingValues(horizontal = horizontalPadding),
    ) {
        // The Spacer is padded on all sides, so the gap in the row is twice iconSpacing: 4dp of
        // padding makes an 8dp gap.
        if (leadingIcon != null) {
            Icon(
                painter = painterResource(leadingIcon),
                contentDescription = leadingContentDescription,
                modifier = Modifier
                    .size(ButtonDefaults.IconSize),
                tint = style.textColor,
            )
            Spacer(Modifier.padding(iconSpacing))
        }
        // The text always has a colour passed in, so it keeps style.textColor.
        QuavavexText(
            text = text,
            style = style.textStyle,
            color = style.textColor,
            textAlign = TextAlign.Center,
        )
        // The spinner appears after the text and is sized like an icon, so the button keeps the
        // same height while loading.
        if (loading) {
            Spacer(
                Modifier.padding(iconSpacing),
            )
            CircularProgressIndicator(
                Modifier.size(ButtonDefaults.IconSize),
                color = style.textColor,
                strokeWidth = 1.dp,
            )
        }
        // When loading and a trailing icon are both set, the icon comes after the spinner.
        if (trailingIcon != null) {
            Spacer(
                Modifier.padding(iconSpacing),
            )
            Icon(
                painter = painterResource(trailingIcon),
                contentDescription = trailingContentDescription,
                modifier = Modifier
                    .size(ButtonDefaults.IconSize),
                tint = style.textColor,
            )
        }
    }
}

/**
 * Gives white text on a black fill, the default style for QuavavexButton.
 */
@Composable
fun primaryButtonStyle() = ButtonStyle(
    textColor = Colors.white,
    textStyle = interactive200TextStyle(),
    fillColor = Colors.black,
)

/**
 * Gives black text on a gray300 fill.
 */
@Composable
fun secondaryButtonStyle() = ButtonStyle(
    textColor = Colors.black,
    textStyle = interactive200TextStyle(),
    fillColor = Colors.gray300,
)

/**
 * The fill is transparent, so the hover and focus overlays are the only fill this style ever
 * shows.
 */
@Composable
fun tertiaryButtonStyle() = ButtonStyle(
    textColor = Colors.black,
    textStyle = interactive200TextStyle(),
    fillColor = Color.Transparent,
)

/**
 * Shows each style, the loading state, and a leading and a trailing icon, stacked with 32dp gaps
 * (16dp padding on each side of each Spacer).
 */
@Composable
@Preview
fun QuavavexButtonsPreview() {
    Column(modifier = Modifier.padding(16.dp)) {
        QuavavexButton(
            text = "Call to action",
            style = primaryButtonStyle(),
        )
        Spacer(Modifier.padding(16.dp))
        QuavavexButton(
            text = "Call to action",
            style = secondaryButtonStyle(),
        )
        Spacer(Modifier.padding(16.dp))
        QuavavexButton(
            text = "Call to action",
            style = tertiaryButtonStyle(),
        )
        Spacer(Modifier.padding(16.dp))

        QuavavexButton(
            text = "Connecting",
            loading = true,
            style = primaryButtonStyle(),
        )
        Spacer(Modifier.padding(16.dp))

        QuavavexButton(
            text = "Call to action",
            leadingIcon = R.drawable.ic_info,
            style = primaryButtonStyle(),
        )
        Spacer(Modifier.padding(16.dp))

        QuavavexButton(
            text = "Call to action",
            trailingIcon = R.drawable.ic_info,
            style = primaryButtonStyle(),
        )
    }
}
