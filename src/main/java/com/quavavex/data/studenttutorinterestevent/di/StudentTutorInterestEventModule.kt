/*
 * Dagger module that makes StudentTutorInterestEventRemoteDataSourceImpl the object injected
 * wherever StudentTutorInterestEventRemoteDataSource is asked for.
 */
package com.quavavex.data.studenttutorinterestevent.di

import com.quavavex.data.studenttutorinterestevent.StudentTutorInterestEventRemoteDataSource
import com.quavavex.data.studenttutorinterestevent.StudentTutorInterestEventRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class StudentTutorInterestEventModule {
    @Binds
    internal abstract fun bindStudentTutorInterestEventRemoteDataSource(impl: StudentTutorInterestEventRemoteDataSourceImpl): StudentTutorInterestEventRemoteDataSource
}
