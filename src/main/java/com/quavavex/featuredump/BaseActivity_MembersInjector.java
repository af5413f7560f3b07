/*
 * Sets three fields on an existing BaseActivity: a screen-view tracker, the environment and a
 * login manager. injectMembers fetches one value from each stored provider and writes it through
 * the matching static method; those methods also work alone when a caller already has the objects.
 * The direct writes mean the activity's three fields must not be private.
 */
package com.quavavex.featuredump;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.LoginManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Only reachable through create.
   */
  private BaseActivity_MembersInjector(Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<Environment> environmentProvider, Provider<LoginManager> loginManagerProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.environmentProvider = environmentProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Order is tracker, environment, login manager; an exception from a later provider leaves the
    // earlier fields already assigned.
    injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<Environment> environmentProvider, Provider<LoginManager> loginManagerProvider) {
    return new BaseActivity_MembersInjector(screenViewTrackerProvider, environmentProvider, loginManagerProvider);
  }

  public static void injectScreenViewTracker(BaseActivity instance,
      ScreenViewTracker screenViewTracker) {
    instance.screenViewTracker = screenViewTracker;
  }

  public static void injectEnvironment(BaseActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectLoginManager(BaseActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
