/*
 * Dagger bindings for bottom navigation: the manager factory interface is bound to its
 * implementation, and one `NavTab` per tab type is contributed into a map keyed by that tab type's
 * class. Each provider delegates to `NavTabFactory.create` with the matching `NavTabType`, so an
 * injected map gets seven entries: Home, Tutors, Settings, Messages, GroupsScheduling, Progress
 * and Learn. Adding a tab means adding another provider with a distinct `ClassKey`; two providers
 * with the same key make Dagger reject the graph.
 */
package com.quavavex.navigationimpl.di

import com.quavavex.navigation.BottomNavManagerFactory
import com.quavavex.navigation.NavTab
import com.quavavex.navigation.NavTabType
import com.quavavex.navigationimpl.bottomnavigation.QuavavexBottomNavManagerFactory
import com.quavavex.navigationimpl.bottomnavigation.NavTabFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal abstract class BottomNavigationModule {
    /**
     * Every request for BottomNavManagerFactory receives QuavavexBottomNavManagerFactory.
     */
    @Binds
    internal abstract fun provideBottomNavManagerFactory(impl: QuavavexBottomNavManagerFactory): BottomNavManagerFactory

    /**
     * The providers live in the companion so Dagger can call them without an instance of this
     * abstract module.
     */
    companion object {

        /**
         * The `JvmName` spells out the JVM method name in the name$module form that Kotlin uses
         * for internal members, with navigation_impl as the module.
         */
        @Provides
        @IntoMap
        @ClassKey(NavTabType.Home::class)
        @JvmName("provideHomeNavTab\$navigation_impl")
        internal fun provideHomeNavTab(navTabFactory: NavTabFactory): NavTab {
            // The `ClassKey` and the `NavTabType` passed here must name the same tab; otherwise
            // consumers looking up one tab's class would receive another tab.
            return navTabFactory.create(NavTabType.Home)
        }

        @Provides
        @IntoMap
        @ClassKey(NavTabType.Tutors::class)
        @JvmName("provideTutorsNavTab\$navigation_impl")
        internal fun provideTutorsNavTab(navTabFactory: NavTabFactory): NavTab {
            return navTabFactory.create(NavTabType.Tutors)
        }

        @Provides
        @IntoMap
        @ClassKey(NavTabType.Settings::class)
        @JvmName("provideSettingsNavTab\$navigation_impl")
        internal fun provideSettingsNavTab(navTabFactory: NavTabFactory): NavTab {
            return navTabFactory.create(NavTabType.Settings)
        }

        @Provides
        @IntoMap
        @ClassKey(NavTabType.Messages::class)
        @JvmName("provideMessagesNavTab\$navigation_impl")
        internal fun provideMessagesNavTab(navTabFactory: NavTabFactory): NavTab {
            return navTabFactory.create(NavTabType.Messages)
        }

        @Provides
        @IntoMap
        @ClassKey(NavTabType.GroupsScheduling::class)
        @JvmName("provideGroupsSchedulingNavTab\$navigation_impl")
        internal fun provideGroupsSchedulingNavTab(navTabFactory: NavTabFactory): NavTab {
            return navTabFactory.create(NavTabType.GroupsScheduling)
        }

        @Provides
        @IntoMap
        @ClassKey(NavTabType.Progress::class)
        @JvmName("provideProgressNavTab\$navigation_impl")
        internal fun provideProgressNavTab(navTabFactory: NavTabFactory): NavTab {
            return navTabFactory.create(NavTabType.Progress)
        }

        @Provides
        @IntoMap
        @ClassKey(NavTabType.Learn::class)
        @JvmName("provideLearnNavTab\$navigation_impl")
        internal fun provideLearnNavTab(navTabFactory: NavTabFactory): NavTab {
            return navTabFactory.create(NavTabType.Learn)
        }
    }
}
