package com.quavavex.service.userhappymoment.di;

/**
 * Includes UserHappyMomentModule, so installing this module brings in that module's bindings as well.
 */
@dagger.Module(
    includes = {
        UserHappyMomentModule.class,
    }
)
public final class HiltWrapper_UserHappyMomentModule {
}
