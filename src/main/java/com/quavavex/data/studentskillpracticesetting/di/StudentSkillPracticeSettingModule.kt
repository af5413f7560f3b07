/*
 * Dagger module that makes StudentSkillPracticeSettingRemoteDataSourceImpl the object injected
 * wherever the abstract StudentSkillPracticeSettingRemoteDataSource is asked for.
 */
package com.quavavex.data.studentskillpracticesetting.di

import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRemoteDataSource
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class StudentSkillPracticeSettingModule {
    @Binds
    internal abstract fun bindStudentSkillPracticeSettingRemoteDataSource(impl: StudentSkillPracticeSettingRemoteDataSourceImpl): StudentSkillPracticeSettingRemoteDataSource
}
