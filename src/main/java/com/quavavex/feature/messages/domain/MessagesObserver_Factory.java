/*
 * Produces MessagesObserver objects that combine a conversation id given by the caller at request
 * time with a UserSessionManager and a PuffinMessageWSManager.Factory read from injected
 * providers. It has no no-argument get, so it does not implement Dagger's Factory interface.
 * Callers use create to bind the providers and then call get with the id of each conversation they
 * want to observe.
 */
package com.quavavex.feature.messages.domain;

import com.quavavex.data.puffinmessage.PuffinMessageWSManager;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Provider;

public final class MessagesObserver_Factory {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * It holds a factory type, not a manager, so the observer receives a way to make WebSocket
   * managers rather than one ready-made manager.
   */
  private final Provider<PuffinMessageWSManager.Factory> puffinMessagesWSManagerFactoryProvider;

  private MessagesObserver_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PuffinMessageWSManager.Factory> puffinMessagesWSManagerFactoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.puffinMessagesWSManagerFactoryProvider = puffinMessagesWSManagerFactoryProvider;
  }

  /**
   * The id is passed through unchanged. For example, get("c1") and get("c2") yield two separate
   * observers, and both receive whatever the two providers return on those calls.
   */
  public MessagesObserver get(String conversationId) {
    return newInstance(conversationId, userSessionManagerProvider.get(), puffinMessagesWSManagerFactoryProvider.get());
  }

  public static MessagesObserver_Factory create(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PuffinMessageWSManager.Factory> puffinMessagesWSManagerFactoryProvider) {
    return new MessagesObserver_Factory(userSessionManagerProvider, puffinMessagesWSManagerFactoryProvider);
  }

  /**
   * conversationId comes first, ahead of the injected collaborators, to match the observer's
   * constructor.
   */
  public static MessagesObserver newInstance(String conversationId,
      UserSessionManager userSessionManager,
      PuffinMessageWSManager.Factory puffinMessagesWSManagerFactory) {
    return new MessagesObserver(conversationId, userSessionManager, puffinMessagesWSManagerFactory);
  }
}
