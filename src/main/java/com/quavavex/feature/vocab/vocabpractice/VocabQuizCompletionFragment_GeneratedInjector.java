package com.quavavex.feature.vocab.vocabpractice;

/**
 * Implemented by the component so the fragment's fields can be injected.
 */
public interface VocabQuizCompletionFragment_GeneratedInjector {
  /**
   * Injector to be used by VocabQuizCompletionFragment.
   */
  void injectVocabQuizCompletionFragment(VocabQuizCompletionFragment vocabQuizCompletionFragment);
}
