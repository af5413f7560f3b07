/*
 * Dagger factory for CamAiChatRemoteDataSourceImpl, whose only dependency is a CamAiChatService.
 * get() resolves the service provider each time and builds a new data source through
 * newInstance(). create() wraps a provider in a fresh factory for use in the dependency graph.
 */
package com.quavavex.data.camaichat;

import com.quavavex.service.camaichat.CamAiChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CamAiChatRemoteDataSourceImpl_Factory implements Factory<CamAiChatRemoteDataSourceImpl> {
  private final Provider<CamAiChatService> chatServiceProvider;

  public CamAiChatRemoteDataSourceImpl_Factory(
      Provider<CamAiChatService> chatServiceProvider) {
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public CamAiChatRemoteDataSourceImpl get() {
    return newInstance(chatServiceProvider.get());
  }

  public static CamAiChatRemoteDataSourceImpl_Factory create(
      Provider<CamAiChatService> chatServiceProvider) {
    return new CamAiChatRemoteDataSourceImpl_Factory(chatServiceProvider);
  }

  public static CamAiChatRemoteDataSourceImpl newInstance(CamAiChatService chatService) {
    return new CamAiChatRemoteDataSourceImpl(chatService);
  }
}
