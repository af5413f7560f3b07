/*
 * Provides one shared StudentSkillGroupingInfoApi, a Retrofit proxy built from the injected
 * Retrofit instance; the Hilt wrapper module includes this module.
 */
package com.quavavex.service.studentskillgroupinginfo.di

import com.quavavex.service.studentskillgroupinginfo.StudentSkillGroupingInfoApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class StudentSkillGroupingInfoModule {

    companion object {
        @Provides
        @Singleton
        fun provideStudentSkillGroupingInfoApi(retrofit: Retrofit): StudentSkillGroupingInfoApi =
            retrofit.create(StudentSkillGroupingInfoApi::class.java)
    }
}
