/*
 * Sets the appSettingsIntent field of an existing PermissionExplanationDialogFragment to an
 * AndroidAppSettingsIntent taken from a provider, a role that AndroidAppSettingsIntent_Factory in
 * this package can fill. injectMembers resolves the provider once per call and delegates to
 * injectAppSettingsIntent.
 */
package com.quavavex.classroom.loading;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PermissionExplanationDialogFragment_MembersInjector implements MembersInjector<PermissionExplanationDialogFragment> {
  private final Provider<AndroidAppSettingsIntent> appSettingsIntentProvider;

  private PermissionExplanationDialogFragment_MembersInjector(
      Provider<AndroidAppSettingsIntent> appSettingsIntentProvider) {
    this.appSettingsIntentProvider = appSettingsIntentProvider;
  }

  @Override
  public void injectMembers(PermissionExplanationDialogFragment instance) {
    injectAppSettingsIntent(instance, appSettingsIntentProvider.get());
  }

  public static MembersInjector<PermissionExplanationDialogFragment> create(
      Provider<AndroidAppSettingsIntent> appSettingsIntentProvider) {
    return new PermissionExplanationDialogFragment_MembersInjector(appSettingsIntentProvider);
  }

  /**
   * Writes the field directly rather than through a setter, so the field must not be private.
   * injectMembers is the only caller shown, and it passes a freshly resolved value.
   */
  public static void injectAppSettingsIntent(PermissionExplanationDialogFragment instance,
      AndroidAppSettingsIntent appSettingsIntent) {
    instance.appSettingsIntent = appSettingsIntent;
  }
}
