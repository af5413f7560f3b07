/*
 * Builds a CamAiStatusRepository from a data source provider through the companion method's JVM
 * name.
 */
package com.quavavex.data.camaistatus.di;

import com.quavavex.data.camaistatus.CamAiStatusRemoteDataSource;
import com.quavavex.data.camaistatus.CamAiStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no built instance, so each get() makes a new repository from whatever the provider
 * returns.
 */
public final class CamAiStatusModule_Companion_ProvideCamAiStatusRepository$cam_ai_statusFactory implements Factory<CamAiStatusRepository> {
  private final Provider<CamAiStatusRemoteDataSource> remoteDataSourceProvider;

  public CamAiStatusModule_Companion_ProvideCamAiStatusRepository$cam_ai_statusFactory(
      Provider<CamAiStatusRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CamAiStatusRepository get() {
    // The provider is read on every call, not once.
    return provideCamAiStatusRepository$cam_ai_status(remoteDataSourceProvider.get());
  }

  /**
   * Static way in that only calls the constructor.
   */
  public static CamAiStatusModule_Companion_ProvideCamAiStatusRepository$cam_ai_statusFactory create(
      Provider<CamAiStatusRemoteDataSource> remoteDataSourceProvider) {
    return new CamAiStatusModule_Companion_ProvideCamAiStatusRepository$cam_ai_statusFactory(remoteDataSourceProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null repository never reaches callers.
   */
  public static CamAiStatusRepository provideCamAiStatusRepository$cam_ai_status(
      CamAiStatusRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CamAiStatusModule.Companion.provideCamAiStatusRepository$cam_ai_status(remoteDataSource));
  }
}
