/*
 * Provides one shared StudentSkillPracticeSettingApi, a Retrofit proxy built from the injected
 * Retrofit instance; the Hilt wrapper module includes this module.
 */
package com.quavavex.service.studentskillpracticesetting.di

import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSettingApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class StudentSkillPracticeSettingModule {

    companion object {
        @Provides
        @Singleton
        fun provideStudentSkillPracticeSettingApi(retrofit: Retrofit): StudentSkillPracticeSettingApi =
            retrofit.create(StudentSkillPracticeSettingApi::class.java)
    }
}
