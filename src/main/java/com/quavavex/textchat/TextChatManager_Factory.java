/*
 * Builds TextChatManager objects from three values the caller supplies on each call, plus three
 * dependencies taken from stored providers. The caller supplies a coroutine scope, a callback that
 * takes a String, and a Flow of TextChatParticipantData. The providers supply a
 * DispatcherProvider, a UserSessionManager and a GoogleTranslationRepository. create captures the
 * providers, and get resolves them and forwards all six values to newInstance, which passes them
 * straight to the constructor in the same order.
 */
package com.quavavex.textchat;

import com.quavavex.data.googletranslation.GoogleTranslationRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class TextChatManager_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider;

  private TextChatManager_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.googleTranslationRepositoryProvider = googleTranslationRepositoryProvider;
  }

  /**
   * This get takes arguments, so it cannot stand in for a no-argument Provider; the scope,
   * callback and flow exist only at the call site.
   */
  public TextChatManager get(CoroutineScope coroutineScope,
      Function1<? super String, Unit> updatePartnerTyping,
      Flow<TextChatParticipantData> textChatParticipantData) {
    return newInstance(coroutineScope, updatePartnerTyping, textChatParticipantData, dispatcherProvider.get(), userSessionManagerProvider.get(), googleTranslationRepositoryProvider.get());
  }

  public static TextChatManager_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider) {
    return new TextChatManager_Factory(dispatcherProvider, userSessionManagerProvider, googleTranslationRepositoryProvider);
  }

  /**
   * Callers that already hold all six dependencies can call this directly and skip the providers.
   * The argument order must match the constructor, with the caller-supplied values first.
   */
  public static TextChatManager newInstance(CoroutineScope coroutineScope,
      Function1<? super String, Unit> updatePartnerTyping,
      Flow<TextChatParticipantData> textChatParticipantData, DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager,
      GoogleTranslationRepository googleTranslationRepository) {
    return new TextChatManager(coroutineScope, updatePartnerTyping, textChatParticipantData, dispatcherProvider, userSessionManager, googleTranslationRepository);
  }
}
