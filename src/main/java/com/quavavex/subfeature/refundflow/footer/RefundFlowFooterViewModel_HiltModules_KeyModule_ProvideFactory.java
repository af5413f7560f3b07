/*
 * Supplies KeyModule's class-name string to the graph as a Factory<String>, sharing one factory
 * instance across all create calls.
 */
package com.quavavex.subfeature.refundflow.footer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundFlowFooterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RefundFlowFooterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; KeyModule returns a string literal,
    // so the check passes.
    return Preconditions.checkNotNullFromProvides(RefundFlowFooterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RefundFlowFooterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefundFlowFooterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
