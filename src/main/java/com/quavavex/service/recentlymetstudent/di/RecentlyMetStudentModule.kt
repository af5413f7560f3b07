/*
 * Supplies RecentlyMetStudentApi to Dagger as one Retrofit proxy per component. The module is
 * internal, so only code in the same Kotlin module can include it, and it binds no service
 * wrapper.
 */
package com.quavavex.service.recentlymetstudent.di

import com.quavavex.service.recentlymetstudent.RecentlyMetStudentApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class RecentlyMetStudentModule {

    companion object {
        @Provides
        @Singleton
        @JvmName("provideRecentlyMetStudentApi\$recently_met_student")
        internal fun provideRecentlyMetStudentApi(retrofit: Retrofit): RecentlyMetStudentApi =
            retrofit.create(RecentlyMetStudentApi::class.java)
    }
}
