/*
 * Creates ConversationsSubViewModel instances for dependency injection from seven providers, one
 * for each constructor dependency: dispatcher, router, user session, Puffin conversation WebSocket
 * manager, message count observer, resources and conversations paging repository. create only
 * stores the providers. get resolves all seven and passes them to newInstance, which invokes the
 * constructor. MessagesViewModel_Factory takes a Provider of this same type, so this factory can
 * sit underneath that one.
 */
package com.quavavex.feature.conversations;

import com.quavavex.data.puffinconversation.PuffinConversationWSManager;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.message.count.MessageCountObserver;
import com.quavavex.paging.conversations.ConversationsPagingRepository;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationsSubViewModel_Factory implements Factory<ConversationsSubViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ConversationsRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<PuffinConversationWSManager> puffinConversationWSManagerProvider;

  private final Provider<MessageCountObserver> messageCountObserverProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ConversationsPagingRepository> conversationsPagingRepositoryProvider;

  /**
   * Keeps the providers without calling them, which lets the factory be built before any of its
   * dependencies can be resolved; nothing here checks for null.
   */
  private ConversationsSubViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ConversationsRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PuffinConversationWSManager> puffinConversationWSManagerProvider,
      Provider<MessageCountObserver> messageCountObserverProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ConversationsPagingRepository> conversationsPagingRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.puffinConversationWSManagerProvider = puffinConversationWSManagerProvider;
    this.messageCountObserverProvider = messageCountObserverProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.conversationsPagingRepositoryProvider = conversationsPagingRepositoryProvider;
  }

  @Override
  public ConversationsSubViewModel get() {
    // Each get calls every provider once, in constructor-parameter order, so repeated calls give
    // separate view model instances. The providers' own scoping decides whether the WebSocket
    // manager or repositories are shared between them, and any exception a provider throws passes
    // through unchanged.
    return newInstance(dispatcherProvider.get(), routerProvider.get(), userSessionManagerProvider.get(), puffinConversationWSManagerProvider.get(), messageCountObserverProvider.get(), resourceManagerProvider.get(), conversationsPagingRepositoryProvider.get());
  }

  public static ConversationsSubViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ConversationsRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PuffinConversationWSManager> puffinConversationWSManagerProvider,
      Provider<MessageCountObserver> messageCountObserverProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ConversationsPagingRepository> conversationsPagingRepositoryProvider) {
    // Static entry point, because the constructor is private; it must receive the providers in the
    // same order as the fields they fill.
    return new ConversationsSubViewModel_Factory(dispatcherProvider, routerProvider, userSessionManagerProvider, puffinConversationWSManagerProvider, messageCountObserverProvider, resourceManagerProvider, conversationsPagingRepositoryProvider);
  }

  public static ConversationsSubViewModel newInstance(DispatcherProvider dispatcherProvider,
      ConversationsRouter router, UserSessionManager userSessionManager,
      PuffinConversationWSManager puffinConversationWSManager,
      MessageCountObserver messageCountObserver, ResourceManager resourceManager,
      ConversationsPagingRepository conversationsPagingRepository) {
    // Plain constructor call with no provider involved, useful when the seven dependencies are
    // already available, for example in a test.
    return new ConversationsSubViewModel(dispatcherProvider, router, userSessionManager, puffinConversationWSManager, messageCountObserver, resourceManager, conversationsPagingRepository);
  }
}
