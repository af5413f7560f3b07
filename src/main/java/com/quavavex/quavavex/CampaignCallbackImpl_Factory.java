/*
 * Creates CampaignCallbackImpl from an Android Context. get() asks the context provider on every
 * call and passes the result to newInstance, which only calls the constructor. The binding
 * supplies whichever Context arrives, and nothing is cached here.
 */
package com.quavavex.quavavex;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignCallbackImpl_Factory implements Factory<CampaignCallbackImpl> {
  private final Provider<Context> contextProvider;

  private CampaignCallbackImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CampaignCallbackImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CampaignCallbackImpl_Factory create(Provider<Context> contextProvider) {
    return new CampaignCallbackImpl_Factory(contextProvider);
  }

  public static CampaignCallbackImpl newInstance(Context context) {
    return new CampaignCallbackImpl(context);
  }
}
