package com.quavavex.syntax.style

import androidx.compose.ui.text.TextStyle
import com.quavavex.syntax.theme.Body
import com.quavavex.syntax.theme.Typography as Type

/**
 * Text styles under their token names, taken from the Syntax type scale.
 */
object Typography {
    val size100: TextStyleSet = TextStyleSet(Type.Size100)
    val size200: TextStyleSet = TextStyleSet(Type.Size200)
    val size300: TextStyleSet = TextStyleSet(Type.Size300)
    val size500: TextStyleSet = TextStyleSet(Type.Size500)

    /**
     * Small capitals above a title.
     */
    val eyebrow: TextStyle = Type.Size000.allCaps()

    /**
     * A line under a title.
     */
    val subhead: TextStyle = Type.Size300.medium()

    object Headline {
        val size500: TextStyle = Type.Heading500.bold()
        val size600: TextStyle = Type.Heading700.bold()
    }
}

/**
 * One size of the scale: [default] for running text, [interactive] for tappable labels and [link]
 * for links inside text.
 */
class TextStyleSet(step: Body) {
    val default: TextStyle = step.regular()
    val bold: TextStyle = step.bold()
    val interactive: TextStyle = step.medium()
    val link: TextStyle = step.link()
}
