/*
 * Each emitted display name is passed to setupCenterTitleToolbar with the fragment's root view and
 * app bar configuration, so that setup runs again on every emission.
 */
package com.quavavex.feature.home

import com.quavavex.common.utils.setupCenterTitleToolbar
import kotlinx.coroutines.flow.FlowCollector

class DisplayNameCollector(private val fragment: HomeFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.setupCenterTitleToolbar(
            fragment.binding.root,
            value,
            fragment.appBarConfig,
        )
    }
}
