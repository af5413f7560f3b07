/*
 * Gives the MessageModelManager from a DefaultXdkUiModule, either through a Factory whose get()
 * calls the module each time or through a static proxy given the module. Both reject a null result
 * with NullPointerException.
 */
package com.calroto.xdk.ui;

import com.calroto.xdk.ui.message.model.MessageModelManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultXdkUiModule_ProvideMessageModelManagerFactory implements Factory<MessageModelManager> {
  private final DefaultXdkUiModule module;

  public DefaultXdkUiModule_ProvideMessageModelManagerFactory(DefaultXdkUiModule module) {  
    this.module = module;
  }

  @Override
  public MessageModelManager get() {  
    // Calls the module on every get(). The component wraps this factory in DoubleCheck, so the
    // conversation and message data source factories share one manager.
    return Preconditions.checkNotNull(
        module.provideMessageModelManager(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultXdkUiModule_ProvideMessageModelManagerFactory create(DefaultXdkUiModule module) {  
    return new DefaultXdkUiModule_ProvideMessageModelManagerFactory(module);
  }

  /** Proxies {@link DefaultXdkUiModule#provideMessageModelManager()}. */
  public static MessageModelManager proxyProvideMessageModelManager(DefaultXdkUiModule instance) {
    // Direct call on a given module, with the same null check.
    return Preconditions.checkNotNull(
        instance.provideMessageModelManager(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
