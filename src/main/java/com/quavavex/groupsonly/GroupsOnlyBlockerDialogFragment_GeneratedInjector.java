/*
 * Fills GroupsOnlyBlockerDialogFragment's injected members; its Hilt base class calls this on
 * attach.
 */
package com.quavavex.groupsonly;

public interface GroupsOnlyBlockerDialogFragment_GeneratedInjector {
  void injectGroupsOnlyBlockerDialogFragment(
      GroupsOnlyBlockerDialogFragment groupsOnlyBlockerDialogFragment);
}
