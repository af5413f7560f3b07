/*
 * Injects an UpdateLegalDocFragment's screen view tracker and server environment. create keeps the
 * two providers, and injectMembers resolves each with get() at injection time. The tracker is
 * assigned through BaseFragment_MembersInjector's helper and the server environment through this
 * class's static helper.
 */
package com.quavavex.featuredump;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UpdateLegalDocFragment_MembersInjector implements MembersInjector<UpdateLegalDocFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private UpdateLegalDocFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  /**
   * Tracker first, then server environment; if the second provider throws, the tracker is already
   * set.
   */
  @Override
  public void injectMembers(UpdateLegalDocFragment instance) {
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectServerEnvironment(instance, serverEnvironmentProvider.get());
  }

  public static MembersInjector<UpdateLegalDocFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new UpdateLegalDocFragment_MembersInjector(screenViewTrackerProvider, serverEnvironmentProvider);
  }

  /**
   * Bare field write with no null check, callable without an injector instance.
   */
  public static void injectServerEnvironment(UpdateLegalDocFragment instance,
      ServerEnvironment serverEnvironment) {
    instance.serverEnvironment = serverEnvironment;
  }
}
