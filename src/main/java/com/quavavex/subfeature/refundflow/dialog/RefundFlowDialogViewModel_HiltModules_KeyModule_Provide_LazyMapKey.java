/*
 * Holds RefundFlowDialogViewModel's fully qualified class name as a string key, beside a static
 * field of that view model type.
 */
package com.quavavex.subfeature.refundflow.dialog;

public final class RefundFlowDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.subfeature.refundflow.dialog.RefundFlowDialogViewModel";

  static RefundFlowDialogViewModel keepFieldType;
}
