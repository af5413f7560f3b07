/*
 * Three preset sizes of confetti words, each pairing a bolder text style with tile padding and
 * gaps that grow with it.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Typography

/**
 * The text style of a confetti word, the padding of its colored tile and the space between tiles.
 */
sealed class WordConfettiSize(
    val textStyle: TextStyle,
    val paddingValues: PaddingValues,
    val spaceBetween: Dp,
) {
    /**
     * In every size the padding keeps a 2:1 horizontal-to-vertical ratio, and spaceBetween equals
     * the horizontal padding (8/4 and 8 here).
     */
    data object Size300 : WordConfettiSize(
        textStyle = Typography.Size300.bold(),
        paddingValues = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
        spaceBetween = 8.dp,
    )

    data object Size400 : WordConfettiSize(
        textStyle = Typography.Size400.bold(),
        paddingValues = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
        spaceBetween = 12.dp,
    )

    /**
     * The largest size takes a heading style rather than a body step.
     */
    data object Size700 : WordConfettiSize(
        textStyle = Typography.Heading700.bold(),
        paddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        spaceBetween = 16.dp,
    )
}
