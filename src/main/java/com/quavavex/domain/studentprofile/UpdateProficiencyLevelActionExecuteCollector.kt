/*
 * Wraps a downstream collector so that each profile result it receives is passed through
 * flatMapSuccess with the proficiency-update lambda, then re-emitted in upstream order.
 */
package com.quavavex.domain.studentprofile

import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.service.studentprofile.StudentProfile
import kotlinx.coroutines.flow.FlowCollector

class UpdateProficiencyLevelActionExecuteCollector(
  private val downstream: FlowCollector<Result<StudentProfile>>,
  private val action: UpdateProficiencyLevelAction, private val params: String
) : FlowCollector<Result<StudentProfile>> {
  override suspend fun emit(value: Result<StudentProfile>) {
    // A new lambda is built per emission from the same action and params.
    downstream.emit(value.flatMapSuccess { UpdateProficiencyLevelActionExecuteLambda(action, params)(it) })
  }

}
