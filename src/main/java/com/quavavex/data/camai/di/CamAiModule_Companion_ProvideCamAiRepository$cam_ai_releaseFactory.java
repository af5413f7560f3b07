package com.quavavex.data.camai.di;

import com.quavavex.data.camai.CamAiRemoteDataSource;
import com.quavavex.data.camai.CamAiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CamAiModule_Companion_ProvideCamAiRepository$cam_ai_releaseFactory implements Factory<CamAiRepository> {
  private final Provider<CamAiRemoteDataSource> remoteDataSourceProvider;

  public CamAiModule_Companion_ProvideCamAiRepository$cam_ai_releaseFactory(
      Provider<CamAiRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CamAiRepository get() {
    return provideCamAiRepository$cam_ai_release(remoteDataSourceProvider.get());
  }

  public static CamAiModule_Companion_ProvideCamAiRepository$cam_ai_releaseFactory create(
      Provider<CamAiRemoteDataSource> remoteDataSourceProvider) {
    return new CamAiModule_Companion_ProvideCamAiRepository$cam_ai_releaseFactory(remoteDataSourceProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null repository never reaches callers.
   */
  public static CamAiRepository provideCamAiRepository$cam_ai_release(
      CamAiRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CamAiModule.Companion.provideCamAiRepository$cam_ai_release(remoteDataSource));
  }
}
