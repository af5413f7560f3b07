/*
 * Public Dagger module whose only content is the inclusion of LessonIntentServiceModule.
 */
package com.quavavex.service.lessonintent.di;

@dagger.Module(
    includes = {
        LessonIntentServiceModule.class,
    }
)
public final class HiltWrapper_LessonIntentServiceModule {
}
