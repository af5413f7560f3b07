/*
 * Declares the hook through which a RefundFlowDialogFragment instance receives its injected
 * members.
 */
package com.quavavex.refundflow.dialog;

public interface RefundFlowDialogFragment_GeneratedInjector {
  void injectRefundFlowDialogFragment(RefundFlowDialogFragment refundFlowDialogFragment);
}
