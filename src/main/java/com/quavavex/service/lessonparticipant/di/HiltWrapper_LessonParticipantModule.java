package com.quavavex.service.lessonparticipant.di;

/**
 * Includes LessonParticipantModule, so installing this module brings in that module's bindings
 * as well.
 */
@dagger.Module(
    includes = {
        LessonParticipantModule.class,
    }
)
public final class HiltWrapper_LessonParticipantModule {
}
