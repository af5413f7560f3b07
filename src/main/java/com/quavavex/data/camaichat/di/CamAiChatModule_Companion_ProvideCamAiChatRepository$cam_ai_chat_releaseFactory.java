package com.quavavex.data.camaichat.di;

import com.quavavex.data.camaichat.CamAiChatRemoteDataSource;
import com.quavavex.data.camaichat.CamAiChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CamAiChatRepository from the companion module method. Each get() pulls the remote data
 * source from its provider again, and this factory caches nothing.
 */
public final class CamAiChatModule_Companion_ProvideCamAiChatRepository$cam_ai_chat_releaseFactory implements Factory<CamAiChatRepository> {
  private final Provider<CamAiChatRemoteDataSource> remoteDataSourceProvider;

  public CamAiChatModule_Companion_ProvideCamAiChatRepository$cam_ai_chat_releaseFactory(
      Provider<CamAiChatRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CamAiChatRepository get() {
    return provideCamAiChatRepository$cam_ai_chat_release(remoteDataSourceProvider.get());
  }

  public static CamAiChatModule_Companion_ProvideCamAiChatRepository$cam_ai_chat_releaseFactory create(
      Provider<CamAiChatRemoteDataSource> remoteDataSourceProvider) {
    return new CamAiChatModule_Companion_ProvideCamAiChatRepository$cam_ai_chat_releaseFactory(remoteDataSourceProvider);
  }

  public static CamAiChatRepository provideCamAiChatRepository$cam_ai_chat_release(
      CamAiChatRemoteDataSource remoteDataSource) {
    // Throws NullPointerException if the module method returns null, so this path never hands out
    // a null repository.
    return Preconditions.checkNotNullFromProvides(CamAiChatModule.Companion.provideCamAiChatRepository$cam_ai_chat_release(remoteDataSource));
  }
}
