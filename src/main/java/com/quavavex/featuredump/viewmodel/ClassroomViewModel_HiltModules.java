/*
 * Adds ClassroomViewModel to two Dagger multibindings. BindsModule maps it under its fully
 * qualified class name in a String-keyed ViewModel map, and KeyModule adds that same name to a set
 * of strings.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClassroomViewModel_HiltModules {
  private ClassroomViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quavavex.featuredump.viewmodel.ClassroomViewModel")
    public abstract ViewModel binds(ClassroomViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the StringKey above so the set entry and the map entry name
      // the same view model.
      return "com.quavavex.featuredump.viewmodel.ClassroomViewModel";
    }
  }
}
