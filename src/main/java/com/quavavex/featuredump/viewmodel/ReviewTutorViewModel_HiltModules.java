/*
 * Contributes ReviewTutorViewModel to two Dagger map multibindings under one @LazyClassKey.
 * BindsModule binds the key to ReviewTutorViewModel as a ViewModel, with no body because @Binds
 * delegates to its existing binding. KeyModule binds the same key to true.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReviewTutorViewModel_HiltModules {
  private ReviewTutorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewTutorViewModel.class)
    public abstract ViewModel binds(ReviewTutorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewTutorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
