/*
 * Creates AppVersionProvider objects from an Android Context and a ResourceManager. create stores
 * both providers; get() reads each once and passes them, context first, to newInstance, which
 * calls the constructor.
 */
package com.quavavex.featuredump.settings;

import android.content.Context;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppVersionProvider_Factory implements Factory<AppVersionProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private AppVersionProvider_Factory(Provider<Context> contextProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.contextProvider = contextProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public AppVersionProvider get() {
    return newInstance(contextProvider.get(), resourceManagerProvider.get());
  }

  public static AppVersionProvider_Factory create(Provider<Context> contextProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new AppVersionProvider_Factory(contextProvider, resourceManagerProvider);
  }

  /**
   * Lets a caller that already holds a Context and a ResourceManager build the object without
   * providers; the arguments are passed on as given.
   */
  public static AppVersionProvider newInstance(Context context,
      ResourceManager resourceManager) {
    return new AppVersionProvider(context, resourceManager);
  }
}
