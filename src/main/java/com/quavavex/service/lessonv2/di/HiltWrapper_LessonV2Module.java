package com.quavavex.service.lessonv2.di;

/**
 * Includes LessonV2Module, so installing this module brings in that module's bindings as well.
 */
@dagger.Module(
    includes = {
        LessonV2Module.class,
    }
)
public final class HiltWrapper_LessonV2Module {
}
