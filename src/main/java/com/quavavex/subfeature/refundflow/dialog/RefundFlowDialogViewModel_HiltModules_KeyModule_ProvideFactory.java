/*
 * Hands out the key string from RefundFlowDialogViewModel_HiltModules.KeyModule through a single
 * shared factory. get and the static provide both return that module's string after a non-null
 * check.
 */
package com.quavavex.subfeature.refundflow.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundFlowDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RefundFlowDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RefundFlowDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This class creates the shared factory lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RefundFlowDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefundFlowDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
