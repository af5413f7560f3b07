/*
 * Registers LearnViewModel in Hilt's ViewModel maps under a lazy class key: one module binds the
 * instance, and the other marks the key with true.
 */
package com.quavavex.feature.learn;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LearnViewModel_HiltModules {
  private LearnViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LearnViewModel.class)
    public abstract ViewModel binds(LearnViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LearnViewModel.class)
    public static boolean provide() {
      // The value is always true; only the key being present matters.
      return true;
    }
  }
}
