/*
 * Supplies PuffinMessageApi for Dagger: get() fetches a Retrofit from the provider and hands it to
 * the PuffinMessageModule companion method, whose result must be non-null.
 */
package com.quavavex.service.puffinmessage.di;

import com.quavavex.service.puffinmessage.PuffinMessageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PuffinMessageModule_Companion_ProvidePuffinMessageApi$puffin_messageFactory implements Factory<PuffinMessageApi> {
  /**
   * Held rather than resolved at construction, so the Retrofit is requested only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  private PuffinMessageModule_Companion_ProvidePuffinMessageApi$puffin_messageFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PuffinMessageApi get() {
    return providePuffinMessageApi$puffin_message(retrofitProvider.get());
  }

  public static PuffinMessageModule_Companion_ProvidePuffinMessageApi$puffin_messageFactory create(Provider<Retrofit> retrofitProvider) {
    return new PuffinMessageModule_Companion_ProvidePuffinMessageApi$puffin_messageFactory(retrofitProvider);
  }

  public static PuffinMessageApi providePuffinMessageApi$puffin_message(Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(PuffinMessageModule.Companion.providePuffinMessageApi$puffin_message(retrofit));
  }
}
