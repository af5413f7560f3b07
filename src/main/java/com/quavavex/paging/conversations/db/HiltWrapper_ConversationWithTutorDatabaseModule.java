package com.quavavex.paging.conversations.db;

/**
 * A wrapper of the real {@link ConversationWithTutorDatabaseModule}.
 */
@dagger.Module(
    includes = {
        ConversationWithTutorDatabaseModule.class
    }
)
public final class HiltWrapper_ConversationWithTutorDatabaseModule {
}
