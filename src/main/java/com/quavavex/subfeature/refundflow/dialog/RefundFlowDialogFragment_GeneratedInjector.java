/*
 * Called once by the fragment's inject(), through its generated component, on attach.
 */
package com.quavavex.subfeature.refundflow.dialog;

public interface RefundFlowDialogFragment_GeneratedInjector {
  void injectRefundFlowDialogFragment(RefundFlowDialogFragment refundFlowDialogFragment);
}
