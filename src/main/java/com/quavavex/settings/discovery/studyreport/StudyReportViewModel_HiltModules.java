/*
 * Registers StudyReportViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the view model into a map keyed by that string, and KeyModule adds the
 * same string to a set of keys.
 */
package com.quavavex.settings.discovery.studyreport;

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
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @IntoMap
    @Binds
    @StringKey("com.quavavex.settings.discovery.studyreport.StudyReportViewModel")
    public abstract ViewModel binds(StudyReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the key set and the map will disagree.
      return "com.quavavex.settings.discovery.studyreport.StudyReportViewModel";
    }
  }
}
