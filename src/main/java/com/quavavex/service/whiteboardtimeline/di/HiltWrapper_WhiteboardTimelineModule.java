package com.quavavex.service.whiteboardtimeline.di;

/**
 * Includes WhiteboardTimelineModule, so installing this module brings in that module's bindings
 * as well.
 */
@dagger.Module(
    includes = {
        WhiteboardTimelineModule.class,
    }
)
public final class HiltWrapper_WhiteboardTimelineModule {
}
