/*
 * Dagger module that makes StudentTestimonialRemoteDataSourceImpl the object injected for
 * StudentTestimonialRemoteDataSource.
 */
package com.quavavex.data.studenttestimonial.di

import com.quavavex.data.studenttestimonial.StudentTestimonialRemoteDataSource
import com.quavavex.data.studenttestimonial.StudentTestimonialRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class StudentTestimonialModule {
    @Binds
    internal abstract fun bindStudentTestimonialRemoteDataSource(impl: StudentTestimonialRemoteDataSourceImpl): StudentTestimonialRemoteDataSource
}
