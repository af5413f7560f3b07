/*
 * Keeps a single replayed value holding the first lesson the user can join right now, or null.
 * Each collector of `lesson` first triggers `emitUpdate`, which asks `GetUpcomingLessonsUseCase`
 * for lessons in a window around the current time. It picks the first lesson whose `canJoin()` is
 * true and pushes it into the shared flow. `refresh()` runs the same query again for all
 * collectors.
 */
package com.quavavex.domain.lesson

import com.quavavex.data.core.Result
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class GetJoinableFirstLessonDataLoader
    @Inject
    constructor(
        private val getUpcomingLessonsUseCase: GetUpcomingLessonsUseCase,
    ) {
        private val _lesson =
            MutableSharedFlow<LessonListable.LessonV2?>(
                replay = 1, // 记住最后一次更新
            )

        // `emitUpdate` finishes before the collector subscribes to `_lesson`, so the collector
        // first receives the replayed result of that query.
        val lesson =
            _lesson.onStart {
                emitUpdate()
            }

        suspend fun refresh() {
            emitUpdate()
        }

        private suspend fun emitUpdate() {
            // 获取 3 小时前起的课程
            val minusDurationOfLessonsToReturn = Duration.ofHours(3)

            // 直到 10 分钟之后开始的课程
            val plusDurationToAllowJoin = Duration.ofMinutes(10)
            // The window runs from 3 hours before now to 10 minutes after now; at 12:00 that is
            // 09:00 to 12:10, so lessons already under way are included.
            val lessonsFlow =
                getUpcomingLessonsUseCase.execute(
                    Instant.now().minus(minusDurationOfLessonsToReturn),
                    Instant.now().plus(plusDurationToAllowJoin),
                )

            // Any non-success result, an empty list or no joinable lesson becomes null, which
            // replaces the replayed value.
            lessonsFlow.map { result ->
                (result as? Result.Success)
                    ?.data
                    ?.firstOrNull { it.canJoin() }
            }.let { firstJoinableLessonFlow ->
                _lesson.emitAll(firstJoinableLessonFlow)
            }
        }
    }
