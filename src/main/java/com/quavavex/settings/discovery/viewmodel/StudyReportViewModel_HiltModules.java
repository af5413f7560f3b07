/*
 * Registers StudyReportViewModel with Dagger. BindsModule puts it into a String-keyed map of
 * ViewModel, and KeyModule puts the matching fully qualified name into a set of Strings.
 */
package com.quavavex.settings.discovery.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StudyReportViewModel_HiltModules {
  private StudyReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quavavex.settings.discovery.viewmodel.StudyReportViewModel")
    public abstract ViewModel binds(StudyReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey used in BindsModule, or the key set and the view model map would
      // disagree.
      return "com.quavavex.settings.discovery.viewmodel.StudyReportViewModel";
    }
  }
}
