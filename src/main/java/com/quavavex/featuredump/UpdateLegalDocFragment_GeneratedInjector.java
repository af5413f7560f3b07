/*
 * Hilt component entry point that injects an UpdateLegalDocFragment's dependencies.
 */
package com.quavavex.featuredump;

public interface UpdateLegalDocFragment_GeneratedInjector {
  void injectUpdateLegalDocFragment(UpdateLegalDocFragment updateLegalDocFragment);
}
