package com.quavavex.service.videosession.di;

/**
 * Includes VideoSessionModule, so installing this module brings in that module's bindings as well.
 */
@dagger.Module(
    includes = {
        VideoSessionModule.class,
    }
)
public final class HiltWrapper_VideoSessionModule {
}
