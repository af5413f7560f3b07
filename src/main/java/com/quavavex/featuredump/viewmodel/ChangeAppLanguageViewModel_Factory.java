/*
 * Supplies a ChangeAppLanguageViewModel built from a ResourceManager and an Android Context. get
 * pulls both values from their providers and passes them to newInstance, which always constructs a
 * new view model.
 */
package com.quavavex.featuredump.viewmodel;

import android.content.Context;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeAppLanguageViewModel_Factory implements Factory<ChangeAppLanguageViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Context> contextProvider;

  private ChangeAppLanguageViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<Context> contextProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangeAppLanguageViewModel get() {
    // The resource manager is requested before the context. If the first lookup throws, the
    // context provider is never called.
    return newInstance(resourceManagerProvider.get(), contextProvider.get());
  }

  public static ChangeAppLanguageViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider, Provider<Context> contextProvider) {
    return new ChangeAppLanguageViewModel_Factory(resourceManagerProvider, contextProvider);
  }

  public static ChangeAppLanguageViewModel newInstance(ResourceManager resourceManager,
      Context context) {
    return new ChangeAppLanguageViewModel(resourceManager, context);
  }
}
