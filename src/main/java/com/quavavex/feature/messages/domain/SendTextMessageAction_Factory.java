/*
 * Provides SendTextMessageAction objects built from four collaborators: an application
 * CoroutineScope, a DispatcherProvider, a UserSessionManager and a MessagesPagingRepository.
 * create keeps one provider for each. get asks each provider for a value in that order and passes
 * the results through newInstance to the constructor, so each call makes a new action. The
 * action's coroutine lifetime is tied to the injected application scope, and its access to session
 * and message data goes through the shared manager and repository.
 */
package com.quavavex.feature.messages.domain;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.paging.messages.MessagesPagingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SendTextMessageAction_Factory implements Factory<SendTextMessageAction> {
  /**
   * Handed to the constructor as applicationScope, so work the action launches in it is not
   * cancelled when a single screen goes away.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The session manager is requested fresh on each get, so an action built after a session change
   * receives whatever instance the provider returns at that moment.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<MessagesPagingRepository> messagesPagingRepositoryProvider;

  private SendTextMessageAction_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<MessagesPagingRepository> messagesPagingRepositoryProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.messagesPagingRepositoryProvider = messagesPagingRepositoryProvider;
  }

  @Override
  public SendTextMessageAction get() {
    // Provider calls run left to right. If the session manager provider throws, the repository
    // provider is never asked and no action exists.
    return newInstance(applicationScopeProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get(), messagesPagingRepositoryProvider.get());
  }

  public static SendTextMessageAction_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<MessagesPagingRepository> messagesPagingRepositoryProvider) {
    return new SendTextMessageAction_Factory(applicationScopeProvider, dispatcherProvider, userSessionManagerProvider, messagesPagingRepositoryProvider);
  }

  /**
   * The four parameters must keep the constructor's order. Swapping two of the same type would not
   * cause a compile error, but these four types differ, so a mismatch would be caught.
   */
  public static SendTextMessageAction newInstance(CoroutineScope applicationScope,
      DispatcherProvider dispatcherProvider, UserSessionManager userSessionManager,
      MessagesPagingRepository messagesPagingRepository) {
    return new SendTextMessageAction(applicationScope, dispatcherProvider, userSessionManager, messagesPagingRepository);
  }
}
