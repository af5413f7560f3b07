/*
 * Pairs the subscription view model's class name, as a string map key, with a field of that
 * class's type.
 */
package com.quavavex.groupsonly;

public final class GroupsOnlySubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.groupsonly.GroupsOnlySubscriptionViewModel";

  static GroupsOnlySubscriptionViewModel keepFieldType;
}
