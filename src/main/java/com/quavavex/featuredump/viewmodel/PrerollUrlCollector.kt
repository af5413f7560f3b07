/*
 * A collector adapter that sends each lesson's preroll video URL downstream, or null when the
 * lesson or video is missing.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Lesson
import kotlinx.coroutines.flow.FlowCollector

internal class PrerollUrlCollector(val collector: FlowCollector<String?>) :
    FlowCollector<Lesson?> {
    override suspend fun emit(value: Lesson?) {
        return collector.emit(value?.prerollVideo?.url)
    }
}
