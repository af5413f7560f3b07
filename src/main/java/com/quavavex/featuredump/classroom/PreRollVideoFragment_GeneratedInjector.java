/*
 * Declares one method that takes a PreRollVideoFragment for member injection.
 */
package com.quavavex.featuredump.classroom;

public interface PreRollVideoFragment_GeneratedInjector {
  void injectPreRollVideoFragment(PreRollVideoFragment preRollVideoFragment);
}
