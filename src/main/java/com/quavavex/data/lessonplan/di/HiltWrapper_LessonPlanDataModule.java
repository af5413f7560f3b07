package com.quavavex.data.lessonplan.di;

/**
 * A wrapper of the real {@link LessonPlanDataModule}.
 */
@dagger.Module(
    includes = {
        LessonPlanDataModule.class
    }
)
public final class HiltWrapper_LessonPlanDataModule {
}
