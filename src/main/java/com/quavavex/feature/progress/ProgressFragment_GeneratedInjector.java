/*
 * Declares the hook through which the component injects the fields of a ProgressFragment.
 */
package com.quavavex.feature.progress;

public interface ProgressFragment_GeneratedInjector {
  void injectProgressFragment(ProgressFragment progressFragment);
}
