/*
 * Supplies OAuthErrorCodeMapper objects, each built from the resource manager that the single
 * stored provider returns when get is called.
 */
package com.quavavex.feature.onboarding.viewmodel;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OAuthErrorCodeMapper_Factory implements Factory<OAuthErrorCodeMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private OAuthErrorCodeMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public OAuthErrorCodeMapper get() {
    // Every call makes a new mapper. If the provider returns the same resource manager each time,
    // the mappers share it.
    return newInstance(resourceManagerProvider.get());
  }

  public static OAuthErrorCodeMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new OAuthErrorCodeMapper_Factory(resourceManagerProvider);
  }

  public static OAuthErrorCodeMapper newInstance(ResourceManager resourceManager) {
    return new OAuthErrorCodeMapper(resourceManager);
  }
}
