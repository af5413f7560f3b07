/*
 * Gives Dagger two map entries for GrammarRuleDetailViewModel under the same lazily resolved class
 * key: the view model itself bound as a ViewModel, and a constant true from the key module.
 */
package com.quavavex.feature.grammar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GrammarRuleDetailViewModel_HiltModules {
  private GrammarRuleDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GrammarRuleDetailViewModel.class)
    public abstract ViewModel binds(GrammarRuleDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GrammarRuleDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
