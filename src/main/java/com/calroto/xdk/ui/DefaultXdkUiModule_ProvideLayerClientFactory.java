/*
 * Supplies the LayerClient from a DefaultXdkUiModule through a Factory or a static proxy. The
 * component leaves both uncached, so each use asks the module again and fails on null.
 */
package com.calroto.xdk.ui;

import com.calroto.sdk.LayerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultXdkUiModule_ProvideLayerClientFactory implements Factory<LayerClient> {
  private final DefaultXdkUiModule module;

  public DefaultXdkUiModule_ProvideLayerClientFactory(DefaultXdkUiModule module) {  
    this.module = module;
  }

  @Override
  public LayerClient get() {  
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        module.provideLayerClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultXdkUiModule_ProvideLayerClientFactory create(DefaultXdkUiModule module) {  
    return new DefaultXdkUiModule_ProvideLayerClientFactory(module);
  }

  /** Proxies {@link DefaultXdkUiModule#provideLayerClient()}. */
  public static LayerClient proxyProvideLayerClient(DefaultXdkUiModule instance) {
    // The component calls this at each place that needs a client, so the module is asked once per
    // construction, not once per component.
    return Preconditions.checkNotNull(
        instance.provideLayerClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
