package com.quavavex.quavavex.model;

import com.quavavex.quavavex.managers.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() calls the constructor, so each one opens a separate websocket.
 */
public final class PuffinConversationWSManager_Factory implements Factory<PuffinConversationWSManager> {
  private final javax.inject.Provider<UserSessionManager> userSessionManagerProvider;

  public PuffinConversationWSManager_Factory(
      javax.inject.Provider<UserSessionManager> userSessionManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public PuffinConversationWSManager get() {
    return newInstance(userSessionManagerProvider.get());
  }

  public static PuffinConversationWSManager_Factory create(
      javax.inject.Provider<UserSessionManager> userSessionManagerProvider) {
    return new PuffinConversationWSManager_Factory(userSessionManagerProvider);
  }

  public static PuffinConversationWSManager newInstance(UserSessionManager userSessionManager) {
    return new PuffinConversationWSManager(userSessionManager);
  }
}
