/*
 * Sets the loggingManager field on a CamAiChatFragment that already exists, rather than creating
 * one. injectMembers resolves the provider and passes the value to the static setter, which writes
 * the field directly, so that field must not be private.
 */
package com.quavavex.camaichat;

import com.quavavex.analytics.logging.LoggingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CamAiChatFragment_MembersInjector implements MembersInjector<CamAiChatFragment> {
  private final Provider<LoggingManager> loggingManagerProvider;

  private CamAiChatFragment_MembersInjector(Provider<LoggingManager> loggingManagerProvider) {
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public void injectMembers(CamAiChatFragment instance) {
    // The provider is resolved again on every call, so injecting the same fragment twice can
    // assign a different LoggingManager the second time.
    injectLoggingManager(instance, loggingManagerProvider.get());
  }

  public static MembersInjector<CamAiChatFragment> create(
      Provider<LoggingManager> loggingManagerProvider) {
    return new CamAiChatFragment_MembersInjector(loggingManagerProvider);
  }

  public static void injectLoggingManager(CamAiChatFragment instance,
      LoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }
}
