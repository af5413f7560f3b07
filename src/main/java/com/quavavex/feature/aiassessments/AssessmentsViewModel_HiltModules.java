/*
 * Registers AssessmentsViewModel with Hilt: BindsModule maps its lazy class key to the injected
 * instance, and KeyModule maps the same key to true, so both maps use one entry name without
 * loading the class.
 */
package com.quavavex.feature.aiassessments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AssessmentsViewModel_HiltModules {
  private AssessmentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssessmentsViewModel.class)
    public abstract ViewModel binds(AssessmentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssessmentsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
