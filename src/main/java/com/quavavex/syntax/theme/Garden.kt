package com.quavavex.syntax.theme

import androidx.compose.ui.text.TextStyle

/**
 * Text styles under their heading names, each one a step of [Typography].
 */
object Garden {
    val typography: GardenTypography = GardenTypography(
        h5Emphasized = Typography.Heading400.bold(),
    )
}

data class GardenTypography(
    val h5Emphasized: TextStyle,
)
