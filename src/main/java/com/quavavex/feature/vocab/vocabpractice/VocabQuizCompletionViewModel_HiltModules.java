/*
 * Holds two Dagger modules that register VocabQuizCompletionViewModel under the same lazy class
 * key. BindsModule places the instance in a map of ViewModel, and KeyModule places the value true
 * in a map of Boolean.
 */
package com.quavavex.feature.vocab.vocabpractice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VocabQuizCompletionViewModel_HiltModules {
  /**
   * A private constructor blocks instances; only the nested modules are used.
   */
  private VocabQuizCompletionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VocabQuizCompletionViewModel.class)
    public abstract ViewModel binds(VocabQuizCompletionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Records that the class key is present, with the value always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VocabQuizCompletionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
