/*
 * Declares one method that takes an AgeIneligibleForGroupsDialogFragment to inject its
 * dependencies into.
 */
package com.quavavex.lessonv2.schedule;

public interface AgeIneligibleForGroupsDialogFragment_GeneratedInjector {
  void injectAgeIneligibleForGroupsDialogFragment(
      AgeIneligibleForGroupsDialogFragment ageIneligibleForGroupsDialogFragment);
}
