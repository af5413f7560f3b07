/*
 * Builds RefundFlowFooterResource from an Android Context provider; each get resolves the Context
 * at call time and returns a new resource through newInstance.
 */
package com.quavavex.subfeature.refundflow.footer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundFlowFooterResource_Factory implements Factory<RefundFlowFooterResource> {
  private final Provider<Context> contextProvider;

  public RefundFlowFooterResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RefundFlowFooterResource get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is requested until get is called.
   */
  public static RefundFlowFooterResource_Factory create(Provider<Context> contextProvider) {
    return new RefundFlowFooterResource_Factory(contextProvider);
  }

  public static RefundFlowFooterResource newInstance(Context context) {
    return new RefundFlowFooterResource(context);
  }
}
