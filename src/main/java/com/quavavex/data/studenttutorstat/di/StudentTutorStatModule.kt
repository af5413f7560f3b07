/*
 * Dagger module that makes StudentTutorStatRemoteDataSourceImpl the object injected for
 * StudentTutorStatRemoteDataSource.
 */
package com.quavavex.data.studenttutorstat.di

import com.quavavex.data.studenttutorstat.StudentTutorStatRemoteDataSource
import com.quavavex.data.studenttutorstat.StudentTutorStatRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class StudentTutorStatModule {
    @Binds
    internal abstract fun bindStudentTutorStatRemoteDataSource(impl: StudentTutorStatRemoteDataSourceImpl): StudentTutorStatRemoteDataSource
}
