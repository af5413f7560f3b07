/*
 * Tells Dagger to supply StudentLearningTargetRemoteDataSourceImpl wherever
 * StudentLearningTargetRemoteDataSource is injected, so consumers depend only on that type.
 */
package com.quavavex.data.studentlearningtargets.di

import com.quavavex.data.studentlearningtargets.StudentLearningTargetRemoteDataSource
import com.quavavex.data.studentlearningtargets.StudentLearningTargetRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class StudentLearningTargetModule {

    @Binds
    internal abstract fun bindRemoteDataSource(
        impl: StudentLearningTargetRemoteDataSourceImpl,
    ): StudentLearningTargetRemoteDataSource
}
