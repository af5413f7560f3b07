/*
 * Carries whether lesson stars are shown and how many to display.
 */
package com.quavavex.featuredump.viewmodel

data class LessonStarsUpdate(val showStars: Boolean, val numOfStars: Int)
