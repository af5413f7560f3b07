/*
 * Builds ConversationsViewModel instances for Dagger from seven dependency providers. The
 * constructor or create() stores the providers without resolving them; each get() call then
 * resolves every provider once, left to right in constructor-argument order, and passes the
 * results to newInstance(), which calls the view model's constructor directly. Nothing is cached
 * here, so whether two view models share a dependency depends only on how each Provider is scoped.
 */
package com.quavavex.feature.conversations;

import com.quavavex.data.puffinconversation.PuffinConversationWSManager;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.message.count.MessageCountObserver;
import com.quavavex.paging.conversations.ConversationsPagingRepository;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ConversationsViewModel_Factory implements Factory<ConversationsViewModel> {
  // Providers are held unresolved, so no dependency is looked up until a view model is actually
  // requested through get().
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ConversationsRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<PuffinConversationWSManager> puffinConversationWSManagerProvider;

  private final Provider<MessageCountObserver> messageCountObserverProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ConversationsPagingRepository> conversationsPagingRepositoryProvider;

  // Only stores the providers; none are checked or resolved, so construction has no side effects
  // on the dependency graph.
  public ConversationsViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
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
  public ConversationsViewModel get() {
    return newInstance(dispatcherProvider.get(), routerProvider.get(), userSessionManagerProvider.get(), puffinConversationWSManagerProvider.get(), messageCountObserverProvider.get(), resourceManagerProvider.get(), conversationsPagingRepositoryProvider.get());
  }

  // Static entry point that Dagger-generated components use; identical in effect to calling the
  // public constructor.
  public static ConversationsViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<ConversationsRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PuffinConversationWSManager> puffinConversationWSManagerProvider,
      Provider<MessageCountObserver> messageCountObserverProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ConversationsPagingRepository> conversationsPagingRepositoryProvider) {
    return new ConversationsViewModel_Factory(dispatcherProvider, routerProvider, userSessionManagerProvider, puffinConversationWSManagerProvider, messageCountObserverProvider, resourceManagerProvider, conversationsPagingRepositoryProvider);
  }

  // Builds the view model from dependencies the caller already holds, without touching any
  // provider; get() delegates here after resolving its providers, and parameter order follows the
  // view model's constructor.
  public static ConversationsViewModel newInstance(DispatcherProvider dispatcherProvider,
      ConversationsRouter router, UserSessionManager userSessionManager,
      PuffinConversationWSManager puffinConversationWSManager,
      MessageCountObserver messageCountObserver, ResourceManager resourceManager,
      ConversationsPagingRepository conversationsPagingRepository) {
    return new ConversationsViewModel(dispatcherProvider, router, userSessionManager, puffinConversationWSManager, messageCountObserver, resourceManager, conversationsPagingRepository);
  }
}
