package com.quavavex.service.lessonplan.di;

/**
 * Includes LessonPlanServiceModule, so installing this module brings in that module's bindings
 * as well.
 */
@dagger.Module(
    includes = {
        LessonPlanServiceModule.class,
    }
)
public final class HiltWrapper_LessonPlanServiceModule {
}
