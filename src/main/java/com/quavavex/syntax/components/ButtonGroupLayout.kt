package com.quavavex.syntax.components

/**
 * How [ButtonGroup] places its two buttons: stacked, side by side at their own width, or side by
 * side sharing the row's width.
 */
sealed class ButtonGroupLayout {
    data object Vertical : ButtonGroupLayout()
    data object Horizontal : ButtonGroupLayout()
    data object HorizontalFill : ButtonGroupLayout()
}
