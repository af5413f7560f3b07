/*
 * Hilt_CancelForRefundDialogFragment.inject() casts its generated component to this and injects
 * the dialog once.
 */
package com.quavavex.classroom.lobby.cancelforrefund;

public interface CancelForRefundDialogFragment_GeneratedInjector {
  void injectCancelForRefundDialogFragment(
      CancelForRefundDialogFragment cancelForRefundDialogFragment);
}
