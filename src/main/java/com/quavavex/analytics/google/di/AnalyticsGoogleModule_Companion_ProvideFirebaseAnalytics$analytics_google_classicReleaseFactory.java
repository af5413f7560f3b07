/*
 * Supplies a FirebaseAnalytics object to Dagger by resolving a Context and an Environment from
 * their providers and handing both to the provide method on AnalyticsGoogleModule's companion.
 * Dagger calls create() once with the two providers, then calls get() for each instance it needs.
 */
package com.quavavex.analytics.google.di;

import android.content.Context;

import com.quavavex.environment.Environment;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsGoogleModule_Companion_ProvideFirebaseAnalytics$analytics_google_classicReleaseFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  public AnalyticsGoogleModule_Companion_ProvideFirebaseAnalytics$analytics_google_classicReleaseFactory(
      Provider<Context> contextProvider, Provider<Environment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Java evaluates arguments left to right, so the context provider is queried before the
    // environment provider. Nothing is cached here, so every get() call runs the module method
    // again.
    return provideFirebaseAnalytics$analytics_google_classicRelease(contextProvider.get(), environmentProvider.get());
  }

  public static AnalyticsGoogleModule_Companion_ProvideFirebaseAnalytics$analytics_google_classicReleaseFactory create(
      Provider<Context> contextProvider, Provider<Environment> environmentProvider) {
    return new AnalyticsGoogleModule_Companion_ProvideFirebaseAnalytics$analytics_google_classicReleaseFactory(contextProvider, environmentProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics$analytics_google_classicRelease(
      Context context, Environment environment) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller never receives null through this path.
    return Preconditions.checkNotNullFromProvides(AnalyticsGoogleModule.Companion.provideFirebaseAnalytics$analytics_google_classicRelease(context, environment));
  }
}
