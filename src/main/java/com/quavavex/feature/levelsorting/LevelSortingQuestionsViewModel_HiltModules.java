/*
 * Registers the view model in Hilt's view-model multibindings. One module binds the instance into
 * a ViewModel map, and the other puts a true flag into a map. Both entries use the same lazy class
 * key.
 */
package com.quavavex.feature.levelsorting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LevelSortingQuestionsViewModel_HiltModules {
  private LevelSortingQuestionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LevelSortingQuestionsViewModel.class)
    public abstract ViewModel binds(LevelSortingQuestionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. Only its presence under this key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LevelSortingQuestionsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
