/*
 * Supplies the ConversationItemFormatter from a DefaultXdkUiModule in two ways: a Factory whose
 * get() calls the module on every request, or a static proxy that calls a given module instance.
 * Both reject a null result.
 */
package com.calroto.xdk.ui;

import com.calroto.xdk.ui.conversation.ConversationItemFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultXdkUiModule_ProvideConversationItemFormatterFactory implements Factory<ConversationItemFormatter> {
  private final DefaultXdkUiModule module;

  public DefaultXdkUiModule_ProvideConversationItemFormatterFactory(DefaultXdkUiModule module) {  
    this.module = module;
  }

  @Override
  public ConversationItemFormatter get() {  
    // Throws NullPointerException with the message below if the module returns null. Nothing is
    // cached here; the component wraps this factory in DoubleCheck to get a single shared
    // formatter.
    return Preconditions.checkNotNull(
        module.provideConversationItemFormatter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultXdkUiModule_ProvideConversationItemFormatterFactory create(DefaultXdkUiModule module) {  
    return new DefaultXdkUiModule_ProvideConversationItemFormatterFactory(module);
  }

  /** Proxies {@link DefaultXdkUiModule#provideConversationItemFormatter()}. */
  public static ConversationItemFormatter proxyProvideConversationItemFormatter(DefaultXdkUiModule instance) {
    // Used where the module is already at hand, with the same null check.
    return Preconditions.checkNotNull(
        instance.provideConversationItemFormatter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
