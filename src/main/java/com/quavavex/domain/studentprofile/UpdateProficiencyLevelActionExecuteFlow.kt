/*
 * Cold flow: nothing runs until collect is called, and then the upstream is collected through
 * UpdateProficiencyLevelActionExecuteCollector, so each upstream profile result reaches the
 * caller's collector only after the proficiency update.
 */
package com.quavavex.domain.studentprofile

import com.quavavex.data.core.Result
import com.quavavex.service.studentprofile.StudentProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateProficiencyLevelActionExecuteFlow(
  private val upstream: Flow<Result<StudentProfile>>,
  private val action: UpdateProficiencyLevelAction, private val params: String
) :
  Flow<Result<StudentProfile>> {
  override suspend fun collect(collector: FlowCollector<Result<StudentProfile>>) {
    upstream.collect(UpdateProficiencyLevelActionExecuteCollector(collector, action, params))
  }

}
