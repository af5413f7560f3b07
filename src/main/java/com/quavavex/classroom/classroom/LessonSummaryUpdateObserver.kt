/*
 * Derives the classroom header from the lesson plan and its curriculum. Once both have emitted,
 * every new value of either yields a summary of the plan's title and the curriculum's title; while
 * the plan has no title nothing is emitted, so the last summary stays in place.
 */
package com.quavavex.classroom.classroom

import com.quavavex.classroom.ClassroomObserver
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

/** The lesson's summary, anew each time the lesson plan or its course changes. */
class LessonSummaryUpdateObserver @AssistedInject constructor(
    @Assisted private val classroomObserver: ClassroomObserver,
    private val classroomResource: ClassroomResource,
    private val dispatcherProvider: DispatcherProvider,
    private val imageUrlProvider: ImageUrlProvider,
) {
    /**
     * The combining runs on the default dispatcher through flowOn; collectors still receive on
     * their own context.
     */
    val lessonSummaryUpdate: Flow<LessonSummaryUpdate> =
        combine(classroomObserver.lessonPlan, classroomObserver.curriculum) { lessonPlan, curriculum ->
            lessonPlan.title?.let { LessonSummaryUpdate(title = it, subtitle = curriculum.title) }
        }.mapNotNull { it }.flowOn(dispatcherProvider.default())

    @AssistedFactory
    interface Factory {
        fun create(classroomObserver: ClassroomObserver): LessonSummaryUpdateObserver
    }
}
