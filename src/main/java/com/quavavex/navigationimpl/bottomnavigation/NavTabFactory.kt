/*
 * Maps each NavTabType to the tab object the bottom bar displays, pairing an icon, a flow graph
 * ID, a title string and an analytics logging tag. Every type except Settings becomes an
 * IconNavTab with a fixed drawable. Settings becomes an AvatarNavTab, which takes no icon
 * resource. The injected environment is not read by create.
 */
package com.quavavex.navigationimpl.bottomnavigation

import com.quavavex.environment.Environment
import com.quavavex.navigation.NavTab
import com.quavavex.navigation.NavTabType
import com.quavavex.navigation.analytics.LoggingTags
import com.quavavex.uicomponent.R
import javax.inject.Inject

internal class NavTabFactory @Inject constructor(
    private val environment: Environment,
) {

    /**
     * As a when expression with no else branch, this compiles only while every NavTabType has a
     * case, so adding a type forces a new branch here.
     */
    fun create(type: NavTabType): NavTab = when (type) {
        // Tab ids are navigation flow graph ids, not the fragment ids used in
        // QuavavexNavigationConfigs.
        NavTabType.Home ->
            IconNavTab(
                R.drawable.ic_nav_home,
                com.quavavex.feature.home.R.id.home_v2_flow,
                com.quavavex.common.R.string.home,
                LoggingTags.NAV_HOME,
            )

        NavTabType.Tutors ->
            IconNavTab(
                R.drawable.ic_nav_tutors,
                com.quavavex.feature.tutordiscovery.R.id.tutor_discovery_flow,
                com.quavavex.common.R.string.tutors,
                LoggingTags.NAV_TUTORS,
            )

        NavTabType.GroupsScheduling ->
            IconNavTab(
                R.drawable.ic_nav_schedule,
                com.quavavex.lessonv2.schedule.R.id.schedule_lessonv2_flow,
                com.quavavex.common.R.string.schedule,
                LoggingTags.NAV_SCHEDULE,
            )

        // The only tab built without a drawable; it is titled with the profile string and logged
        // as NAV_PROFILE even though its type is Settings.
        NavTabType.Settings ->
            AvatarNavTab(
                com.quavavex.featuredump.R.id.settings_flow,
                com.quavavex.common.R.string.profile,
                LoggingTags.NAV_PROFILE,
            )

        NavTabType.Progress ->
            IconNavTab(
                R.drawable.ic_nav_progress,
                com.quavavex.feature.progress.R.id.progress_flow,
                com.quavavex.common.R.string.progress,
                LoggingTags.NAV_PROGRESS,
            )

        // Built whenever asked, with no platform check, while QuavavexNavigationConfigs makes
        // learnFragment top-level only on Classic.
        NavTabType.Learn ->
            IconNavTab(
                R.drawable.ic_nav_learn,
                com.quavavex.feature.learn.R.id.graph_learn,
                com.quavavex.common.R.string.learn_tab_title,
                LoggingTags.NAV_LEARN,
            )

        // Points at conversations_flow, while the deep-link set in QuavavexNavigationConfigs lists
        // messagesV2Fragment from a different module.
        NavTabType.Messages ->
            IconNavTab(
                R.drawable.ic_nav_messages,
                com.quavavex.feature.conversations.R.id.conversations_flow,
                com.quavavex.common.R.string.messages,
                LoggingTags.NAV_MESSAGES,
            )
    }
}
