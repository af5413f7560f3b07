/*
 * Hilt_LevelSortingQuestionsDialogFragment casts its component to this to inject the dialog once
 * on attach.
 */
package com.quavavex.feature.levelsorting;

public interface LevelSortingQuestionsDialogFragment_GeneratedInjector {
  void injectLevelSortingQuestionsDialogFragment(
      LevelSortingQuestionsDialogFragment levelSortingQuestionsDialogFragment);
}
