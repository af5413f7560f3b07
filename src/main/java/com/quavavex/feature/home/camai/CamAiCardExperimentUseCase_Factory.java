/*
 * Builds CamAiCardExperimentUseCase objects for Dagger. The constructor stores four providers, and
 * get() pulls one value from each and passes them to newInstance, which calls the use case
 * constructor. create() is the static entry point that wraps the same four providers in a new
 * factory. Nothing is cached here, so each get() call constructs a new use case from whatever the
 * providers hand back at that moment.
 */
package com.quavavex.feature.home.camai;

import com.quavavex.common.UserSessionManager;
import com.quavavex.environment.Environment;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CamAiCardExperimentUseCase_Factory implements Factory<CamAiCardExperimentUseCase> {
  // Supplies the coroutine scope given to the use case; it is read only inside get().
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Environment> environmentProvider;

  public CamAiCardExperimentUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CamAiCardExperimentUseCase get() {
    // Providers are queried in constructor-parameter order, scope first and environment last, so a
    // provider that throws stops the chain before the later ones are asked.
    return newInstance(coroutineScopeProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get(), environmentProvider.get());
  }

  public static CamAiCardExperimentUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider) {
    return new CamAiCardExperimentUseCase_Factory(coroutineScopeProvider, dispatcherProvider, userSessionManagerProvider, environmentProvider);
  }

  // Lets callers that already hold all four dependencies build a use case directly without
  // providers; the arguments reach the constructor unchanged.
  public static CamAiCardExperimentUseCase newInstance(CoroutineScope coroutineScope,
      DispatcherProvider dispatcherProvider, UserSessionManager userSessionManager,
      Environment environment) {
    return new CamAiCardExperimentUseCase(coroutineScope, dispatcherProvider, userSessionManager, environment);
  }
}
