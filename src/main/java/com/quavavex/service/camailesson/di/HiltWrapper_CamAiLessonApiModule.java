/*
 * Public module that only includes the internal CamAiLessonApiModule.
 */
package com.quavavex.service.camailesson.di;

@dagger.Module(
    includes = {
        CamAiLessonApiModule.class,
    }
)
public final class HiltWrapper_CamAiLessonApiModule {
}
