/*
 * Wires the student-profile services into the dependency graph. It binds both service interfaces
 * to their implementations, adds the two profile JSON adapters to the shared set of
 * AnnotatedJsonAdapter, and creates one StudentProfileApi, which both service implementations
 * receive.
 */
package com.quavavex.service.studentprofile.di

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.quavavex.service.studentprofile.StudentProfileAdapter
import com.quavavex.service.studentprofile.StudentProfileApi
import com.quavavex.service.studentprofile.StudentProfileApiService
import com.quavavex.service.studentprofile.StudentProfileApiServiceImpl
import com.quavavex.service.studentprofile.StudentProfileFieldApiService
import com.quavavex.service.studentprofile.StudentProfileFieldApiServiceImpl
import com.quavavex.service.studentprofile.UpdateFieldInputAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class StudentProfileModule {

    @Binds
    @Singleton
    internal abstract fun bindStudentProfileApiService(impl: StudentProfileApiServiceImpl): StudentProfileApiService

    @Binds
    @Singleton
    internal abstract fun bindStudentProfileFieldApiService(
        impl: StudentProfileFieldApiServiceImpl
    ): StudentProfileFieldApiService

    /**
     * IntoSet adds the adapter to the AnnotatedJsonAdapter set, next to StudentProfileAdapter,
     * rather than binding it alone.
     */
    @Binds
    @IntoSet
    @Singleton
    internal abstract fun bindInputJsonAdapterIntoSet(impl: UpdateFieldInputAdapter): AnnotatedJsonAdapter

    @Binds
    @IntoSet
    @Singleton
    internal abstract fun bindStudentProfileAdapterIntoSet(impl: StudentProfileAdapter): AnnotatedJsonAdapter

    companion object {
        @Provides
        @Singleton
        @JvmName("provideStudentProfileApi\$student_profile")
        internal fun provideStudentProfileApi(retrofit: Retrofit): StudentProfileApi =
            retrofit.create(StudentProfileApi::class.java)
    }
}
