package com.quavavex.uicomponent.compose

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import com.quavavex.syntax.theme.Typography as SyntaxTypography

/**
 * The text styles of [QuavavexTheme]: [body] for running text, [bold] for bold headings.
 */
data class QuavavexTypography(
    val body: TextStyle = SyntaxTypography.Size200.regular(),
    val bold: Typography = Typography(
        h5 = SyntaxTypography.Size300.bold(),
    ),
)
