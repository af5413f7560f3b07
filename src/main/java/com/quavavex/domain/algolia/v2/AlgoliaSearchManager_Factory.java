/*
 * Builds AlgoliaSearchManager from six dependencies: a config loader of the type
 * AlgoliaConfigDataLoader_Factory builds, the Algolia search repository, the user session manager,
 * the auth role source, the Environment and a coroutine scope. The manager receives the repository
 * and Environment types directly, and the config loader is built from those same two types as
 * well. create captures the six providers, get() resolves them in constructor order and
 * newInstance performs the construction.
 */
package com.quavavex.domain.algolia.v2;

import com.quavavex.data.algolia.AlgoliaSearchRepository;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AlgoliaSearchManager_Factory implements Factory<AlgoliaSearchManager> {
  /**
   * Resolved through its own provider, so each get() may lead to a new config loader being built
   * unless that binding is scoped.
   */
  private final Provider<AlgoliaConfigDataLoader> algoliaConfigDataLoaderProvider;

  private final Provider<AlgoliaSearchRepository> algoliaSearchRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * The scope comes from the binding graph; this factory neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private AlgoliaSearchManager_Factory(
      Provider<AlgoliaConfigDataLoader> algoliaConfigDataLoaderProvider,
      Provider<AlgoliaSearchRepository> algoliaSearchRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AuthRoleProvider> authRoleProvider, Provider<Environment> environmentProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.algoliaConfigDataLoaderProvider = algoliaConfigDataLoaderProvider;
    this.algoliaSearchRepositoryProvider = algoliaSearchRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.authRoleProvider = authRoleProvider;
    this.environmentProvider = environmentProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AlgoliaSearchManager get() {
    // All six providers are queried left to right on every call and the results passed straight
    // through, so a new manager is returned each time.
    return newInstance(algoliaConfigDataLoaderProvider.get(), algoliaSearchRepositoryProvider.get(), userSessionManagerProvider.get(), authRoleProvider.get(), environmentProvider.get(), coroutineScopeProvider.get());
  }

  public static AlgoliaSearchManager_Factory create(
      Provider<AlgoliaConfigDataLoader> algoliaConfigDataLoaderProvider,
      Provider<AlgoliaSearchRepository> algoliaSearchRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AuthRoleProvider> authRoleProvider, Provider<Environment> environmentProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AlgoliaSearchManager_Factory(algoliaConfigDataLoaderProvider, algoliaSearchRepositoryProvider, userSessionManagerProvider, authRoleProvider, environmentProvider, coroutineScopeProvider);
  }

  public static AlgoliaSearchManager newInstance(AlgoliaConfigDataLoader algoliaConfigDataLoader,
      AlgoliaSearchRepository algoliaSearchRepository, UserSessionManager userSessionManager,
      AuthRoleProvider authRoleProvider, Environment environment,
      CoroutineScope coroutineScope) {
    return new AlgoliaSearchManager(algoliaConfigDataLoader, algoliaSearchRepository, userSessionManager, authRoleProvider, environment, coroutineScope);
  }
}
