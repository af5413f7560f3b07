/*
 * Dagger factory that obtains an AgoraRepository through the module companion's
 * provideAgoraRepository$agora_release method rather than a constructor. get() resolves the data
 * source provider on each call and delegates to that method.
 */
package com.quavavex.data.agora.di;

import com.quavavex.data.agora.AgoraRemoteDataSource;
import com.quavavex.data.agora.AgoraRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgoraDataModule_Companion_ProvideAgoraRepository$agora_releaseFactory implements Factory<AgoraRepository> {
  private final Provider<AgoraRemoteDataSource> dataSourceProvider;

  public AgoraDataModule_Companion_ProvideAgoraRepository$agora_releaseFactory(
      Provider<AgoraRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AgoraRepository get() {
    return provideAgoraRepository$agora_release(dataSourceProvider.get());
  }

  public static AgoraDataModule_Companion_ProvideAgoraRepository$agora_releaseFactory create(
      Provider<AgoraRemoteDataSource> dataSourceProvider) {
    return new AgoraDataModule_Companion_ProvideAgoraRepository$agora_releaseFactory(dataSourceProvider);
  }

  public static AgoraRepository provideAgoraRepository$agora_release(
      AgoraRemoteDataSource dataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null,
    // so a null repository fails here instead of entering the object graph.
    return Preconditions.checkNotNullFromProvides(AgoraDataModule.Companion.provideAgoraRepository$agora_release(dataSource));
  }
}
