/*
 * Injects an existing LoginOrSignUpWithEmailFragment with a ScreenViewTracker, an
 * AppBarConfiguration and an Environment. The tracker goes through BaseFragment_MembersInjector
 * into the inherited field, and the other two are written directly by this class's static helpers.
 * create binds the three providers, and every injectMembers call requests a fresh value from each.
 * The steps run in a fixed order: base field first, then app bar configuration, then environment.
 * If a provider throws partway, the earlier fields stay set and the later ones stay untouched.
 */
package com.quavavex.feature.onboarding;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginOrSignUpWithEmailFragment_MembersInjector implements MembersInjector<LoginOrSignUpWithEmailFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Private, so callers obtain instances through create.
   */
  private LoginOrSignUpWithEmailFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider, Provider<Environment> environmentProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<LoginOrSignUpWithEmailFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<Environment> environmentProvider) {
    return new LoginOrSignUpWithEmailFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider, environmentProvider);
  }

  @Override
  public void injectMembers(LoginOrSignUpWithEmailFragment instance) {
    // Delegates to the base injector so that the inherited field is set the same way it is for
    // every fragment sharing that base.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectAppBarConfig(LoginOrSignUpWithEmailFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  /**
   * Assigns the field directly, so environment must be accessible from this package.
   */
  public static void injectEnvironment(LoginOrSignUpWithEmailFragment instance,
      Environment environment) {
    instance.environment = environment;
  }
}
