/*
 * Builds CamAiWebSocketDataSourceImpl for Dagger from a single CamAiWebSocketService provider,
 * which get resolves and passes to newInstance.
 */
package com.quavavex.data.camailivechat;

import com.quavavex.service.camaiwebsocket.CamAiWebSocketService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CamAiWebSocketDataSourceImpl_Factory implements Factory<CamAiWebSocketDataSourceImpl> {
  /**
   * Stays unresolved until get runs.
   */
  private final Provider<CamAiWebSocketService> chatServiceProvider;

  private CamAiWebSocketDataSourceImpl_Factory(Provider<CamAiWebSocketService> chatServiceProvider) {
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public CamAiWebSocketDataSourceImpl get() {
    // The service is fetched on each call, so each get returns a fresh data source wrapping
    // whatever instance the provider returns.
    return newInstance(chatServiceProvider.get());
  }

  public static CamAiWebSocketDataSourceImpl_Factory create(
      Provider<CamAiWebSocketService> chatServiceProvider) {
    return new CamAiWebSocketDataSourceImpl_Factory(chatServiceProvider);
  }

  public static CamAiWebSocketDataSourceImpl newInstance(CamAiWebSocketService chatService) {
    return new CamAiWebSocketDataSourceImpl(chatService);
  }
}
