/*
 * Wraps DefaultXdkUiModule.provideDateFormatter as a Factory, and as a static proxy for direct
 * calls. Each path calls the module anew and rejects null.
 */
package com.calroto.xdk.ui;

import com.calroto.xdk.ui.util.DateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultXdkUiModule_ProvideDateFormatterFactory implements Factory<DateFormatter> {
  private final DefaultXdkUiModule module;

  public DefaultXdkUiModule_ProvideDateFormatterFactory(DefaultXdkUiModule module) {  
    this.module = module;
  }

  @Override
  public DateFormatter get() {  
    // A null result throws NullPointerException instead of being handed on. Reuse comes only from
    // the DoubleCheck wrapper in the component.
    return Preconditions.checkNotNull(
        module.provideDateFormatter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultXdkUiModule_ProvideDateFormatterFactory create(DefaultXdkUiModule module) {  
    return new DefaultXdkUiModule_ProvideDateFormatterFactory(module);
  }

  /** Proxies {@link DefaultXdkUiModule#provideDateFormatter()}. */
  public static DateFormatter proxyProvideDateFormatter(DefaultXdkUiModule instance) {
    // Same null check as get(), but it takes the module per call instead of holding one.
    return Preconditions.checkNotNull(
        instance.provideDateFormatter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
