/*
 * Registers AgeIneligibleForGroupsDialogViewModel with Dagger. One module binds it as a ViewModel
 * into a class-keyed map, and the other provides true under that same class key.
 */
package com.quavavex.lessonv2.schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AgeIneligibleForGroupsDialogViewModel_HiltModules {
  private AgeIneligibleForGroupsDialogViewModel_HiltModules() {
  }

  /**
   * Abstract, with a private constructor, so Dagger only reads its binding.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AgeIneligibleForGroupsDialogViewModel.class)
    public abstract ViewModel binds(AgeIneligibleForGroupsDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AgeIneligibleForGroupsDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
