/*
 * Creates MessagesViewModel instances for dependency injection from four providers, one of which
 * supplies a ConversationsSubViewModel rather than a service. get resolves all four and hands them
 * to newInstance, which calls the constructor.
 */
package com.quavavex.feature.conversations;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.message.count.UnreadMessagesManager;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private final Provider<ConversationsSubViewModel> conversationsSubViewModelProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UnreadMessagesManager> unreadMessagesManagerProvider;

  private MessagesViewModel_Factory(
      Provider<ConversationsSubViewModel> conversationsSubViewModelProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UnreadMessagesManager> unreadMessagesManagerProvider) {
    this.conversationsSubViewModelProvider = conversationsSubViewModelProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.unreadMessagesManagerProvider = unreadMessagesManagerProvider;
  }

  @Override
  public MessagesViewModel get() {
    // When the sub view model provider is a ConversationsSubViewModel_Factory, every get here also
    // builds a new sub view model together with its seven dependencies; providers are called in
    // constructor order, one call each.
    return newInstance(conversationsSubViewModelProvider.get(), resourceManagerProvider.get(), dispatcherProvider.get(), unreadMessagesManagerProvider.get());
  }

  public static MessagesViewModel_Factory create(
      Provider<ConversationsSubViewModel> conversationsSubViewModelProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UnreadMessagesManager> unreadMessagesManagerProvider) {
    return new MessagesViewModel_Factory(conversationsSubViewModelProvider, resourceManagerProvider, dispatcherProvider, unreadMessagesManagerProvider);
  }

  /**
   * Takes an already built ConversationsSubViewModel, so a caller can share one sub view model
   * across messages view models or pass in a test double.
   */
  public static MessagesViewModel newInstance(
      ConversationsSubViewModel conversationsSubViewModel, ResourceManager resourceManager,
      DispatcherProvider dispatcherProvider, UnreadMessagesManager unreadMessagesManager) {
    return new MessagesViewModel(conversationsSubViewModel, resourceManager, dispatcherProvider, unreadMessagesManager);
  }
}
