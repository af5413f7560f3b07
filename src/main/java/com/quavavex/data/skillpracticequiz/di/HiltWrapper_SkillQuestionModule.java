package com.quavavex.data.skillpracticequiz.di;

/**
 * A wrapper of the real {@link SkillQuestionModule}.
 */
@dagger.Module(
    includes = {
        SkillQuestionModule.class
    }
)
public final class HiltWrapper_SkillQuestionModule {
}
