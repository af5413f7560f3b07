package com.quavavex.navigationimpl.bottomnavigation

import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.model.hasActiveGroupsOnlyPlan
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.navigation.NavTab
import com.quavavex.navigation.NavTabType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Which tabs the bottom navigation shows, in order, for the user being displayed: home, then the
 * group scheduling tab for a user on an active groups-only plan or the tutors tab otherwise, then
 * learn on Classic or messages on Kids, progress, and the profile (settings) tab last.
 */
class NavTabsProvider @Inject constructor(
    private val navTabsByType: Map<Class<*>, @JvmSuppressWildcards NavTab>,
    private val userSessionManager: UserSessionManager,
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val environment: Environment,
) {

    val navTabs: StateFlow<List<NavTab>> by lazy {
        userSessionManager.displayUserFlow
            .map { tabsFor(it) }
            .distinctUntilChanged()
            .flowOn(dispatcherProvider.default())
            .stateIn(coroutineScope, SharingStarted.Eagerly, tabsFor(userSessionManager.displayUserFlow.value))
    }

    fun tabTypesFor(user: User?): List<NavTabType> = buildList {
        add(NavTabType.Home)
        add(if (user?.hasActiveGroupsOnlyPlan() == true) NavTabType.GroupsScheduling else NavTabType.Tutors)
        add(if (environment.platform == Platform.Kids) NavTabType.Messages else NavTabType.Learn)
        add(NavTabType.Progress)
        add(NavTabType.Settings)
    }

    // A type without a bound tab is left out.
    private fun tabsFor(user: User?): List<NavTab> = tabTypesFor(user).mapNotNull { navTabsByType[it::class.java] }
}
