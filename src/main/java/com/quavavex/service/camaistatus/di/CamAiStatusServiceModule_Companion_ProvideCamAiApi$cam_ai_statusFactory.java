/*
 * Supplies CamAiStatusApi to the dependency graph by handing a Retrofit instance to the companion
 * module's provider method and rejecting a null result.
 */
package com.quavavex.service.camaistatus.di;

import com.quavavex.service.camaistatus.CamAiStatusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CamAiStatusServiceModule_Companion_ProvideCamAiApi$cam_ai_statusFactory implements Factory<CamAiStatusApi> {
  private final Provider<Retrofit> retrofitProvider;

  private CamAiStatusServiceModule_Companion_ProvideCamAiApi$cam_ai_statusFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CamAiStatusApi get() {
    // Asks retrofitProvider for a Retrofit on each call, so whether the same API object comes back
    // depends on that provider and the module method, not on this factory.
    return provideCamAiApi$cam_ai_status(retrofitProvider.get());
  }

  public static CamAiStatusServiceModule_Companion_ProvideCamAiApi$cam_ai_statusFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CamAiStatusServiceModule_Companion_ProvideCamAiApi$cam_ai_statusFactory(retrofitProvider);
  }

  public static CamAiStatusApi provideCamAiApi$cam_ai_status(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(CamAiStatusServiceModule.Companion.provideCamAiApi$cam_ai_status(retrofit));
  }
}
