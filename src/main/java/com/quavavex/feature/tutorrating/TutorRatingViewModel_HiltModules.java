/*
 * Registers TutorRatingViewModel in Hilt's view model map under a lazily resolved class key.
 * BindsModule supplies the instance as a ViewModel, and KeyModule adds a true entry under the same
 * key, which marks the class as one Hilt may create.
 */
package com.quavavex.feature.tutorrating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TutorRatingViewModel_HiltModules {
  private TutorRatingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TutorRatingViewModel.class)
    public abstract ViewModel binds(TutorRatingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TutorRatingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
