/*
 * Completes dependency setup of an existing SocialLoginButtonsFragment for Dagger by assigning
 * five fields. create stores five providers. injectMembers reads each provider once, hands the
 * screen view tracker to BaseFragment_MembersInjector, and routes the other four values through
 * this class's static inject methods, which write the fields directly. Those static methods can
 * also be called alone to set a single field.
 */
package com.quavavex.feature.onboarding;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;
import com.quavavex.social.facebook.FacebookManager;
import com.quavavex.social.google.GoogleSignInManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SocialLoginButtonsFragment_MembersInjector implements MembersInjector<SocialLoginButtonsFragment> {
  /**
   * Each provider is resolved only when injectMembers runs, not when create is called.
   */
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<GoogleSignInManager> googleSignInManagerProvider;

  private final Provider<FacebookManager> fbManagerProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private SocialLoginButtonsFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<Environment> environmentProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<FacebookManager> fbManagerProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.environmentProvider = environmentProvider;
    this.googleSignInManagerProvider = googleSignInManagerProvider;
    this.fbManagerProvider = fbManagerProvider;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public void injectMembers(SocialLoginButtonsFragment instance) {
    // The tracker is set first, through BaseFragment_MembersInjector rather than a method here, so
    // any change to how that field is injected belongs in that helper.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectGoogleSignInManager(instance, googleSignInManagerProvider.get());
    injectFbManager(instance, fbManagerProvider.get());
    // The logging manager is assigned last, so if an earlier provider throws, this field and every
    // field after the failure stay unset.
    injectLoggingManager(instance, loggingManagerProvider.get());
  }

  public static MembersInjector<SocialLoginButtonsFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<Environment> environmentProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<FacebookManager> fbManagerProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    return new SocialLoginButtonsFragment_MembersInjector(screenViewTrackerProvider, environmentProvider, googleSignInManagerProvider, fbManagerProvider, loggingManagerProvider);
  }

  public static void injectEnvironment(SocialLoginButtonsFragment instance, Environment environment) {
    // These assignments need the fields to stay non-private in SocialLoginButtonsFragment,
    // reachable from this package. Values are stored without null checks.
    instance.environment = environment;
  }

  public static void injectGoogleSignInManager(SocialLoginButtonsFragment instance,
      GoogleSignInManager googleSignInManager) {
    instance.googleSignInManager = googleSignInManager;
  }

  public static void injectFbManager(SocialLoginButtonsFragment instance,
      FacebookManager fbManager) {
    instance.fbManager = fbManager;
  }

  public static void injectLoggingManager(SocialLoginButtonsFragment instance,
      LoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }
}
