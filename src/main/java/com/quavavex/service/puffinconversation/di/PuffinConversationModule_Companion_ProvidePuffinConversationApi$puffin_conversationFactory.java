/*
 * Supplies PuffinConversationApi for Dagger by fetching a Retrofit from the stored provider and
 * passing it to the PuffinConversationModule companion method. The static helper wraps that call
 * in a null check, so injection sites never see a null API.
 */
package com.quavavex.service.puffinconversation.di;

import com.quavavex.service.puffinconversation.PuffinConversationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PuffinConversationModule_Companion_ProvidePuffinConversationApi$puffin_conversationFactory implements Factory<PuffinConversationApi> {
  private final Provider<Retrofit> retrofitProvider;

  private PuffinConversationModule_Companion_ProvidePuffinConversationApi$puffin_conversationFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PuffinConversationApi get() {
    // Each call resolves Retrofit again and invokes the module method again; no result is kept.
    return providePuffinConversationApi$puffin_conversation(retrofitProvider.get());
  }

  public static PuffinConversationModule_Companion_ProvidePuffinConversationApi$puffin_conversationFactory create(Provider<Retrofit> retrofitProvider) {
    return new PuffinConversationModule_Companion_ProvidePuffinConversationApi$puffin_conversationFactory(retrofitProvider);
  }

  public static PuffinConversationApi providePuffinConversationApi$puffin_conversation(Retrofit retrofit) {
    // Throws NullPointerException when the module method returns null, so the failure appears at
    // injection time.
    return Preconditions.checkNotNullFromProvides(PuffinConversationModule.Companion.providePuffinConversationApi$puffin_conversation(retrofit));
  }
}
