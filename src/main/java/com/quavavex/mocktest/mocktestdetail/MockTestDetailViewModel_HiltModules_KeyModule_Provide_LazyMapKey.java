/*
 * Gives the same class name and field type, here for the lazy map key of KeyModule.provide.
 */
package com.quavavex.mocktest.mocktestdetail;

public final class MockTestDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.mocktest.mocktestdetail.MockTestDetailViewModel";

  static MockTestDetailViewModel keepFieldType;
}
