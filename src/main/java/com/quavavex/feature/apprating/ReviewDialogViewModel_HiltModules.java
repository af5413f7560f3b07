/*
 * Registers ReviewDialogViewModel with Hilt's view model maps. BindsModule supplies the injected
 * instance under the class key, and KeyModule puts a flag under the same key that lets Hilt create
 * it.
 */
package com.quavavex.feature.apprating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReviewDialogViewModel_HiltModules {
  private ReviewDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewDialogViewModel.class)
    public abstract ViewModel binds(ReviewDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewDialogViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters here, so the value is a constant.
      return true;
    }
  }
}
