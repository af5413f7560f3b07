/*
 * Fills the injected fields of an existing LegacySignUpFragment: a ScreenViewTracker, an
 * AppBarConfiguration and an Environment. create stores the three providers, and injectMembers
 * requests each value and writes it into the instance. The tracker is written through
 * BaseFragment_MembersInjector, so the base-class field is set first and the two fragment fields
 * after it. The fragment is not constructed here; the caller passes in one that already exists.
 */
package com.quavavex.feature.onboarding;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LegacySignUpFragment_MembersInjector implements MembersInjector<LegacySignUpFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Private, so instances come from create, which returns the MembersInjector interface type.
   */
  private LegacySignUpFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider, Provider<Environment> environmentProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<LegacySignUpFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<Environment> environmentProvider) {
    return new LegacySignUpFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider, environmentProvider);
  }

  @Override
  public void injectMembers(LegacySignUpFragment instance) {
    // Setting the base-class field first means the fragment's inherited member is populated before
    // its own fields, the same order as in the other injectors that extend the same base.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Writes the field directly, so appBarConfig cannot be private in the fragment. This static
   * helper lets callers inject a single field without a full injectMembers call.
   */
  public static void injectAppBarConfig(LegacySignUpFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectEnvironment(LegacySignUpFragment instance, Environment environment) {
    instance.environment = environment;
  }
}
