package com.quavavex.service.studentactivitystat.di;

/**
 * Includes StudentActivityStatModule, so installing this module brings in that module's bindings
 * as well.
 */
@dagger.Module(
    includes = {
        StudentActivityStatModule.class,
    }
)
public final class HiltWrapper_StudentActivityStatModule {
}
