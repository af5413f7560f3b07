/*
 * Hilt_GrammarPracticeFragment casts its component to this and calls it on first attach to inject
 * the fragment.
 */
package com.quavavex.feature.grammar;

public interface GrammarPracticeFragment_GeneratedInjector {
  void injectGrammarPracticeFragment(GrammarPracticeFragment grammarPracticeFragment);
}
