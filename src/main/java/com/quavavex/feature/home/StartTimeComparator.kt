/*
 * Orders lessons by ascending start time.
 */
package com.quavavex.feature.home

import com.quavavex.domain.lesson.LessonListable
import kotlin.comparisons.compareValues

private class StartTimeComparator<T> : Comparator<LessonListable> {
    override fun compare(o1: LessonListable, o2: LessonListable): Int {
        // A null start time, if present, sorts before any non-null one.
        return compareValues(o1.startTime, o2.startTime)
    }
}
