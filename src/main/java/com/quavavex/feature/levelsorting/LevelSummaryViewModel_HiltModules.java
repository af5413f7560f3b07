/*
 * Registers the summary view model in Hilt's view-model multibindings. One module binds the
 * instance into a ViewModel map, and the other adds a true flag. Both use the same lazy class key.
 */
package com.quavavex.feature.levelsorting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LevelSummaryViewModel_HiltModules {
  private LevelSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LevelSummaryViewModel.class)
    public abstract ViewModel binds(LevelSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. Only the entry's key carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LevelSummaryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
