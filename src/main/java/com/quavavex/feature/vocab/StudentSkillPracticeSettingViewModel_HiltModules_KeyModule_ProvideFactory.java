/*
 * Exposes KeyModule's boolean as a Factory of Boolean. create returns the one shared instance held
 * in InstanceHolder. get and the static provide both delegate to KeyModule.provide, so every call
 * yields true.
 */
package com.quavavex.feature.vocab;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudentSkillPracticeSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudentSkillPracticeSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The primitive true from KeyModule is boxed to Boolean when get returns it.
  public static boolean provide() {
    return StudentSkillPracticeSettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StudentSkillPracticeSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentSkillPracticeSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
