/*
 * Defines the text style steps as singleton objects, each delegating to a SyntaxTextStyleImpl
 * built from a size and an optional line height; the Body, Heading and Paragraph interfaces group
 * the steps by use.
 */
package com.quavavex.syntax.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object Typography {
    /**
     * Tiny labels such as badges inside cards.
     */
    object Size50 : Body, SyntaxTextStyle by SyntaxTextStyleImpl(textSize = 10.sp)
    /**
     * The steps rise with the number after Size: 50 is 10.sp, 000 is 12.sp, and the rest run from
     * 13.sp to 32.sp.
     */
    object Size000 : Body, SyntaxTextStyle by SyntaxTextStyleImpl(textSize = 12.sp)
    /**
     * Paragraph steps carry a line height in em, relative to the text size: 13.sp at 1.5.em gives
     * lines of about 19.5.sp.
     */
    object Size100 : Body, Paragraph, SyntaxTextStyle by SyntaxTextStyleImpl(
        textSize = 13.sp,
        lineHeight = 1.5.em,
    )
    object Size200 : Body, Paragraph, SyntaxTextStyle by SyntaxTextStyleImpl(
        textSize = 16.sp,
        lineHeight = 1.5.em,
    )
    object Size300 : Body, Paragraph, SyntaxTextStyle by SyntaxTextStyleImpl(
        textSize = 19.sp,
        lineHeight = 1.4.em,
    )
    object Size400 : Body, Paragraph, SyntaxTextStyle by SyntaxTextStyleImpl(
        textSize = 25.sp,
        lineHeight = 1.4.em,
    )
    object Size500 : Body, SyntaxTextStyle by SyntaxTextStyleImpl(textSize = 32.sp)


    @Deprecated("Illegal Syntax Text Style")
    object Heading600 : Heading, SyntaxTextStyle by SyntaxTextStyleImpl(textSize = 26.sp)
    object Heading700 : Heading, SyntaxTextStyle by SyntaxTextStyleImpl(textSize = 38.sp)
    object Heading800 : Heading, SyntaxTextStyle by SyntaxTextStyleImpl(textSize = 46.sp)
    object Heading900 : Heading, SyntaxTextStyle by SyntaxTextStyleImpl(textSize = 55.sp)
    object Heading1100 : Heading, SyntaxTextStyle by SyntaxTextStyleImpl(textSize = 83.sp)

    /**
     * These match the 25.sp and 32.sp body steps, but as Heading types; Heading400 alone keeps a
     * tighter 1.3.em line height.
     */
    object Heading400 : Heading, Paragraph, SyntaxTextStyle by SyntaxTextStyleImpl(textSize = 25.sp, lineHeight = 1.3.em)
    object Heading500 : Heading, SyntaxTextStyle by SyntaxTextStyleImpl(textSize = 32.sp)

    /**
     * Section titles inside sheets and lists: the body's 19.sp step in bold.
     */
    val heading2XSmallBold: TextStyle = Size300.bold()
}
