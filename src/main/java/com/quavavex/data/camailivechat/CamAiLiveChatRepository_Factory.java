/*
 * Assembles a CamAiLiveChatRepository for Dagger from three data sources: the web socket source,
 * the messages remote source and the lesson remote source. get resolves each provider and passes
 * the results to newInstance, which calls the repository constructor. create is the only way to
 * get a factory, because the constructor is private. Which implementation backs each dependency is
 * decided by the providers, not by this factory.
 */
package com.quavavex.data.camailivechat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CamAiLiveChatRepository_Factory implements Factory<CamAiLiveChatRepository> {
  private final Provider<CamAiWebSocketDataSource> webSocketDataSourceProvider;

  private final Provider<CamAiMessagesRemoteDataSource> remoteMessageDataSourceProvider;

  private final Provider<CamAiLessonRemoteDataSource> remoteLessonDataSourceProvider;

  private CamAiLiveChatRepository_Factory(
      Provider<CamAiWebSocketDataSource> webSocketDataSourceProvider,
      Provider<CamAiMessagesRemoteDataSource> remoteMessageDataSourceProvider,
      Provider<CamAiLessonRemoteDataSource> remoteLessonDataSourceProvider) {
    this.webSocketDataSourceProvider = webSocketDataSourceProvider;
    this.remoteMessageDataSourceProvider = remoteMessageDataSourceProvider;
    this.remoteLessonDataSourceProvider = remoteLessonDataSourceProvider;
  }

  @Override
  public CamAiLiveChatRepository get() {
    // Nothing is cached here, so every get builds a new repository around whatever the three
    // providers return at that moment.
    return newInstance(webSocketDataSourceProvider.get(), remoteMessageDataSourceProvider.get(), remoteLessonDataSourceProvider.get());
  }

  public static CamAiLiveChatRepository_Factory create(
      Provider<CamAiWebSocketDataSource> webSocketDataSourceProvider,
      Provider<CamAiMessagesRemoteDataSource> remoteMessageDataSourceProvider,
      Provider<CamAiLessonRemoteDataSource> remoteLessonDataSourceProvider) {
    return new CamAiLiveChatRepository_Factory(webSocketDataSourceProvider, remoteMessageDataSourceProvider, remoteLessonDataSourceProvider);
  }

  public static CamAiLiveChatRepository newInstance(
      CamAiWebSocketDataSource webSocketDataSource,
      CamAiMessagesRemoteDataSource remoteMessageDataSource,
      CamAiLessonRemoteDataSource remoteLessonDataSource) {
    return new CamAiLiveChatRepository(webSocketDataSource, remoteMessageDataSource, remoteLessonDataSource);
  }
}
