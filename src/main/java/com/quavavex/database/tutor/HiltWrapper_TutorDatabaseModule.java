package com.quavavex.database.tutor;

/**
 * A wrapper of the real {@link TutorDatabaseModule}.
 */
@dagger.Module(
    includes = {
        TutorDatabaseModule.class
    }
)
public final class HiltWrapper_TutorDatabaseModule {
}
