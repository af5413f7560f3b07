/*
 * Builds TalkingDataSdkImpl objects around an Android Context taken from the stored provider; each
 * get() call resolves the context and constructs a new SDK wrapper.
 */
package com.quavavex.analytics.china;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TalkingDataSdkImpl_Factory implements Factory<TalkingDataSdkImpl> {
  private final Provider<Context> contextProvider;

  private TalkingDataSdkImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TalkingDataSdkImpl get() {
    // Which Context is passed in is decided by whatever binds the provider, not by this factory.
    return newInstance(contextProvider.get());
  }

  public static TalkingDataSdkImpl_Factory create(Provider<Context> contextProvider) {
    return new TalkingDataSdkImpl_Factory(contextProvider);
  }

  public static TalkingDataSdkImpl newInstance(Context context) {
    return new TalkingDataSdkImpl(context);
  }
}
