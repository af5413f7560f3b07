/*
 * Maps each emission of the lesson to its plan info with two suspending look-ups inside map: the
 * lesson plan, then the first answer for its curriculum. Only a failed lesson load becomes an
 * error. The id is stored for refresh, which refreshes the lesson alone.
 */
package com.quavavex.domain.lesson

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.curriculum.CurriculumRepository
import com.quavavex.data.lessonplan.LessonPlanRepository
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.domain.core.DataLoader
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The title of the plan of the lesson with the given id, and the level of the plan's curriculum.
 * A lesson without a plan, or a plan without a curriculum, leaves them missing.
 */
class LessonPlanInfoByLessonIdDataLoader @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val lessonPlanRepository: LessonPlanRepository,
    private val curriculumRepository: CurriculumRepository,
) : DataLoader<String, Result<LessonPlanInfo>> {

    private var lessonId: String? = null

    override fun load(params: String, forceRefresh: Boolean): Flow<Result<LessonPlanInfo>> {
        // Recorded before the flow is collected, so refresh works even before anything is emitted.
        lessonId = params
        return lessonV2Repository.getById(params, if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE)
            .map { lessonResult ->
                if (lessonResult !is Result.Success) return@map lessonResult.mapError()
                val plan = lessonResult.data.lessonPlanId?.let { lessonPlanRepository.getLessonPlan(it) }
                // A failed curriculum load gives null here, so the level is missing instead of
                // becoming an error.
                val curriculum = plan?.curriculumId?.let { curriculumRepository.getById(it).first().getOrNull() }
                Result.Success(LessonPlanInfo(lessonPlanTitle = plan?.title, lessonLevel = curriculum?.getLessonLevelOption()))
            }
    }

    override fun refresh() {
        // The plan and curriculum are looked up again in map whenever the lesson flow emits.
        lessonId?.let { lessonV2Repository.refresh(it) }
    }
}
