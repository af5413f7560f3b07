package com.quavavex.database.puffinmessage;

/**
 * A wrapper of the real {@link PuffinMessageDatabaseModule}.
 */
@dagger.Module(
    includes = {
        PuffinMessageDatabaseModule.class
    }
)
public final class HiltWrapper_PuffinMessageDatabaseModule {
}
