/*
 * Builds RefundFlowDialogResources from a Context that a provider supplies. create() wraps the
 * provider in a factory, and get() hands the provider's Context to newInstance(), which calls the
 * constructor directly.
 */
package com.quavavex.subfeature.refundflow.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needs a Context to build RefundFlowDialogResources. Which Context arrives depends entirely on
 * the binding behind contextProvider.
 */
public final class RefundFlowDialogResources_Factory implements Factory<RefundFlowDialogResources> {
  private final Provider<Context> contextProvider;

  public RefundFlowDialogResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RefundFlowDialogResources get() {
    // The provider is read here on each call rather than once in the constructor, so every get()
    // builds a new instance from whatever Context the binding returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static RefundFlowDialogResources_Factory create(Provider<Context> contextProvider) {
    return new RefundFlowDialogResources_Factory(contextProvider);
  }

  public static RefundFlowDialogResources newInstance(Context context) {
    return new RefundFlowDialogResources(context);
  }
}
