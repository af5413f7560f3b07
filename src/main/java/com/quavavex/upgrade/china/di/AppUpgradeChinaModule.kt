/*
 * Wires the upgrade module's Dagger graph so that requests for AppUpgrade, UpdateRequiredPrompt
 * and ApkDownloads resolve to their concrete implementations, and supplies the text that the
 * update prompt shows.
 */
package com.quavavex.upgrade.china.di

import com.quavavex.upgrade.AppUpgrade
import com.quavavex.upgrade.UpdateRequiredDialog
import com.quavavex.upgrade.UpdateRequiredPrompt
import com.quavavex.upgrade.UpdateRequiredPromptText
import com.quavavex.upgrade.china.ApkDownloads
import com.quavavex.upgrade.china.ApkDownloadsImpl
import com.quavavex.upgrade.china.AppUpgradeChinaImpl
import com.quavavex.upgrade.china.R

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class AppUpgradeChinaModule {

    @Binds
    internal abstract fun bindAppUpgrade(appUpgrade: AppUpgradeChinaImpl): AppUpgrade

    @Binds
    internal abstract fun bindUpdateRequiredPrompt(prompt: UpdateRequiredDialog): UpdateRequiredPrompt

    @Binds
    internal abstract fun bindApkDownloads(downloads: ApkDownloadsImpl): ApkDownloads

    companion object {

        /**
         * Passes null as the first argument, then the upgrade-required message from this module's
         * resources and the install-now label from the shared common resources.
         */
        @Provides
        fun provideUpdateRequiredPromptText() = UpdateRequiredPromptText(
            null,
            R.string.app_upgrade_required,
            com.quavavex.common.R.string.install_now
        )
    }
}
