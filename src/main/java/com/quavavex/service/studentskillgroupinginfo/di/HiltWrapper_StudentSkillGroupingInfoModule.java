package com.quavavex.service.studentskillgroupinginfo.di;

/**
 * Includes StudentSkillGroupingInfoModule, so installing this module brings in that module's
 * bindings as well.
 */
@dagger.Module(
    includes = {
        StudentSkillGroupingInfoModule.class,
    }
)
public final class HiltWrapper_StudentSkillGroupingInfoModule {
}
