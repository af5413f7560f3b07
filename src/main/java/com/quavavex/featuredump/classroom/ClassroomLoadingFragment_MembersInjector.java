/*
 * Supplies a ClassroomLoadingFragment with its dependencies for Dagger. The two providers are
 * stored at construction, and each injectMembers call draws one value from each. The screen
 * tracker goes through the base-fragment injector, then the app-info provider goes through this
 * class's static setter, which needs no injector instance.
 */
package com.quavavex.featuredump.classroom;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.AppInfoProvider;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassroomLoadingFragment_MembersInjector implements MembersInjector<ClassroomLoadingFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  public ClassroomLoadingFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<ClassroomLoadingFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    return new ClassroomLoadingFragment_MembersInjector(screenViewTrackerProvider, appInfoProvider);
  }

  @Override
  public void injectMembers(ClassroomLoadingFragment instance) {
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppInfoProvider(instance, appInfoProvider.get());
  }

  public static void injectAppInfoProvider(ClassroomLoadingFragment instance,
      AppInfoProvider appInfoProvider) {
    // A direct field write, so the field cannot be private.
    instance.appInfoProvider = appInfoProvider;
  }
}
