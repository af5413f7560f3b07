/*
 * Builds GetFiltersUseCaseV2 from a coroutine scope, a resource manager, a student tier data
 * loader and the current Environment. Unlike GetFiltersUseCase it takes no dispatcher source,
 * search client holder or Context. create stores the four providers, get() resolves them in
 * constructor order, and newInstance calls the constructor.
 */
package com.quavavex.domain.algolia.v2;

import com.quavavex.domain.user.StudentTierDataLoader;
import com.quavavex.environment.Environment;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GetFiltersUseCaseV2_Factory implements Factory<GetFiltersUseCaseV2> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Only a provider is held, so the tier loader is obtained anew on each get() rather than once
   * when the factory is created.
   */
  private final Provider<StudentTierDataLoader> studentTierDataLoaderProvider;

  private final Provider<Environment> environmentProvider;

  private GetFiltersUseCaseV2_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider,
      Provider<Environment> environmentProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.studentTierDataLoaderProvider = studentTierDataLoaderProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GetFiltersUseCaseV2 get() {
    // Argument order must match the GetFiltersUseCaseV2 constructor; nothing is cached, so each
    // call returns a new use case.
    return newInstance(coroutineScopeProvider.get(), resourceManagerProvider.get(), studentTierDataLoaderProvider.get(), environmentProvider.get());
  }

  public static GetFiltersUseCaseV2_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider,
      Provider<Environment> environmentProvider) {
    return new GetFiltersUseCaseV2_Factory(coroutineScopeProvider, resourceManagerProvider, studentTierDataLoaderProvider, environmentProvider);
  }

  /**
   * Static path used when the four dependencies are already resolved.
   */
  public static GetFiltersUseCaseV2 newInstance(CoroutineScope coroutineScope,
      ResourceManager resourceManager, StudentTierDataLoader studentTierDataLoader,
      Environment environment) {
    return new GetFiltersUseCaseV2(coroutineScope, resourceManager, studentTierDataLoader, environment);
  }
}
