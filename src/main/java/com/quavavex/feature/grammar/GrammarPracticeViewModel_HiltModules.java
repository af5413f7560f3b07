/*
 * Binds GrammarPracticeViewModel into the ViewModel map and adds a true entry to a boolean map,
 * one entry per module, both keyed lazily by the view model's class name.
 */
package com.quavavex.feature.grammar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GrammarPracticeViewModel_HiltModules {
  private GrammarPracticeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GrammarPracticeViewModel.class)
    public abstract ViewModel binds(GrammarPracticeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GrammarPracticeViewModel.class)
    public static boolean provide() {
      // The constant carries nothing beyond its key.
      return true;
    }
  }
}
