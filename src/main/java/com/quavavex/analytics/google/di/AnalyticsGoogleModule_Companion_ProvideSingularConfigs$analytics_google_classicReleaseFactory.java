/*
 * Supplies a SingularConfig to Dagger by resolving EnvironmentVars from its provider and passing
 * it to the provide method on AnalyticsGoogleModule's companion. The static method can also be
 * called directly with an EnvironmentVars already in hand.
 */
package com.quavavex.analytics.google.di;

import com.quavavex.environmentvars.EnvironmentVars;
import com.singular.sdk.SingularConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsGoogleModule_Companion_ProvideSingularConfigs$analytics_google_classicReleaseFactory implements Factory<SingularConfig> {
  private final Provider<EnvironmentVars> environmentVarsProvider;

  public AnalyticsGoogleModule_Companion_ProvideSingularConfigs$analytics_google_classicReleaseFactory(
      Provider<EnvironmentVars> environmentVarsProvider) {
    this.environmentVarsProvider = environmentVarsProvider;
  }

  @Override
  public SingularConfig get() {
    // The provider is resolved on every call and no result is kept, so repeated get() calls each
    // run the module method again.
    return provideSingularConfigs$analytics_google_classicRelease(environmentVarsProvider.get());
  }

  public static AnalyticsGoogleModule_Companion_ProvideSingularConfigs$analytics_google_classicReleaseFactory create(
      Provider<EnvironmentVars> environmentVarsProvider) {
    return new AnalyticsGoogleModule_Companion_ProvideSingularConfigs$analytics_google_classicReleaseFactory(environmentVarsProvider);
  }

  public static SingularConfig provideSingularConfigs$analytics_google_classicRelease(
      EnvironmentVars environmentVars) {
    // A null return from the module method becomes a NullPointerException here rather than flowing
    // into the object graph.
    return Preconditions.checkNotNullFromProvides(AnalyticsGoogleModule.Companion.provideSingularConfigs$analytics_google_classicRelease(environmentVars));
  }
}
