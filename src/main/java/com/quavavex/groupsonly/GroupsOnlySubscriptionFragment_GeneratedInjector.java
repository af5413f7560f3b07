/*
 * Fills GroupsOnlySubscriptionFragment's injected members from its Hilt component.
 */
package com.quavavex.groupsonly;

public interface GroupsOnlySubscriptionFragment_GeneratedInjector {
  void injectGroupsOnlySubscriptionFragment(
      GroupsOnlySubscriptionFragment groupsOnlySubscriptionFragment);
}
