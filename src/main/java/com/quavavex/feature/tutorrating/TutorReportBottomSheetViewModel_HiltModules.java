/*
 * Registers TutorReportBottomSheetViewModel in Hilt's view model map under a lazily resolved class
 * key. BindsModule binds the instance as a ViewModel, and KeyModule puts a true entry under the
 * same key, so Hilt counts the class among the view models it may create.
 */
package com.quavavex.feature.tutorrating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TutorReportBottomSheetViewModel_HiltModules {
  private TutorReportBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TutorReportBottomSheetViewModel.class)
    public abstract ViewModel binds(TutorReportBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TutorReportBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
