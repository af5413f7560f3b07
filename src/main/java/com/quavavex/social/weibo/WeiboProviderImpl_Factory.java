/*
 * Builds WeiboProviderImpl for Dagger: create() keeps a Context provider, and each get() asks it
 * for a Context and passes that to a newly constructed WeiboProviderImpl.
 */
package com.quavavex.social.weibo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WeiboProviderImpl_Factory implements Factory<WeiboProviderImpl> {
  private final Provider<Context> contextProvider;

  private WeiboProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WeiboProviderImpl get() {
    // No instance is kept here, so two get() calls give two distinct objects.
    return newInstance(contextProvider.get());
  }

  public static WeiboProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new WeiboProviderImpl_Factory(contextProvider);
  }

  public static WeiboProviderImpl newInstance(Context context) {
    return new WeiboProviderImpl(context);
  }
}
