package com.quavavex.syntax.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.util.bounceEffect

/**
 * Renders a clickable button component.
 *
 * @param text Text to display.
 * @param modifier [Modifier] to apply to the button.
 * @param color (Optional) [ButtonColor] for the button. If not set, it defaults to [ButtonColor.Primary].
 * @param size (Optional) [ButtonSize] for the button. If not set, it defaults to [ButtonSize.Medium].
 * @param enabled (Optional) Controls the enabled state. When `false`, the button is not clickable. Defaults to `true`.
 * @param loading (Optional) Controls whether the button is in a loading state. When `true`, a loading spinner is displayed. Defaults to `false`.
 * @param interactionSource (Optional) [MutableInteractionSource] of this button. If not set, a default is provided.
 * @param leadingIcon (Optional) [Composable] to display before the button text.
 * @param trailingIcon (Optional) [Composable] to display after the button text.
 * @param onClick Callback invoked when the button is clicked.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun Button(
    text: String,
    modifier: Modifier = Modifier,
    color: ButtonColor = ButtonColor.Primary,
    size: ButtonSize = ButtonSize.Medium,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingIcon: @Composable () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {},
    onClick: () -> Unit = {}
) {
    val spec = color.loadSpec()

    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    val interactionFillColor = when {
        // Hover is checked before focus, so a hovered and focused button gets the lighter 10%
        // black overlay rather than 20%. Compositing over the fill keeps the result opaque.
        isHovered -> Colors.black.copy(alpha = 0.1f).compositeOver(spec.fillColor)
        isFocused -> Colors.black.copy(alpha = 0.2f).compositeOver(spec.fillColor)
        else -> spec.fillColor
    }

    // Focus wins over the enabled state and always draws a 2dp black ring. Otherwise a null spec
    // border color means no border at all.
    val computedBorderStroke = when {
        isFocused -> BorderStroke(2.dp, Colors.black)
        enabled && !loading -> spec.borderColor?.let { BorderStroke(1.dp, it.copy(alpha = 0.7f)) }
        else -> spec.borderColor?.let { BorderStroke(1.dp, it.copy(alpha = ContentAlpha.disabled)) }
    }

    // The bounce is only added when the button can be clicked, i.e. enabled and not loading. The
    // minimum height applies after the caller's modifier.
    val innerModifier = modifier
        .defaultMinSize(minHeight = size.height)
        .let { if (enabled && !loading) it.bounceEffect() else it }

    // Zero elevation keeps the button flat, with no shadow in any state.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp,
        hoveredElevation = 0.dp,
        focusedElevation = 0.dp
    )
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = interactionFillColor,
        contentColor = spec.contentColor,
        disabledBackgroundColor = spec.disabledFillColor,
        disabledContentColor = spec.disabledContentColor,
    )

    val shape = RoundedCornerShape(size.radius)

    // Only horizontal padding is set here. Vertical spacing comes from the text's own padding and
    // the minimum height.
    val paddingValues = PaddingValues(
        horizontal = size.horizontalPadding
    )

    // This is to avoid any ripple / hover effect from Button.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // Loading also disables the button, so clicks are dropped and the disabled fill and
        // content colors apply while the spinner shows.
        androidx.compose.material.Button(
            onClick = onClick,
            modifier = innerModifier,
            enabled = enabled && !loading,
            interactionSource = interactionSource,
            elevation = elevation,
            shape = shape,
            border = computedBorderStroke,
            colors = buttonColors,
            contentPadding = paddingValues
        ) {
            // Icons and text are spaced evenly. Empty icon lambdas emit nothing, so no extra gap
            // appears for them.
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalAlignment = Alignment.CenterVertically
            ) {
                leadingIcon()
                Text(
                    text = text,
                    modifier = Modifier.padding(vertical = Spacing.spacing100),
                    textAlign = TextAlign.Center,
                    style = size.textStyle
                )
                trailingIcon()
                // The spinner sits after the trailing icon, sized to the icon height and drawn in
                // the content color.
                if (loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(size.iconHeight),
                        color = spec.contentColor,
                        strokeWidth = 1.dp
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun ButtonsPreview() {
    // The column scrolls so every variant fits in one preview.
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(Colors.white)
            .padding(16.dp)
            .verticalScroll(ScrollState(0))
    ) {
        Button("Call to action", size = ButtonSize.Medium)

        Button("Call to action", color = ButtonColor.Success)
        Button("Call to action", color = ButtonColor.DestructivePrimary)
        Button("Call to action", color = ButtonColor.Branded)

        Button("Call to action", color = ButtonColor.Secondary)

        Button("Call to action", color = ButtonColor.SuccessSecondary)
        Button("Call to action", color = ButtonColor.DestructiveSecondary)

        Button("Call to action", color = ButtonColor.Tertiary)
        Button("Call to action", color = ButtonColor.DestructiveTertiary)
        Button("Call to action", color = ButtonColor.SuccessTertiary)

        Button("Call to action", size = ButtonSize.Small)
        Button("Call to action", size = ButtonSize.Large)

        Button("Loading...", loading = true)

        Button("Disabled", enabled = false)
    }
}

@Preview
@Composable
fun ButtonsDarkModePreview() {
    // This reuses the light preview's full list under the dark theme.
    SyntaxTheme(darkTheme = true) {
        ButtonsPreview()
    }
}
