/*
 * Registers the review view model in Hilt's view model maps under a lazy class key. One module
 * binds the injected instance to that key, and the other maps the same key to true.
 */
package com.quavavex.feature.vocab;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReviewLessonsViewModel_HiltModules {
  private ReviewLessonsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewLessonsViewModel.class)
    public abstract ViewModel binds(ReviewLessonsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewLessonsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
