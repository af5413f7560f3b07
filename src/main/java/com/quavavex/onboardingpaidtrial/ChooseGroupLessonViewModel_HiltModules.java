/*
 * Puts ChooseGroupLessonViewModel into two Dagger maps under the same lazy class key: BindsModule
 * maps that key to the view model itself, and KeyModule maps it to a flag.
 */
package com.quavavex.onboardingpaidtrial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseGroupLessonViewModel_HiltModules {
  private ChooseGroupLessonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseGroupLessonViewModel.class)
    public abstract ViewModel binds(ChooseGroupLessonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseGroupLessonViewModel.class)
    public static boolean provide() {
      // The value is the constant true, so this entry carries nothing beyond its key.
      return true;
    }
  }
}
