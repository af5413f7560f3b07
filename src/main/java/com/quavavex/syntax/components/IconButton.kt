/*
 * Draws a round, icon-only button that can show a small badge dot or a loading spinner instead of
 * its icon. The vector and resource-id overloads only turn their argument into a Painter and hand
 * every other parameter to the Painter overload, which does all the drawing. That overload reads a
 * color spec from IconButtonColor and sizes from IconButtonSize. It watches hover and focus on the
 * interaction source it shares with the Button to choose the fill and border. Three previews
 * render the sizes, the colors and the loading and disabled states.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.util.bounceEffect

/**
 * Vector overload: the ImageVector is wrapped with rememberVectorPainter, so the painter is
 * remembered across recompositions for the same icon, and all other arguments pass through
 * unchanged.
 */
@Composable
fun IconButton(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    color: IconButtonColor = IconButtonColor.Primary,
    size: IconButtonSize = IconButtonSize.Medium,
    enabled: Boolean = true,
    loading: Boolean = false,
    hasBadge: Boolean = false,
    contentDescription: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {},
) {
    IconButton(
        iconPainter = rememberVectorPainter(icon),
        modifier = modifier,
        color = color,
        size = size,
        enabled = enabled,
        loading = loading,
        hasBadge = hasBadge,
        contentDescription = contentDescription,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}

/**
 * Resource overload: iconRes is resolved with painterResource, so it must be a drawable id that
 * painterResource can load; everything else is forwarded as is.
 */
@Composable
fun IconButton(
    iconRes: Int,
    modifier: Modifier = Modifier,
    color: IconButtonColor = IconButtonColor.Primary,
    size: IconButtonSize = IconButtonSize.Medium,
    enabled: Boolean = true,
    loading: Boolean = false,
    hasBadge: Boolean = false,
    contentDescription: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {},
) {
    IconButton(
        iconPainter = painterResource(iconRes),
        modifier = modifier,
        color = color,
        size = size,
        enabled = enabled,
        loading = loading,
        hasBadge = hasBadge,
        contentDescription = contentDescription,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}

/**
 * Both other overloads end here, so any change to look or behavior belongs in this function.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun IconButton(
    iconPainter: Painter,
    modifier: Modifier = Modifier,
    color: IconButtonColor = IconButtonColor.Primary,
    size: IconButtonSize = IconButtonSize.Medium,
    enabled: Boolean = true,
    loading: Boolean = false,
    hasBadge: Boolean = false,
    contentDescription: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {},
) {
    // Every color used below comes from this spec: fill, border, content, and the disabled fill
    // and content colors.
    val spec = color.loadSpec()
    // Hover and focus are collected from the same source that is given to the Button, so they
    // reflect the Button's own pointer and focus events; a caller passing its own source can watch
    // the same states.
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Hover is checked before focus, so a button that is both hovered and focused gets the 10%
    // black overlay, not the 20% one, while the border below still shows focus.
    val backgroundColor =
        if (isHovered) {
            Colors.black.copy(alpha = .1f).compositeOver(spec.fillColor)
        } else if (isFocused) {
            Colors.black.copy(alpha = .2f).compositeOver(spec.fillColor)
        } else {
            spec.fillColor
        }
    // Focus takes priority over the spec's border, so a focused button always gets the 2dp black
    // outline even when the spec has no border color; null means the Button draws no border.
    val borderStroke =
        when {
            isFocused -> {
                BorderStroke(2.dp, Colors.black)
            }

            spec.borderColor != null -> {
                BorderStroke(1.dp, spec.borderColor)
            }

            else -> {
                null
            }
        }

    // No ripple; hover and focus states darken the fill color instead.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // The caller's modifier goes on this wrapper, not on the Button, so padding or offsets
        // apply around the button and the button's size always comes from IconButtonSize.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // The badge is declared before the Button, but its zIndex draws it on top. TopEnd
            // aligns it to the wrapper's top-right corner, which the Button fills, so the dot
            // overlaps the button's corner.
            if (hasBadge) {
                Box(
                    modifier =
                        Modifier
                            .size(size.badgeSize)
                            .background(Colors.destructive300, CircleShape)
                            .align(Alignment.TopEnd)
                            .zIndex(Float.MAX_VALUE),
                )
            }
            // Clicks are enabled only when enabled is true and loading is false. A loading button
            // therefore uses the disabled fill color and cannot be clicked, even though enabled is
            // true.
            Button(
                onClick = onClick,
                modifier =
                    Modifier
                        .height(size.size)
                        .width(size.size)
                        .let {
                            // The bounce effect is added only when the button can be clicked, so
                            // disabled and loading buttons never animate.
                            if (enabled && !loading) {
                                it.bounceEffect()
                            } else {
                                it
                            }
                        },
                enabled = enabled && !loading,
                interactionSource = interactionSource,
                elevation =
                    ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                    ),
                shape = CircleShape,
                border = borderStroke,
                colors =
                    ButtonDefaults.buttonColors(
                        backgroundColor = backgroundColor,
                        contentColor = spec.contentColor,
                        disabledBackgroundColor = spec.disabledFillColor,
                        disabledContentColor = spec.disabledContentColor,
                    ),
                contentPadding = PaddingValues(0.dp),
            ) {
                // The spinner uses the icon's size, so switching loading on or off does not change
                // the layout. Its color is passed explicitly as spec.contentColor, not the
                // disabled content color.
                if (loading) {
                    CircularProgressIndicator(
                        modifier =
                            Modifier.size(
                                size.iconSize,
                            ),
                        color = spec.contentColor,
                        strokeWidth = 1.dp,
                    )
                } else {
                    // No tint is given here, so the Icon takes the content color the Button
                    // provides, which is disabledContentColor while the button is disabled or
                    // loading.
                    Icon(
                        iconPainter,
                        contentDescription,
                        Modifier.size(size.iconSize),
                    )
                }
            }
        }
    }
}

/**
 * Renders Small, Medium and Large with the default Primary color for side-by-side comparison.
 */
@Preview(showBackground = true)
@Composable
fun IconButtonSizePreview() {
    Column(
        modifier =
            Modifier
                .padding(16.dp)
                .verticalScroll(ScrollState(0)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        IconButton(
            icon = Icons.AutoMirrored.Filled.ArrowForward,
            size = IconButtonSize.Small,
        )
        // A Spacer with 16dp padding on every side and no content takes 32dp of height, so the
        // buttons are 32dp apart.
        Spacer(Modifier.padding(16.dp))
        IconButton(
            icon = Icons.AutoMirrored.Filled.ArrowForward,
            size = IconButtonSize.Medium,
        )
        Spacer(Modifier.padding(16.dp))
        IconButton(
            icon = Icons.AutoMirrored.Filled.ArrowForward,
            size = IconButtonSize.Large,
        )
    }
}

/**
 * Renders the remaining color variants at the default Medium size on a gray100 background, so
 * light fills stay visible.
 */
@Preview(showBackground = true)
@Composable
fun IconButtonColorPreview() {
    Column(
        modifier =
            Modifier
                .background(Colors.gray100)
                .padding(16.dp)
                .verticalScroll(ScrollState(0)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        IconButton(
            icon = Icons.AutoMirrored.Filled.ArrowForward,
            color = IconButtonColor.Secondary,
        )
        Spacer(Modifier.padding(16.dp))
        IconButton(
            icon = Icons.AutoMirrored.Filled.ArrowForward,
            color = IconButtonColor.Tertiary,
        )
        Spacer(Modifier.padding(16.dp))
        IconButton(
            icon = Icons.AutoMirrored.Filled.ArrowForward,
            color = IconButtonColor.DestructivePrimary,
        )
        Spacer(Modifier.padding(16.dp))
        IconButton(
            icon = Icons.AutoMirrored.Filled.ArrowForward,
            color = IconButtonColor.DestructiveSecondary,
        )
        Spacer(Modifier.padding(16.dp))
        IconButton(
            icon = Icons.AutoMirrored.Filled.ArrowForward,
            color = IconButtonColor.DestructiveTertiary,
        )
        Spacer(Modifier.padding(16.dp))
        IconButton(
            icon = Icons.AutoMirrored.Filled.ArrowForward,
            color = IconButtonColor.Branded,
        )
        Spacer(Modifier.padding(16.dp))
        IconButton(
            icon = Icons.AutoMirrored.Filled.ArrowForward,
            color = IconButtonColor.Success,
        )
    }
}

/**
 * Renders a loading button, which shows the spinner, next to a disabled one, which shows the icon
 * in disabled colors.
 */
@Preview(showBackground = true)
@Composable
fun IconButtonStatePreview() {
    Column(
        modifier =
            Modifier
                .padding(16.dp)
                .verticalScroll(ScrollState(0)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        IconButton(
            icon = Icons.AutoMirrored.Filled.ArrowForward,
            loading = true,
        )
        Spacer(Modifier.padding(16.dp))
        IconButton(
            icon = Icons.AutoMirrored.Filled.ArrowForward,
            enabled = false,
        )
    }
}
