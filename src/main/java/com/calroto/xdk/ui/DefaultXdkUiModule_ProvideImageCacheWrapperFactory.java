/*
 * Exposes DefaultXdkUiModule.provideImageCacheWrapper through a Factory and a static proxy, so the
 * component can cache the wrapper or fetch it directly. A null result is rejected in both.
 */
package com.calroto.xdk.ui;

import com.calroto.xdk.ui.message.image.cache.ImageCacheWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultXdkUiModule_ProvideImageCacheWrapperFactory implements Factory<ImageCacheWrapper> {
  private final DefaultXdkUiModule module;

  public DefaultXdkUiModule_ProvideImageCacheWrapperFactory(DefaultXdkUiModule module) {  
    this.module = module;
  }

  @Override
  public ImageCacheWrapper get() {  
    // No caching here: each get() asks the module again. A null result throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideImageCacheWrapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultXdkUiModule_ProvideImageCacheWrapperFactory create(DefaultXdkUiModule module) {  
    return new DefaultXdkUiModule_ProvideImageCacheWrapperFactory(module);
  }

  /** Proxies {@link DefaultXdkUiModule#provideImageCacheWrapper()}. */
  public static ImageCacheWrapper proxyProvideImageCacheWrapper(DefaultXdkUiModule instance) {
    // Takes the module as a parameter instead of using the stored one; the null check is otherwise
    // identical.
    return Preconditions.checkNotNull(
        instance.provideImageCacheWrapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
