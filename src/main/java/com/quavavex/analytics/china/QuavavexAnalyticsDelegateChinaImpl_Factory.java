/*
 * Builds QuavavexAnalyticsDelegateChinaImpl objects, each wrapping a TalkingDataSdk taken from the
 * stored provider. The setup factory in this package receives a Provider of the same SDK type.
 */
package com.quavavex.analytics.china;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuavavexAnalyticsDelegateChinaImpl_Factory implements Factory<QuavavexAnalyticsDelegateChinaImpl> {
  private final Provider<TalkingDataSdk> talkingDataSdkProvider;

  private QuavavexAnalyticsDelegateChinaImpl_Factory(Provider<TalkingDataSdk> talkingDataSdkProvider) {
    this.talkingDataSdkProvider = talkingDataSdkProvider;
  }

  @Override
  public QuavavexAnalyticsDelegateChinaImpl get() {
    // The provider is asked on each get() call, not at create(), so the SDK value is resolved only
    // when a delegate is needed.
    return newInstance(talkingDataSdkProvider.get());
  }

  public static QuavavexAnalyticsDelegateChinaImpl_Factory create(
      Provider<TalkingDataSdk> talkingDataSdkProvider) {
    return new QuavavexAnalyticsDelegateChinaImpl_Factory(talkingDataSdkProvider);
  }

  public static QuavavexAnalyticsDelegateChinaImpl newInstance(TalkingDataSdk talkingDataSdk) {
    return new QuavavexAnalyticsDelegateChinaImpl(talkingDataSdk);
  }
}
