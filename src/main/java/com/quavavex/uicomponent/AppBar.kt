package com.quavavex.uicomponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * Displays a customizable top app bar.
 *
 * This composable provides a flexible top app bar with support for different
 * title alignments, navigation icons, and actions. It can display either a text
 * title or an image as the title.
 *
 * @param modifier The modifier to be applied to the app bar.
 * @param title The text to display as the title.
 * @param style The text style for the title.
 * @param align The alignment of the title text.
 * @param painter The painter for the image to be displayed as the title.
 * @param type The type of navigation icon to display.
 * @param containerColor The background color of the app bar.
 * @param contentColor The color of the content within the app bar (e.g., navigation icons).
 * @param shadowElevation The shadow elevation of the app bar.
 * @param actions The composable content for the action icons in the app bar.
 * @param onNavIconClick Callback for when the navigation icon is clicked.
 */
@Composable
fun AppBar(
    modifier: Modifier = Modifier,
    title: String = "",
    style: TextStyle = Typography.Size200.regular(),
    align: TitleAlign = TitleAlign.Start,
    painter: Painter? = null,
    type: AppBarNavType = AppBarNavType.Back,
    contentColor: Color = Colors.gray900,
    containerColor: Color = Colors.white,
    shadowElevation: Dp = 0.dp,
    actions: @Composable RowScope.() -> Unit = {},
    onNavIconClick: () -> Unit = {}
) {
    // The Surface paints the background and shadow. The inner app bar gets the same containerColor
    // so its own container does not show a different colour over the Surface.
    Surface(
        modifier = modifier,
        color = containerColor,
        shadowElevation = shadowElevation,
    ) {
        // Both branches render the same title fallback and nav icon. Only the bar variant and the
        // text treatment differ.
        when (align) {
            TitleAlign.Center -> {
                CenterAlignedTopAppBar(
                    title = {
                        if (title.isNotEmpty()) {
                            // A centred title is held to one line and ends with an ellipsis when
                            // too long. The start-aligned title below sets neither limit.
                            Text(
                                modifier = Modifier.padding(
                                    horizontal = Spacing.spacing600,
                                    vertical = 0.dp
                                ),
                                text = title,
                                style = style,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        } else {
                            // The image is reached only when the title is empty, so a non-empty
                            // title always wins over the painter. With an empty title and no
                            // painter, the title slot stays blank.
                            if (painter != null) {
                                // A null content description marks the image as decorative, so
                                // accessibility services skip it.
                                Image(
                                    modifier = Modifier.wrapContentHeight(),
                                    painter = painter,
                                    contentDescription = null,
                                )
                            }
                        }
                    },
                    navigationIcon = {
                        NavIcon(onNavIconClick, type, contentColor)
                    },
                    actions = actions,
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = containerColor,
                    )
                )
            }
            TitleAlign.Start -> {
                TopAppBar(
                    title = {
                        if (title.isNotEmpty()) {
                            Text(
                                text = title,
                                style = style
                            )
                        } else {
                            if (painter != null) {
                                Image(
                                    painter = painter,
                                    contentDescription = null,
                                )
                            }
                        }
                    },
                    navigationIcon = {
                        NavIcon(onNavIconClick, type, contentColor)
                    },
                    actions = actions,
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = containerColor,
                    )
                )
            }
        }
    }
}

/**
 * Displays the appropriate navigation icon based on the provided type.
 *
 * @param navType The type of navigation icon to display.
 * @param onNavIconClick The callback to be invoked when the icon is clicked.
 * @param contentColor The color of the icon.
 */
@Composable
fun NavIcon(
    onNavIconClick: () -> Unit,
    navType: AppBarNavType,
    contentColor: Color
) {
    // contentColor reaches only this icon's tint. The title text takes its colour from `style` or
    // the surrounding theme.
    val icon = navType.icon
    // A type with no icon renders no button at all, so onNavIconClick can never fire for it.
    if (icon != null) {
        IconButton(onClick = onNavIconClick) {
            Icon(
                imageVector = icon,
                contentDescription = navType.contentDescription,
                modifier = Modifier.size(24.dp),
                tint = contentColor
            )
        }
    }
}

/**
 * Preview for the [AppBar] composable.
 */
@Preview(showBackground = false)
@Composable
fun AppBarPreview() {
    Column {
        AppBar(title = "Messages")
        // Two stacked 10.dp spacers leave a 20.dp gap before the centred bar, twice the gap used
        // elsewhere.
        Spacer(Modifier.height(10.dp))
        Spacer(Modifier.height(10.dp))
        AppBar(title = "Messages", align = TitleAlign.Center)
        Spacer(Modifier.height(10.dp))
        AppBar(title = "Messages", style = Typography.Size200.bold(), align = TitleAlign.Center)
        Spacer(Modifier.height(10.dp))
        // The painter only shows because this bar passes an empty title. AppBarNavType.None drops
        // the navigation icon as well.
        val painter: Painter = painterResource(id = R.drawable.baseline_favorite_border_24)
        AppBar(
            contentColor = Colors.white,
            title = "",
            align = TitleAlign.Center,
            painter = painter,
            type = AppBarNavType.None
        )
    }
}
