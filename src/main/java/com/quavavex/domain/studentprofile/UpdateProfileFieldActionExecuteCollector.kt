/*
 * Collector that changes the element type: each incoming String becomes one field-update request,
 * and the repository's Result<StudentProfileField> is what reaches the downstream collector.
 */
package com.quavavex.domain.studentprofile

import com.quavavex.data.core.Result
import com.quavavex.service.studentprofile.StudentProfileField
import com.quavavex.service.studentprofile.UpdateStudentProfileFieldRequestBody
import kotlinx.coroutines.flow.FlowCollector

class UpdateProfileFieldActionExecuteCollector(
  private val downstream: FlowCollector<Result<StudentProfileField>>,
  private val action: UpdateProfileFieldAction, private val params: UpdateFieldParam
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    // The emitted string fills the request's first argument, while identifier and fieldInput come
    // from params and stay the same across every emission.
    downstream.emit(
      action.studentProfileFieldRepository.update(
        UpdateStudentProfileFieldRequestBody(
          value, params.identifier, params.fieldInput
        )
      )
    )
  }
}
