/*
 * Supplies the SentryNavigationListener built by BottomNavigationModule.Companion to Dagger. Both
 * get and the static method route through the companion call. create returns one shared factory
 * because the factory holds no dependencies.
 */
package com.quavavex.navigationimpl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.sentry.android.navigation.SentryNavigationListener;

public final class BottomNavigationModule_Companion_ProvideSentryNavigationListener$navigation_impl_classicChinaReleaseFactory implements Factory<SentryNavigationListener> {
  @Override
  public SentryNavigationListener get() {
    return provideSentryNavigationListener$navigation_impl_classicChinaRelease();
  }

  public static BottomNavigationModule_Companion_ProvideSentryNavigationListener$navigation_impl_classicChinaReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SentryNavigationListener provideSentryNavigationListener$navigation_impl_classicChinaRelease(
      ) {
    // checkNotNullFromProvides throws rather than let a null listener into the graph. The factory
    // does no caching, so every get calls the companion again.
    return Preconditions.checkNotNullFromProvides(BottomNavigationModule.Companion.provideSentryNavigationListener$navigation_impl_classicChinaRelease());
  }

  private static final class InstanceHolder {
    private static final BottomNavigationModule_Companion_ProvideSentryNavigationListener$navigation_impl_classicChinaReleaseFactory INSTANCE = new BottomNavigationModule_Companion_ProvideSentryNavigationListener$navigation_impl_classicChinaReleaseFactory();
  }
}
