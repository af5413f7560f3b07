/*
 * Maps a flow of signup config results to default-country indices, with one index per result, and
 * subscribes to the source again on each collection.
 */
package com.quavavex.feature.onboarding.viewmodel

import com.quavavex.data.core.Result
import com.quavavex.service.user.SignupConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneNumberSignUpViewModelMapFlow(
  private val source: Flow<Result<SignupConfig>>
) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    source.collect(PhoneNumberSignUpViewModelMapCollector(collector))
  }
}
