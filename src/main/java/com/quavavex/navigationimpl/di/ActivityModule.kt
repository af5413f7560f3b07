/*
 * Hilt wiring for each activity: a NavigatorBinder request is served by QuavavexNavigatorBinder,
 * and the AppBarConfiguration is built from NavigationConfigs' top-level destinations.
 */
package com.quavavex.navigationimpl.di

import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.featuredump.navigation.NavigatorBinder
import com.quavavex.navigation.NavigationConfigs
import com.quavavex.navigationimpl.QuavavexNavigatorBinder
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal abstract class ActivityModule {
    @Binds
    internal abstract fun bindNavigatorBinder(binder: QuavavexNavigatorBinder): NavigatorBinder

    companion object {
        /**
         * The top-level destinations show no up button in the action bar.
         */
        @Provides
        @JvmName("provideAppBarConfig\$navigation_impl")
        internal fun provideAppBarConfig(navigationConfigs: NavigationConfigs): AppBarConfiguration =
            AppBarConfiguration(navigationConfigs.getTopLevelDestinations())
    }
}
