/*
 * Declares a single method that injects dependencies into a given LegalConsentFragment.
 */
package com.quavavex.feature.legalconsent;

public interface LegalConsentFragment_GeneratedInjector {
  void injectLegalConsentFragment(LegalConsentFragment legalConsentFragment);
}
