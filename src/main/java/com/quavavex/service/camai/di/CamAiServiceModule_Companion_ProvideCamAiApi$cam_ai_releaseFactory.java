/*
 * Supplies CamAiApi to Dagger. get resolves a Retrofit from its provider and hands it to the
 * module companion's provideCamAiApi$cam_ai_release.
 */
package com.quavavex.service.camai.di;

import com.quavavex.service.camai.CamAiApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CamAiServiceModule_Companion_ProvideCamAiApi$cam_ai_releaseFactory implements Factory<CamAiApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CamAiServiceModule_Companion_ProvideCamAiApi$cam_ai_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CamAiApi get() {
    return provideCamAiApi$cam_ai_release(retrofitProvider.get());
  }

  public static CamAiServiceModule_Companion_ProvideCamAiApi$cam_ai_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CamAiServiceModule_Companion_ProvideCamAiApi$cam_ai_releaseFactory(retrofitProvider);
  }

  public static CamAiApi provideCamAiApi$cam_ai_release(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null. A
    // faulty provision therefore surfaces here, during injection, and not later as a null API
    // inside a service that depends on it.
    return Preconditions.checkNotNullFromProvides(CamAiServiceModule.Companion.provideCamAiApi$cam_ai_release(retrofit));
  }
}
