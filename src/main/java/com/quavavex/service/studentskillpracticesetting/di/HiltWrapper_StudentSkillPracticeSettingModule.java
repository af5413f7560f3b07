package com.quavavex.service.studentskillpracticesetting.di;

/**
 * Includes StudentSkillPracticeSettingModule, so installing this module brings in that module's
 * bindings as well.
 */
@dagger.Module(
    includes = {
        StudentSkillPracticeSettingModule.class,
    }
)
public final class HiltWrapper_StudentSkillPracticeSettingModule {
}
