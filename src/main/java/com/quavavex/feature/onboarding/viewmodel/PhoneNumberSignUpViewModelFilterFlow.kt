/*
 * Each collect call subscribes to the source again and passes on only its null values, through the
 * filtering collector.
 */
package com.quavavex.feature.onboarding.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneNumberSignUpViewModelFilterFlow(
  private val source: Flow<Int?>
) : Flow<Int?> {

  override suspend fun collect(collector: FlowCollector<Int?>) {
    source.collect(PhoneNumberSignUpViewModelFilterCollector(collector))
  }
}
