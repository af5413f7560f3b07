/*
 * Registers StudentSkillPracticeSettingViewModel with Hilt's view model maps. BindsModule maps the
 * class key to the injected instance, and KeyModule maps the same key to true so that the class is
 * known as a Hilt view model.
 */
package com.quavavex.feature.camai.snacks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentSkillPracticeSettingViewModel_HiltModules {
  private StudentSkillPracticeSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StudentSkillPracticeSettingViewModel.class)
    public abstract ViewModel binds(StudentSkillPracticeSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StudentSkillPracticeSettingViewModel.class)
    public static boolean provide() {
      // The value is only a marker; the entry for the key is what counts.
      return true;
    }
  }
}
