package com.quavavex.data.lessonintent.di;

/**
 * A wrapper of the real {@link LessonIntentDataModule}.
 */
@dagger.Module(
    includes = {
        LessonIntentDataModule.class
    }
)
public final class HiltWrapper_LessonIntentDataModule {
}
