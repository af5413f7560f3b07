/*
 * Turns each signup config result into a list position: the index of the first region entry whose
 * region code equals the default country's code.
 */
package com.quavavex.feature.onboarding.viewmodel

import com.quavavex.data.core.Result
import com.quavavex.service.user.RegionInformation
import com.quavavex.service.user.SignupConfig
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneNumberSignUpViewModelMapCollector(private val collector: FlowCollector<Int>) :
  FlowCollector<Result<SignupConfig>?> {

  // Emits the index of the default country's region code, or 0 when not found.
  override suspend fun emit(result: Result<SignupConfig>?) {
    val index =
      if (result is Result.Success<SignupConfig>) {
        val regionInfo = result.data.phone.regionCodeInformation
        val defaultRegion = regionInfo[result.data.phone.defaultCountry]?.regionCode

        val regionCodes = regionInfo.map { (key, value) -> key to value.regionCode }.toImmutableList()

        // Example: entries A, B and C with codes 1, 2 and 2 and default country C give index 1,
        // because the first matching code wins.
        var matchIndex = -1
        for (i in regionCodes.indices) {
          if (regionCodes[i].second == defaultRegion) {
            matchIndex = i
            break
          }
        }

        if (matchIndex != -1) matchIndex else 0
      } else 0

    collector.emit(index)
  }
}
