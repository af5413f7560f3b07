/*
 * Binds StudentTestimonialService to StudentTestimonialServiceImpl and provides one
 * StudentTestimonialApi, created from the injected Retrofit instance.
 */
package com.quavavex.service.studentreport.di

import com.quavavex.service.studenttestimonial.StudentTestimonialApi
import com.quavavex.service.studenttestimonial.StudentTestimonialService
import com.quavavex.service.studenttestimonial.StudentTestimonialServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The student testimonial service's bindings (this package holds them).
 */
@Module
internal abstract class StudentTestimonialModule {

    /**
     * Singleton means the whole graph shares one implementation instance.
     */
    @Binds
    @Singleton
    internal abstract fun bindStudentTestimonialApiService(impl: StudentTestimonialServiceImpl): StudentTestimonialService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideStudentTestimonialApi\$student_testimonial")
        internal fun provideStudentTestimonialApi(retrofit: Retrofit): StudentTestimonialApi =
            retrofit.create(StudentTestimonialApi::class.java)
    }
}
