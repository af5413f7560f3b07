/*
 * Registers FocusedPracticeViewModel in two Dagger map multibindings that share one lazy class
 * key. BindsModule binds the key to the view model instance, and KeyModule binds it to a flag.
 */
package com.quavavex.feature.pronunciation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FocusedPracticeViewModel_HiltModules {
  private FocusedPracticeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FocusedPracticeViewModel.class)
    public abstract ViewModel binds(FocusedPracticeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FocusedPracticeViewModel.class)
    public static boolean provide() {
      // Always true, so the entry is meaningful only through its key.
      return true;
    }
  }
}
