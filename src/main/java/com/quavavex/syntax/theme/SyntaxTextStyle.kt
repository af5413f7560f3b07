package com.quavavex.syntax.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import com.quavavex.syntax.R

/**
 * One step of the type scale. Each weight gives a [TextStyle] of the step's size in the system
 * font; [gtSuper] gives it in the GT Super display face.
 */
interface SyntaxTextStyle {
    val textSize: TextUnit
    val lineHeight: TextUnit

    fun light(): TextStyle
    fun regular(): TextStyle
    fun medium(): TextStyle
    fun semiBold(): TextStyle
    fun bold(): TextStyle
    fun gtSuper(): TextStyle
}

/**
 * Body steps, for running text and labels.
 */
interface Body : SyntaxTextStyle {
    /**
     * For labels written in capitals: semi-bold with wider letter spacing. The text itself is not
     * changed, so callers pass it in capitals.
     */
    fun allCaps(): TextStyle = semiBold().copy(letterSpacing = 0.06.em)

    fun link(): TextStyle = medium().copy(textDecoration = TextDecoration.Underline)
}

/**
 * Steps that set a lineHeight, for text that wraps over several lines.
 */
interface Paragraph : SyntaxTextStyle {
    fun paragraph(): TextStyle = regular().copy(lineHeight = lineHeight)
}

/**
 * Heading steps, for titles.
 */
interface Heading : SyntaxTextStyle

private val GtSuper = FontFamily(
    Font(R.font.gt_super_text_medium, FontWeight.Medium),
    Font(R.font.gt_super_text_bold, FontWeight.Bold),
)

class SyntaxTextStyleImpl(
    override val textSize: TextUnit,
    override val lineHeight: TextUnit = TextUnit.Unspecified,
) : SyntaxTextStyle {
    override fun light(): TextStyle = weighted(FontWeight.Light)

    override fun regular(): TextStyle = weighted(FontWeight.Normal)

    override fun medium(): TextStyle = weighted(FontWeight.Medium)

    override fun semiBold(): TextStyle = weighted(FontWeight.SemiBold)

    override fun bold(): TextStyle = weighted(FontWeight.Bold)

    override fun gtSuper(): TextStyle = weighted(FontWeight.Medium).copy(fontFamily = GtSuper)

    private fun weighted(weight: FontWeight): TextStyle = TextStyle(fontSize = textSize, fontWeight = weight)
}
