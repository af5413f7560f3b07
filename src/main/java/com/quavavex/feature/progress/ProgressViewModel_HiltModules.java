/*
 * Registers ProgressViewModel with Hilt's view-model maps under a lazily resolved class key.
 * KeyModule contributes a boolean entry keyed by the class. BindsModule binds the view model
 * itself as a ViewModel into a map under the same key.
 */
package com.quavavex.feature.progress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProgressViewModel_HiltModules {
  private ProgressViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProgressViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProgressViewModel.class)
    public abstract ViewModel binds(ProgressViewModel vm);
  }
}
