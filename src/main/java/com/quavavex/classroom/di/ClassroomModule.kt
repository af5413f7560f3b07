/*
 * Binds ClassroomObserverStoreImpl as ClassroomObserverStore in the app-wide component; with
 * Singleton, every injection of the store gets the same instance.
 */
package com.quavavex.classroom.di

import com.quavavex.classroom.ClassroomObserverStore
import com.quavavex.classroom.ClassroomObserverStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ClassroomModule {
    @Binds
    @Singleton
    internal abstract fun bindClassroomObserverStore(impl: ClassroomObserverStoreImpl): ClassroomObserverStore
}
