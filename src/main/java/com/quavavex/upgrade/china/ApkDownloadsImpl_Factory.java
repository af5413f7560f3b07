/*
 * Builds an ApkDownloadsImpl from a single Context provider: create() stores the provider, and
 * each get() fetches a Context and constructs a new instance via newInstance, which can also be
 * called directly with a Context at hand.
 */
package com.quavavex.upgrade.china;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApkDownloadsImpl_Factory implements Factory<ApkDownloadsImpl> {
  private final Provider<Context> contextProvider;

  private ApkDownloadsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApkDownloadsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ApkDownloadsImpl_Factory create(Provider<Context> contextProvider) {
    return new ApkDownloadsImpl_Factory(contextProvider);
  }

  public static ApkDownloadsImpl newInstance(Context context) {
    return new ApkDownloadsImpl(context);
  }
}
