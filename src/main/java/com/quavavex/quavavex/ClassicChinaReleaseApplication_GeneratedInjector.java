/*
 * Declares the single method through which a ClassicChinaReleaseApplication has its members
 * injected.
 */
package com.quavavex.quavavex;

public interface ClassicChinaReleaseApplication_GeneratedInjector {
  void injectClassicChinaReleaseApplication(
      ClassicChinaReleaseApplication classicChinaReleaseApplication);
}
