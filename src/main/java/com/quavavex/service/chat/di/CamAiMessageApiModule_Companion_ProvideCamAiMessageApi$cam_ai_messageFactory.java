/*
 * Gives Dagger a CamAiMessageApi created from Retrofit: create keeps the Retrofit provider
 * unresolved, and each get fetches a Retrofit instance and hands it to the companion module
 * method, which is invoked afresh each time because no result is stored here.
 */
package com.quavavex.service.chat.di;

import com.quavavex.service.camaimessage.CamAiMessageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CamAiMessageApiModule_Companion_ProvideCamAiMessageApi$cam_ai_messageFactory implements Factory<CamAiMessageApi> {
  private final Provider<Retrofit> retrofitProvider;

  private CamAiMessageApiModule_Companion_ProvideCamAiMessageApi$cam_ai_messageFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CamAiMessageApi get() {
    return provideCamAiMessageApi$cam_ai_message(retrofitProvider.get());
  }

  public static CamAiMessageApiModule_Companion_ProvideCamAiMessageApi$cam_ai_messageFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CamAiMessageApiModule_Companion_ProvideCamAiMessageApi$cam_ai_messageFactory(retrofitProvider);
  }

  public static CamAiMessageApi provideCamAiMessageApi$cam_ai_message(Retrofit retrofit) {
    // A null result from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CamAiMessageApiModule.Companion.provideCamAiMessageApi$cam_ai_message(retrofit));
  }
}
