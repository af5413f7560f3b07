/*
 * Supplies the navigation layer with four sets of destination IDs: top-level destinations, screens
 * that show the bottom bar, deep-link targets and web-view screens. The first two sets are rebuilt
 * on every call from the platform and the current display user, so their contents change once a
 * user loads. The last two sets are fixed.
 */
package com.quavavex.navigationimpl

import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigation.NavigationConfigs
import javax.inject.Inject

class QuavavexNavigationConfigs @Inject constructor(
    private val environment: Environment,
    private val userSessionManager: UserSessionManager,
) : NavigationConfigs {

    /**
     * Top-level uses the home flow graph ID, while the bottom-bar set below uses homeV2Fragment.
     */
    private val homeDestinationId: Int
        get() = com.quavavex.feature.home.R.id.home_v2_flow

    override fun getTopLevelDestinations(): Set<Int> = buildSet {
        addAll(
            setOf(
                homeDestinationId,
                com.quavavex.featuredump.R.id.settingsFragment,
            )
        )
        add(com.quavavex.feature.tutordiscovery.R.id.tutorDiscoveryFragment)
        // Learn is top-level only on Classic, yet getShowBottomNavDestinations adds learnFragment
        // on every platform.
        if (environment.platform == Platform.Classic) {
            add(com.quavavex.feature.learn.R.id.learnFragment)
        }
        // Reads the current value without suspending; if no user is loaded yet, the schedule
        // destination is left out, so an early call returns a smaller set.
        userSessionManager.displayUserFlow.value?.let {
            if (it.hasGroupsOnlyPlan()) {
                add(com.quavavex.lessonv2.schedule.R.id.scheduleLessonV2Fragment)
            }
        }
    }

    override fun getShowBottomNavDestinations(): Set<Int> = buildSet {
        add(com.quavavex.feature.home.R.id.homeV2Fragment)
        add(com.quavavex.feature.tutordiscovery.R.id.tutorDiscoveryFragment)
        userSessionManager.displayUserFlow.value?.let {
            if (it.hasGroupsOnlyPlan()) {
                add(com.quavavex.lessonv2.schedule.R.id.scheduleLessonV2Fragment)
            }
        }
        // Messages shows the bottom bar only on the Kids platform.
        if (environment.platform == Platform.Kids) add(com.quavavex.feature.conversations.R.id.messagesFragment)
        add(com.quavavex.feature.progress.R.id.progressV2Fragment)
        add(com.quavavex.featuredump.R.id.settingsFragment)
        add(com.quavavex.feature.learn.R.id.learnFragment)
    }

    override fun getDeepLinkDestinations(): Set<Int> =
        setOf(
            com.quavavex.feature.messages.R.id.messagesV2Fragment,
            com.quavavex.featuredump.R.id.tutorProfileFragment,
            com.quavavex.feature.tutordiscovery.R.id.tutorDiscoveryFragment,
        )

    override fun getWebViewDestinations(): Set<Int> {
        return setOf(
            com.quavavex.featuredump.R.id.minutesFragment,
            com.quavavex.featuredump.R.id.supportFragment,
            R.id.groupsOnlySubscriptionFragment
        )
    }
}
