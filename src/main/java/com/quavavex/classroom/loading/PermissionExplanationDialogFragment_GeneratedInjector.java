/*
 * Hilt_PermissionExplanationDialogFragment.inject() casts its generated component to this and
 * injects the dialog once.
 */
package com.quavavex.classroom.loading;

public interface PermissionExplanationDialogFragment_GeneratedInjector {
  void injectPermissionExplanationDialogFragment(
      PermissionExplanationDialogFragment permissionExplanationDialogFragment);
}
