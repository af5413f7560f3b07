package com.quavavex.data.userhappymoment.di;

/**
 * A wrapper of the real {@link UserHappyMomentModule}.
 */
@dagger.Module(
    includes = {
        UserHappyMomentModule.class
    }
)
public final class HiltWrapper_UserHappyMomentModule {
}
