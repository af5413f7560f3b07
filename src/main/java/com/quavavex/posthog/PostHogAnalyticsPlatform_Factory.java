/*
 * Builds PostHogAnalyticsPlatform objects for Dagger from six injected providers. create wraps the
 * providers in a factory without resolving any of them. get resolves each provider at call time
 * and passes the values to newInstance, which calls the constructor directly. The factory keeps no
 * other state, so every get call yields a new platform object.
 */
package com.quavavex.posthog;

import android.content.Context;

import com.quavavex.analytics.AnalyticsPlatformLogger;
import com.quavavex.data.experiment.ExperimentKeyProvider;
import com.quavavex.environment.Environment;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostHogAnalyticsPlatform_Factory implements Factory<PostHogAnalyticsPlatform> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ExperimentKeyProvider> experimentKeyProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<EnvironmentVars> environmentVarsProvider;

  private final Provider<AnalyticsPlatformLogger> loggerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Private so that instances come only through create. The providers are stored unresolved, so no
   * dependency is built until get runs.
   */
  private PostHogAnalyticsPlatform_Factory(Provider<Context> applicationContextProvider,
      Provider<ExperimentKeyProvider> experimentKeyProvider,
      Provider<Environment> environmentProvider, Provider<EnvironmentVars> environmentVarsProvider,
      Provider<AnalyticsPlatformLogger> loggerProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.experimentKeyProvider = experimentKeyProvider;
    this.environmentProvider = environmentProvider;
    this.environmentVarsProvider = environmentVarsProvider;
    this.loggerProvider = loggerProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public PostHogAnalyticsPlatform get() {
    // Each call resolves all six providers again, in argument order from the application context
    // to local storage. If one provider throws, construction stops and the later dependencies are
    // never requested.
    return newInstance(applicationContextProvider.get(), experimentKeyProvider.get(), environmentProvider.get(), environmentVarsProvider.get(), loggerProvider.get(), localStorageProvider.get());
  }

  public static PostHogAnalyticsPlatform_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ExperimentKeyProvider> experimentKeyProvider,
      Provider<Environment> environmentProvider, Provider<EnvironmentVars> environmentVarsProvider,
      Provider<AnalyticsPlatformLogger> loggerProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new PostHogAnalyticsPlatform_Factory(applicationContextProvider, experimentKeyProvider, environmentProvider, environmentVarsProvider, loggerProvider, localStorageProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build a platform without any providers.
   * The arguments go to the constructor unchanged and in the same order.
   */
  public static PostHogAnalyticsPlatform newInstance(Context applicationContext,
      ExperimentKeyProvider experimentKeyProvider, Environment environment,
      EnvironmentVars environmentVars, AnalyticsPlatformLogger logger,
      LocalStorage localStorage) {
    return new PostHogAnalyticsPlatform(applicationContext, experimentKeyProvider, environment, environmentVars, logger, localStorage);
  }
}
