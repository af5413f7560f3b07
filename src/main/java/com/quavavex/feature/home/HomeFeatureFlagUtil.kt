/*
 * Mirrors an experiment's enabled stream into a user-scoped stored flag and answers reads from
 * that stored value, so a value saved in an earlier run is available at once.
 */
package com.quavavex.feature.home

import com.quavavex.feature.home.utils.HomeV2ExperimentUseCase
import com.quavavex.storage.LocalStorage
import com.quavavex.storage.StorageScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class HomeFeatureFlagUtil
    @Inject
    constructor(
        private val localStorage: LocalStorage,
        homeV2ExperimentUseCase: HomeV2ExperimentUseCase,
        private val coroutineScope: CoroutineScope,
    ) {
        // Read once on first access and then cached, so values saved later by the collector are
        // not seen here; false if nothing is stored.
        private val homeV2Enabled: Boolean by lazy {
            localStorage.getBoolean(
                HOME_V2_ENABLED_KEY,
                false,
                StorageScope.User,
            )
        }

        init {
            homeV2ExperimentUseCase.isEnabled().onEach { isEnabled ->
                localStorage.saveBoolean(HOME_V2_ENABLED_KEY, isEnabled, StorageScope.User)
            }.launchIn(coroutineScope)
        }

        fun homeV2Enabled(): Boolean = homeV2Enabled

        companion object {
            const val HOME_V2_ENABLED_KEY = "homeV2Enabled"
        }
    }
