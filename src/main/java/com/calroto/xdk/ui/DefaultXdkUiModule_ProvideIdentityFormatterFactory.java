/*
 * Hands out the IdentityFormatter from a DefaultXdkUiModule, through a Factory that calls the
 * module at each get() or a static proxy taking the module as an argument. Both throw on null.
 */
package com.calroto.xdk.ui;

import com.calroto.xdk.ui.identity.IdentityFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultXdkUiModule_ProvideIdentityFormatterFactory implements Factory<IdentityFormatter> {
  private final DefaultXdkUiModule module;

  public DefaultXdkUiModule_ProvideIdentityFormatterFactory(DefaultXdkUiModule module) {  
    this.module = module;
  }

  @Override
  public IdentityFormatter get() {  
    // Calls the module on every get(); the component caches the result through DoubleCheck, so in
    // practice the module is asked only once there.
    return Preconditions.checkNotNull(
        module.provideIdentityFormatter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultXdkUiModule_ProvideIdentityFormatterFactory create(DefaultXdkUiModule module) {  
    return new DefaultXdkUiModule_ProvideIdentityFormatterFactory(module);
  }

  /** Proxies {@link DefaultXdkUiModule#provideIdentityFormatter()}. */
  public static IdentityFormatter proxyProvideIdentityFormatter(DefaultXdkUiModule instance) {
    // Same check as get(), for callers that hold the module directly.
    return Preconditions.checkNotNull(
        instance.provideIdentityFormatter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
