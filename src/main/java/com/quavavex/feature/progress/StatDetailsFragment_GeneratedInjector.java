/*
 * Hilt_StatDetailsFragment's inject() casts its component to this and calls it once.
 */
package com.quavavex.feature.progress;

public interface StatDetailsFragment_GeneratedInjector {
  void injectStatDetailsFragment(StatDetailsFragment statDetailsFragment);
}
