/*
 * Wraps the downstream collector for the filter flow, so non-null integers are dropped without
 * notice.
 */
package com.quavavex.feature.onboarding.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class PhoneNumberSignUpViewModelFilterCollector(
  private val collector: FlowCollector<Int?>
) : FlowCollector<Int?> {

  // Only null values are passed downstream.
  override suspend fun emit(value: Int?) {
    if (value == null) {
      collector.emit(value)
    }
  }
}
