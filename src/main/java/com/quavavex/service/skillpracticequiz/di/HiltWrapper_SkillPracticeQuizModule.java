package com.quavavex.service.skillpracticequiz.di;

/**
 * Includes SkillPracticeQuizModule, so installing this module brings in that module's bindings
 * as well.
 */
@dagger.Module(
    includes = {
        SkillPracticeQuizModule.class,
    }
)
public final class HiltWrapper_SkillPracticeQuizModule {
}
