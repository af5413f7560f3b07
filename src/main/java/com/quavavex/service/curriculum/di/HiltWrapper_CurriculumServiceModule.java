/*
 * A Dagger module whose only role is to include CurriculumServiceModule.
 */
package com.quavavex.service.curriculum.di;

@dagger.Module(
    includes = {
        CurriculumServiceModule.class,
    }
)
public final class HiltWrapper_CurriculumServiceModule {
}
