/*
 * Dagger module that makes StudentSkillGroupingInfoRemoteDataSourceImpl the object injected
 * wherever StudentSkillGroupingInfoRemoteDataSource is asked for.
 */
package com.quavavex.data.studentskillgroupinginfo.di

import com.quavavex.data.studentskillgroupinginfo.StudentSkillGroupingInfoRemoteDataSource
import com.quavavex.data.studentskillgroupinginfo.StudentSkillGroupingInfoRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class StudentSkillGroupingInfoModule {
    @Binds
    internal abstract fun bindStudentSkillGroupingInfoRemoteDataSource(impl: StudentSkillGroupingInfoRemoteDataSourceImpl): StudentSkillGroupingInfoRemoteDataSource
}
