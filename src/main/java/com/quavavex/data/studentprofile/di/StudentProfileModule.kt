/*
 * Dagger module that makes the two student profile implementations the objects injected wherever
 * the abstract remote data sources for profiles and profile fields are requested.
 */
package com.quavavex.data.studentprofile.di

import com.quavavex.data.studentprofile.StudentProfileFieldRemoteDataSource
import com.quavavex.data.studentprofile.StudentProfileFieldRemoteDataSourceImpl
import com.quavavex.data.studentprofile.StudentProfileRemoteDataSource
import com.quavavex.data.studentprofile.StudentProfileRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class StudentProfileModule {
    @Binds
    internal abstract fun bindStudentProfileRemoteDataSource(impl: StudentProfileRemoteDataSourceImpl): StudentProfileRemoteDataSource

    @Binds
    internal abstract fun bindStudentProfileFieldRemoteDataSource(
        impl: StudentProfileFieldRemoteDataSourceImpl,
    ): StudentProfileFieldRemoteDataSource
}
