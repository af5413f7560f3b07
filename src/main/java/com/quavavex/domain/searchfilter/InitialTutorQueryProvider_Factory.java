/*
 * Creates InitialTutorQueryProvider objects from a user session manager, a resource manager and an
 * environment. create stores one provider for each input, and get resolves all three and routes
 * them through newInstance, which calls the constructor with the same parameter order. This
 * factory's product is itself an input to SearchFilterDataLoader_Factory in the same package.
 */
package com.quavavex.domain.searchfilter;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitialTutorQueryProvider_Factory implements Factory<InitialTutorQueryProvider> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * The field order matches the constructor order of the built class, which keeps the argument
   * list in get a straight pass-through.
   */
  private InitialTutorQueryProvider_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Environment> environmentProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public InitialTutorQueryProvider get() {
    // Each call constructs a new InitialTutorQueryProvider, even when the three providers hand
    // back the same underlying objects.
    return newInstance(userSessionManagerProvider.get(), resourceManagerProvider.get(), environmentProvider.get());
  }

  public static InitialTutorQueryProvider_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Environment> environmentProvider) {
    return new InitialTutorQueryProvider_Factory(userSessionManagerProvider, resourceManagerProvider, environmentProvider);
  }

  public static InitialTutorQueryProvider newInstance(UserSessionManager userSessionManager,
      ResourceManager resourceManager, Environment environment) {
    return new InitialTutorQueryProvider(userSessionManager, resourceManager, environment);
  }
}
