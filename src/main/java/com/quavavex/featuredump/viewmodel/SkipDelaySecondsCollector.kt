package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Lesson
import kotlinx.coroutines.flow.FlowCollector

internal class SkipDelaySecondsCollector(val collector: FlowCollector<Int>) :
    FlowCollector<Lesson?> {
    /**
     * A null lesson or preroll video also yields 5, so this never emits null.
     */
    override suspend fun emit(value: Lesson?) {
        // Falls back to a 5 second skip delay when the lesson has none
        return collector.emit(value?.prerollVideo?.skipDelaySeconds ?: 5)
    }
}
