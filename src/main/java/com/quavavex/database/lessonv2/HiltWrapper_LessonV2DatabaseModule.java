package com.quavavex.database.lessonv2;

/**
 * A wrapper of the real {@link LessonV2DatabaseModule}.
 */
@dagger.Module(
    includes = {
        LessonV2DatabaseModule.class
    }
)
public final class HiltWrapper_LessonV2DatabaseModule {
}
