/*
 * Registers CompletedLearningTargetsViewModel in two Dagger maps under the same lazy class key:
 * BindsModule maps the key to the ViewModel instance, and KeyModule maps it to a flag.
 */
package com.quavavex.feature.home.learningtargets.completed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompletedLearningTargetsViewModel_HiltModules {
  private CompletedLearningTargetsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompletedLearningTargetsViewModel.class)
    public abstract ViewModel binds(CompletedLearningTargetsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CompletedLearningTargetsViewModel.class)
    public static boolean provide() {
      // The entry's presence under the key is what this records; true is a fixed marker value.
      return true;
    }

    private KeyModule() {
    }
  }
}
