/*
 * Supplies ChatRepository through Dagger by reading a ChatRemoteDataSource from its Provider on
 * each get() call and handing it to
 * ChatDataModule.Companion.provideLessonsV2Repository$chat_release. The result goes through
 * checkNotNullFromProvides, so a null from the module method is thrown here as an exception
 * instead of being injected.
 */
package com.quavavex.data.chat.di;

import com.quavavex.data.chat.ChatRemoteDataSource;
import com.quavavex.data.chat.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatDataModule_Companion_ProvideLessonsV2Repository$chat_releaseFactory implements Factory<ChatRepository> {
  private final Provider<ChatRemoteDataSource> remoteDataSourceProvider;

  public ChatDataModule_Companion_ProvideLessonsV2Repository$chat_releaseFactory(
      Provider<ChatRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ChatRepository get() {
    // The data source is fetched on every call. Whether the repository itself is shared is decided
    // by the module method, not by this factory.
    return provideLessonsV2Repository$chat_release(remoteDataSourceProvider.get());
  }

  public static ChatDataModule_Companion_ProvideLessonsV2Repository$chat_releaseFactory create(
      Provider<ChatRemoteDataSource> remoteDataSourceProvider) {
    return new ChatDataModule_Companion_ProvideLessonsV2Repository$chat_releaseFactory(remoteDataSourceProvider);
  }

  public static ChatRepository provideLessonsV2Repository$chat_release(
      ChatRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(ChatDataModule.Companion.provideLessonsV2Repository$chat_release(remoteDataSource));
  }
}
