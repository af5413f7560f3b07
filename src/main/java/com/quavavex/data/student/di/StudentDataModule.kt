/*
 * Binds the abstract student remote source to its implementation, which is the one that
 * StudentRepository and its mediators call.
 */
package com.quavavex.data.student.di

import com.quavavex.data.student.StudentRemoteDataSource
import com.quavavex.data.student.StudentRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class StudentDataModule {
    @Binds
    internal abstract fun bindStudentRemoteDataSource(impl: StudentRemoteDataSourceImpl): StudentRemoteDataSource
}
