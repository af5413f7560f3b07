package com.quavavex.subfeature.lessonhistory

import com.quavavex.data.core.Result
import com.quavavex.data.lessonmodule.LessonModuleRepository
import com.quavavex.data.lessonplan.LessonPlanRepository
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The slides of one lesson: its plan's pre-lesson and lesson modules. A lesson without a plan gives
 * an empty outcome; an error of the lesson or plan lookup passes through.
 */
class GetLessonModulesUseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    internal val lessonModuleRepository: LessonModuleRepository,
    internal val lessonPlanRepository: LessonPlanRepository,
    private val dispatcherProvider: DispatcherProvider,
) {
    operator fun invoke(lessonId: String): Flow<Result<GetLessonModulesOutcome>> =
        outcomesForLessons(lessonV2Repository.getById(lessonId)).flowOn(dispatcherProvider.io())
}
