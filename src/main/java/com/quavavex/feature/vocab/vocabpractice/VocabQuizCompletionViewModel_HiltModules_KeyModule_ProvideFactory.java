/*
 * Supplies the constant true from KeyModule.provide() as a Dagger factory. One shared instance is
 * handed out by create().
 */
package com.quavavex.feature.vocab.vocabpractice;

import dagger.internal.Factory;

public final class VocabQuizCompletionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VocabQuizCompletionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first access, so the single instance is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates so the value stays defined in KeyModule alone.
   */
  public static boolean provide() {
    return VocabQuizCompletionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VocabQuizCompletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VocabQuizCompletionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
