/*
 * Assembles MarkMessageAsReadAction objects from an application-wide CoroutineScope, a
 * DispatcherProvider and a MessagesPagingRepository, each read from its own provider. create
 * captures the three providers, get pulls one value from each and newInstance forwards them to the
 * constructor. Every get call makes a new action, but the scope it receives comes from the
 * injected provider, so any coroutines the action starts live as long as that scope, not as long
 * as the action.
 */
package com.quavavex.feature.messages.domain;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.paging.messages.MessagesPagingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MarkMessageAsReadAction_Factory implements Factory<MarkMessageAsReadAction> {
  /**
   * Its value is handed to the constructor as applicationScope, so it is the application-level
   * scope and not one bound to a screen.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MessagesPagingRepository> messagesPagingRepositoryProvider;

  private MarkMessageAsReadAction_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MessagesPagingRepository> messagesPagingRepositoryProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.messagesPagingRepositoryProvider = messagesPagingRepositoryProvider;
  }

  @Override
  public MarkMessageAsReadAction get() {
    // Values are requested in declaration order: scope, then dispatcher, then repository. A
    // throwing provider stops the chain before construction.
    return newInstance(applicationScopeProvider.get(), dispatcherProvider.get(), messagesPagingRepositoryProvider.get());
  }

  public static MarkMessageAsReadAction_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MessagesPagingRepository> messagesPagingRepositoryProvider) {
    return new MarkMessageAsReadAction_Factory(applicationScopeProvider, dispatcherProvider, messagesPagingRepositoryProvider);
  }

  /**
   * Callers that already hold the three collaborators can use this directly and bypass the
   * providers.
   */
  public static MarkMessageAsReadAction newInstance(CoroutineScope applicationScope,
      DispatcherProvider dispatcherProvider,
      MessagesPagingRepository messagesPagingRepository) {
    return new MarkMessageAsReadAction(applicationScope, dispatcherProvider, messagesPagingRepository);
  }
}
