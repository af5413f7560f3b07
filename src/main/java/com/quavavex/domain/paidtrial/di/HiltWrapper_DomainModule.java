package com.quavavex.domain.paidtrial.di;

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
