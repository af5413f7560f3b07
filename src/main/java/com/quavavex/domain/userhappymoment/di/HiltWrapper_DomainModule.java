package com.quavavex.domain.userhappymoment.di;

/**
 * A wrapper of the real {@link DomainModule}.
 */
@dagger.Module(
    includes = {
        DomainModule.class
    }
)
public final class HiltWrapper_DomainModule {
}
