/*
 * Provides the AnalyticsPlatform binding by passing an Android Context, an Environment and
 * EnvironmentVars to the module singleton's bindAnalyticsPlatform method. All three are kept as
 * providers and resolved together on each get call. What the returned platform is depends entirely
 * on that module method and these three inputs.
 */
package com.quavavex.posthog.di;

import android.content.Context;

import com.quavavex.analytics.AnalyticsPlatform;
import com.quavavex.environment.Environment;
import com.quavavex.environmentvars.EnvironmentVars;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostHogAnalyticsModule_BindAnalyticsPlatformFactory implements Factory<AnalyticsPlatform> {
  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<EnvironmentVars> environmentVarsProvider;

  public PostHogAnalyticsModule_BindAnalyticsPlatformFactory(
      Provider<Context> contextProvider, Provider<Environment> environmentProvider,
      Provider<EnvironmentVars> environmentVarsProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.environmentVarsProvider = environmentVarsProvider;
  }

  @Override
  public AnalyticsPlatform get() {
    // Arguments are resolved in the order context, environment, environmentVars, each from its own
    // provider, before the module method runs.
    return bindAnalyticsPlatform(contextProvider.get(), environmentProvider.get(), environmentVarsProvider.get());
  }

  public static PostHogAnalyticsModule_BindAnalyticsPlatformFactory create(
      Provider<Context> contextProvider, Provider<Environment> environmentProvider,
      Provider<EnvironmentVars> environmentVarsProvider) {
    return new PostHogAnalyticsModule_BindAnalyticsPlatformFactory(contextProvider, environmentProvider, environmentVarsProvider);
  }

  public static AnalyticsPlatform bindAnalyticsPlatform(Context context, Environment environment,
      EnvironmentVars environmentVars) {
    // Throws if the module method returns null, so callers of get never receive a null
    // AnalyticsPlatform.
    return Preconditions.checkNotNullFromProvides(PostHogAnalyticsModule.INSTANCE.bindAnalyticsPlatform(context, environment, environmentVars));
  }
}
