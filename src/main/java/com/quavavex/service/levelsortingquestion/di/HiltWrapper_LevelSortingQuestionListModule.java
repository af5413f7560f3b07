package com.quavavex.service.levelsortingquestion.di;

/**
 * Includes LevelSortingQuestionListModule, so installing this module brings in that module's
 * bindings as well.
 */
@dagger.Module(
    includes = {
        LevelSortingQuestionListModule.class,
    }
)
public final class HiltWrapper_LevelSortingQuestionListModule {
}
