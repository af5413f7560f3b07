/*
 * Builds a ChatResponseAdapter around the Moshi instance the provider returns, with a new adapter
 * on every get(), while newInstance lets callers pass a Moshi directly without a provider.
 */
package com.quavavex.service.camaiwebsocket;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatResponseAdapter_Factory implements Factory<ChatResponseAdapter> {
  private final Provider<Moshi> moshiProvider;

  private ChatResponseAdapter_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ChatResponseAdapter get() {
    return newInstance(moshiProvider.get());
  }

  public static ChatResponseAdapter_Factory create(Provider<Moshi> moshiProvider) {
    return new ChatResponseAdapter_Factory(moshiProvider);
  }

  public static ChatResponseAdapter newInstance(Moshi moshi) {
    return new ChatResponseAdapter(moshi);
  }
}
