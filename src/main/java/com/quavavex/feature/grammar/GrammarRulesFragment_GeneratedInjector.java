/*
 * Hilt_GrammarRulesFragment casts its component to this and calls it on first attach to inject the
 * fragment.
 */
package com.quavavex.feature.grammar;

public interface GrammarRulesFragment_GeneratedInjector {
  void injectGrammarRulesFragment(GrammarRulesFragment grammarRulesFragment);
}
