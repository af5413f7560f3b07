/*
 * Names the class behind BindsModule's lazy map key, both as a string and as a field type.
 */
package com.quavavex.mocktest;

public final class MockTestRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.mocktest.MockTestRequestViewModel";

  static MockTestRequestViewModel keepFieldType;
}
