/*
 * Ignores the incoming integer and emits every value of the view model's config result flow into
 * the given collector.
 */
package com.quavavex.feature.onboarding.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PhoneNumberSignUpViewModelFlatMapLatest(
  private val viewModel: PhoneNumberSignUpViewModel
) {

  suspend fun invoke(collector: FlowCollector<Any?>, int: Int?) {
    collector.emitAll(viewModel.configResult)
  }
}
