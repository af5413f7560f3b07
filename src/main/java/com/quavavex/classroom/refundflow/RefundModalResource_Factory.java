/*
 * Supplies RefundModalResource objects built from an Android Context: get reads the context
 * provider each time and passes the value to newInstance, which calls the constructor.
 */
package com.quavavex.classroom.refundflow;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefundModalResource_Factory implements Factory<RefundModalResource> {
  private final Provider<Context> contextProvider;

  private RefundModalResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RefundModalResource get() {
    // Each call constructs a new resource with whatever context the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static RefundModalResource_Factory create(Provider<Context> contextProvider) {
    return new RefundModalResource_Factory(contextProvider);
  }

  public static RefundModalResource newInstance(Context context) {
    return new RefundModalResource(context);
  }
}
