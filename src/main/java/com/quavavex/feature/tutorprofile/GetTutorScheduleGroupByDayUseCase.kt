package com.quavavex.feature.tutorprofile

import java.time.Duration

/**
 * Bare Long counts with no unit, unlike the Duration-typed GRID_INTERVAL below.
 */
private const val MIN_LESSON_LENGTH_CLASSIC = 15L
private const val MIN_LESSON_LENGTH_IELTS = 60L
private const val MIN_LESSON_LENGTH_KIDS = 30L

private val GRID_INTERVAL: Duration = Duration.ofMinutes(30)
