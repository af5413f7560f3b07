/*
 * Cold flow that turns a stream of strings into field-update results: collecting it collects the
 * upstream through UpdateProfileFieldActionExecuteCollector, giving one repository update per
 * upstream string.
 */
package com.quavavex.domain.studentprofile

import com.quavavex.data.core.Result
import com.quavavex.service.studentprofile.StudentProfileField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateProfileFieldActionExecuteFlow(
  private val upstream: Flow<String>,
  private val action: UpdateProfileFieldAction, private val params: UpdateFieldParam
) :
  Flow<Result<StudentProfileField>> {
  override suspend fun collect(collector: FlowCollector<Result<StudentProfileField>>) {
    upstream.collect(UpdateProfileFieldActionExecuteCollector(collector, action, params))
  }

}
