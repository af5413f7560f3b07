/*
 * Records one touch point's coordinates and whether it began the stroke.
 */
package com.quavavex.featuredump.viewmodel

data class TouchStrokeIntermediary(val x: Float, val y: Float, val isFirstTouch: Boolean)
