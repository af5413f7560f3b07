/*
 * Builds ConversationListViewModel from four providers: router, session manager,
 * PuffinConversationWSManager and MessageCountObserver. The factory stores the providers and
 * resolves them only in get, once each, in constructor order. It then hands the values to
 * newInstance, which calls the view model's constructor, so each get yields a new view model.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.featuredump.PuffinConversationWSManager;
import com.quavavex.featuredump.message.MessageCountObserver;
import com.quavavex.featuredump.navigation.routers.ConversationListRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationListViewModel_Factory implements Factory<ConversationListViewModel> {
  private final Provider<ConversationListRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<PuffinConversationWSManager> puffinConversationWSManagerProvider;

  /**
   * The interface type is injected here, so the concrete observer is whatever the binding for
   * MessageCountObserver supplies, not this factory.
   */
  private final Provider<MessageCountObserver> messageCountObserverProvider;

  public ConversationListViewModel_Factory(Provider<ConversationListRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PuffinConversationWSManager> puffinConversationWSManagerProvider,
      Provider<MessageCountObserver> messageCountObserverProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.puffinConversationWSManagerProvider = puffinConversationWSManagerProvider;
    this.messageCountObserverProvider = messageCountObserverProvider;
  }

  @Override
  public ConversationListViewModel get() {
    // Arguments are evaluated left to right. If an earlier provider throws, the later ones, and
    // the constructor, never run.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), puffinConversationWSManagerProvider.get(), messageCountObserverProvider.get());
  }

  public static ConversationListViewModel_Factory create(
      Provider<ConversationListRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PuffinConversationWSManager> puffinConversationWSManagerProvider,
      Provider<MessageCountObserver> messageCountObserverProvider) {
    // This creates a new factory that holds the four providers unresolved.
    return new ConversationListViewModel_Factory(routerProvider, userSessionManagerProvider, puffinConversationWSManagerProvider, messageCountObserverProvider);
  }

  /**
   * Builds the model directly from resolved dependencies. Its parameter order must follow the
   * ConversationListViewModel constructor, and adding a dependency means updating the fields,
   * constructor, create and get as well.
   */
  public static ConversationListViewModel newInstance(ConversationListRouter router,
      UserSessionManager manager, PuffinConversationWSManager puffinConversationWSManager,
      MessageCountObserver observer) {
    return new ConversationListViewModel(router, manager, puffinConversationWSManager, observer);
  }
}
