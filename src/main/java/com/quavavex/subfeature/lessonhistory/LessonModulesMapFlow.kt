/*
 * Exposes a module map source as a flow of outcomes; each call to collect subscribes to the source
 * anew through a fresh collector holding both id lists.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.data.core.Result
import com.quavavex.legacycommon.model.LessonModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow mapping `Flow<Result<Map<String, LessonModule>>>` to `Flow<Result<GetLessonModulesOutcome>>`. */
internal class LessonModulesMapFlow(
  private val source: Flow<Result<Map<String, LessonModule>>>,
  private val preLessonModuleIds: List<String>,
  private val lessonModuleIds: List<String>,
) : Flow<Result<GetLessonModulesOutcome>> {
  override suspend fun collect(collector: FlowCollector<Result<GetLessonModulesOutcome>>) {
    // Suspends until the source completes or collection is cancelled, just as collecting the
    // source directly would.
    source.collect(
      LessonModulesMapCollector(
        collector = collector,
        preLessonModuleIds = preLessonModuleIds,
        lessonModuleIds = lessonModuleIds,
      )
    )
  }
}
