/*
 * Registers the list view model with Hilt. BindsModule adds the injected instance to the ViewModel
 * map, keyed lazily by its class name. KeyModule adds true to a second map under that same key.
 */
package com.quavavex.subfeature.lessonhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LessonV2HistoryListViewModel_HiltModules {
  private LessonV2HistoryListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LessonV2HistoryListViewModel.class)
    public abstract ViewModel binds(LessonV2HistoryListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LessonV2HistoryListViewModel.class)
    public static boolean provide() {
      // The value carries nothing. Only the entry under this key matters.
      return true;
    }
  }
}
