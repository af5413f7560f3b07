/*
 * Builds LoginResource objects from a ResourceManager and an Environment, each read from its own
 * provider. create stores both providers, get requests one value from each and calls newInstance,
 * and newInstance invokes the constructor, so each get call yields a new LoginResource.
 */
package com.quavavex.feature.onboarding;

import com.quavavex.environment.Environment;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginResource_Factory implements Factory<LoginResource> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Environment> environmentProvider;

  private LoginResource_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<Environment> environmentProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public LoginResource get() {
    // The resource manager is requested before the environment. If the first provider throws, the
    // second is never called.
    return newInstance(resourceManagerProvider.get(), environmentProvider.get());
  }

  public static LoginResource_Factory create(Provider<ResourceManager> resourceManagerProvider,
      Provider<Environment> environmentProvider) {
    return new LoginResource_Factory(resourceManagerProvider, environmentProvider);
  }

  /**
   * Lets callers that already hold both objects build a LoginResource without going through
   * providers.
   */
  public static LoginResource newInstance(ResourceManager resourceManager,
      Environment environment) {
    return new LoginResource(resourceManager, environment);
  }
}
