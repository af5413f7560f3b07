package com.quavavex.syntax.components

/**
 * Where a [TooltipPopup]'s arrow sits: above the bubble, pointing up, or below it, pointing down.
 */
enum class TooltipTrianglePosition {
    Top,
    Bottom,
}
