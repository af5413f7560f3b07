package com.quavavex.navigationimpl

import com.quavavex.feature.home.HomeFeatureFlagUtil
import com.quavavex.feature.home.R
import com.quavavex.navigation.HomeDestinationIdProvider
import javax.inject.Inject

/**
 * Determines the main home destination (V1 or V2) based on the `homeV2` feature flag.
 */
class HomeDestinationIdProviderImpl
@Inject
constructor(private val homeFeatureFlagUtil: HomeFeatureFlagUtil) : HomeDestinationIdProvider {
    override fun provide(): Int {
        // The flag is checked on each call rather than cached, so every call returns whichever
        // flow the flag selects at that moment.
        return if (homeFeatureFlagUtil.homeV2Enabled()) {
            R.id.home_v2_flow
        } else {
            R.id.home_flow
        }
    }
}
