/*
 * Holds RefundFlowFooterViewModel's fully qualified class name as a string key, beside a static
 * field of that view model type.
 */
package com.quavavex.subfeature.refundflow.footer;

public final class RefundFlowFooterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.subfeature.refundflow.footer.RefundFlowFooterViewModel";

  static RefundFlowFooterViewModel keepFieldType;
}
