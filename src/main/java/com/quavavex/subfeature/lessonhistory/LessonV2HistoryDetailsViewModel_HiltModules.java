/*
 * Registers LessonV2HistoryDetailsViewModel in Hilt's ViewModel maps under a lazy class key. One
 * module binds the instance, and the other marks the key as present.
 */
package com.quavavex.subfeature.lessonhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LessonV2HistoryDetailsViewModel_HiltModules {
  private LessonV2HistoryDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LessonV2HistoryDetailsViewModel.class)
    public abstract ViewModel binds(LessonV2HistoryDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LessonV2HistoryDetailsViewModel.class)
    public static boolean provide() {
      // The value only marks presence; the key is what registers the ViewModel.
      return true;
    }
  }
}
