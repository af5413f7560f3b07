/*
 * Declares one method that takes a CorrectionStylesFragment for member injection.
 */
package com.quavavex.featuredump.classroom;

public interface CorrectionStylesFragment_GeneratedInjector {
  void injectCorrectionStylesFragment(CorrectionStylesFragment correctionStylesFragment);
}
