package com.quavavex.featuredump.di

import com.quavavex.featuredump.QuavavexShareClickListener
import com.quavavex.legacycommon.ShareClickListener

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Bindings that live as long as the main activity: the share button of the thank-you and
 * referral screens shares through that activity.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class MainActivityModule {
    @Binds
    internal abstract fun bindShareClickListener(impl: QuavavexShareClickListener): ShareClickListener
}
