/*
 * Hilt_LearnFragment's inject() casts its component to this and calls it once.
 */
package com.quavavex.feature.learn;

public interface LearnFragment_GeneratedInjector {
  void injectLearnFragment(LearnFragment learnFragment);
}
