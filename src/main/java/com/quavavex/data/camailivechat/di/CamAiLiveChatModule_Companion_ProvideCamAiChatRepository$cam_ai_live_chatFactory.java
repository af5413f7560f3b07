/*
 * Builds a CamAiLiveChatRepository from three data source providers by calling the companion
 * method through its JVM name. create and the constructor build the same object, and the static
 * provide method takes already resolved instances directly.
 */
package com.quavavex.data.camailivechat.di;

import com.quavavex.data.camailivechat.CamAiLessonRemoteDataSource;
import com.quavavex.data.camailivechat.CamAiLiveChatRepository;
import com.quavavex.data.camailivechat.CamAiMessagesRemoteDataSource;
import com.quavavex.data.camailivechat.CamAiWebSocketDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CamAiLiveChatRepository from the companion module method. Each get() pulls the data
 * sources from their providers again, and this factory caches nothing.
 */
public final class CamAiLiveChatModule_Companion_ProvideCamAiChatRepository$cam_ai_live_chatFactory implements Factory<CamAiLiveChatRepository> {
  /**
   * Kept as a Provider, so the instance is resolved only when get() runs.
   */
  private final Provider<CamAiWebSocketDataSource> webSocketDataSourceProvider;

  private final Provider<CamAiMessagesRemoteDataSource> remoteMessageDataSourceProvider;

  private final Provider<CamAiLessonRemoteDataSource> remoteLessonDataSourceProvider;

  /**
   * Stores the providers without calling them.
   */
  public CamAiLiveChatModule_Companion_ProvideCamAiChatRepository$cam_ai_live_chatFactory(
      Provider<CamAiWebSocketDataSource> webSocketDataSourceProvider,
      Provider<CamAiMessagesRemoteDataSource> remoteMessageDataSourceProvider,
      Provider<CamAiLessonRemoteDataSource> remoteLessonDataSourceProvider) {
    this.webSocketDataSourceProvider = webSocketDataSourceProvider;
    this.remoteMessageDataSourceProvider = remoteMessageDataSourceProvider;
    this.remoteLessonDataSourceProvider = remoteLessonDataSourceProvider;
  }

  @Override
  public CamAiLiveChatRepository get() {
    // Resolves the providers in the order websocket, message, lesson, matching the parameters of
    // the module method.
    return provideCamAiChatRepository$cam_ai_live_chat(webSocketDataSourceProvider.get(), remoteMessageDataSourceProvider.get(), remoteLessonDataSourceProvider.get());
  }

  /**
   * Static way in that only calls the constructor.
   */
  public static CamAiLiveChatModule_Companion_ProvideCamAiChatRepository$cam_ai_live_chatFactory create(
      Provider<CamAiWebSocketDataSource> webSocketDataSourceProvider,
      Provider<CamAiMessagesRemoteDataSource> remoteMessageDataSourceProvider,
      Provider<CamAiLessonRemoteDataSource> remoteLessonDataSourceProvider) {
    return new CamAiLiveChatModule_Companion_ProvideCamAiChatRepository$cam_ai_live_chatFactory(webSocketDataSourceProvider, remoteMessageDataSourceProvider, remoteLessonDataSourceProvider);
  }

  /**
   * Takes instances rather than providers, for callers that already hold them; get() also ends
   * here.
   */
  public static CamAiLiveChatRepository provideCamAiChatRepository$cam_ai_live_chat(
      CamAiWebSocketDataSource webSocketDataSource,
      CamAiMessagesRemoteDataSource remoteMessageDataSource,
      CamAiLessonRemoteDataSource remoteLessonDataSource) {
    // Throws NullPointerException if the module method returns null, so this path never hands out
    // a null repository.
    return Preconditions.checkNotNullFromProvides(CamAiLiveChatModule.Companion.provideCamAiChatRepository$cam_ai_live_chat(webSocketDataSource, remoteMessageDataSource, remoteLessonDataSource));
  }
}
