/*
 * Hilt_LevelSummaryDialogFragment.inject() casts its component to this and calls it once.
 */
package com.quavavex.feature.levelsorting;

public interface LevelSummaryDialogFragment_GeneratedInjector {
  void injectLevelSummaryDialogFragment(LevelSummaryDialogFragment levelSummaryDialogFragment);
}
