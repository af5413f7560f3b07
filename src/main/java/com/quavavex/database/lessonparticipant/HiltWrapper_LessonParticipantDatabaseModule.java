package com.quavavex.database.lessonparticipant;

/**
 * A wrapper of the real {@link LessonParticipantDatabaseModule}.
 */
@dagger.Module(
    includes = {
        LessonParticipantDatabaseModule.class
    }
)
public final class HiltWrapper_LessonParticipantDatabaseModule {
}
