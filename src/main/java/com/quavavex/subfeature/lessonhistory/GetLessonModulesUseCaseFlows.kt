package com.quavavex.subfeature.lessonhistory

import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.service.lessonv2.LessonV2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * Resolves lesson modules for a single plan.
 */
private fun GetLessonModulesUseCase.modulesForPlan(
  plan: LessonPlan,
): Flow<Result<GetLessonModulesOutcome>> {
  val preLessonIds = plan.preLessonModuleIds.orEmpty()
  val lessonModuleIds = plan.lessonModuleIds
  // The set keeps an id shared by both lists from being requested twice; the lists keep their own
  // order.
  val allModuleIds = (preLessonIds + lessonModuleIds).toSet()

  val moduleMapFlow = lessonModuleRepository.getByIds(allModuleIds)
  return LessonModulesMapFlow(moduleMapFlow, preLessonIds, lessonModuleIds)
}

/**
 * Resolves lesson modules for a single lesson.
 * Chains a plan lookup with module resolution and passes plan errors through.
 * A lesson without a plan yields an empty outcome.
 */
@OptIn(ExperimentalCoroutinesApi::class)
private fun GetLessonModulesUseCase.modulesForLessonV2(
  lesson: LessonV2,
): Flow<Result<GetLessonModulesOutcome>> {
  // Without a plan id, one empty success is emitted and no repository is queried.
  val planId = lesson.lessonPlanId ?: return flowOf(GetLessonModulesOutcome().wrapInSuccess())

  val planFlow = lessonPlanRepository.getById(planId)
  // transformLatest cancels the previous module flow when a new plan result arrives, so stale plan
  // modules are not emitted.
  return planFlow.transformLatest { result ->
    emitAll(result.flatMapToFlow { plan -> modulesForPlan(plan) })
  }
}

/**
 * Pass through errors and resolve modules for each lesson result.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun GetLessonModulesUseCase.outcomesForLessons(
  source: Flow<Result<LessonV2>>,
): Flow<Result<GetLessonModulesOutcome>> =
  source.transformLatest { result ->
    emitAll(result.flatMapToFlow { lesson -> modulesForLessonV2(lesson) })
  }
