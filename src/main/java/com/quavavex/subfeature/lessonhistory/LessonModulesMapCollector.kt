/*
 * Turns each module map from upstream into an outcome and forwards it at once, one emission per
 * input.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.data.core.Result
import com.quavavex.legacycommon.model.LessonModule
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps each `Result<Map<String, LessonModule>>` to
 * `Result<GetLessonModulesOutcome>` and forwards it to [collector].
 */
internal class LessonModulesMapCollector(
  private val collector: FlowCollector<Result<GetLessonModulesOutcome>>,
  private val preLessonModuleIds: List<String>,
  private val lessonModuleIds: List<String>,
) : FlowCollector<Result<Map<String, LessonModule>>> {
  override suspend fun emit(value: Result<Map<String, LessonModule>>) {
    // Lists keep the id order; ids absent from the map are dropped, e.g. [a, b, c] with only a and
    // c loaded gives [a, c].
    collector.emit(
      value.mapSuccess { modules ->
        GetLessonModulesOutcome(
          preLessonModuleIds.mapNotNull { modules[it] },
          lessonModuleIds.mapNotNull { modules[it] },
        )
      }
    )
  }
}
