/*
 * Adds the inspector view model to Dagger map multibindings. The binds module files it as a
 * ViewModel entry, and the key module files a true flag; both entries sit under the same class
 * key, which is resolved from a name.
 */
package com.quavavex.feature.devsettings.analyticsinspector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AnalyticsInspectorViewModel_HiltModules {
  private AnalyticsInspectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AnalyticsInspectorViewModel.class)
    public abstract ViewModel binds(AnalyticsInspectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AnalyticsInspectorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
