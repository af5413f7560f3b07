/*
 * Holds the class-name string behind the key module's lazy map key, and a field of the
 * refund-cancel view model's type.
 */
package com.quavavex.classroom.lobby.cancelforrefund;

public final class CancelForRefundViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.classroom.lobby.cancelforrefund.CancelForRefundViewModel";

  static CancelForRefundViewModel keepFieldType;
}
