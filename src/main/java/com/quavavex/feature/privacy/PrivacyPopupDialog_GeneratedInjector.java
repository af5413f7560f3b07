/*
 * Declares one method that takes a PrivacyPopupDialog for injection.
 */
package com.quavavex.feature.privacy;

public interface PrivacyPopupDialog_GeneratedInjector {
  void injectPrivacyPopupDialog(PrivacyPopupDialog privacyPopupDialog);
}
