package com.quavavex.startup

import android.content.Context
import androidx.startup.Initializer
import com.quavavex.data.experiment.ExperimentKeyProvider
import com.quavavex.data.experiment.ExperimentRepository
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

/**
 * Runs at process start (androidx.startup): an installation that has no experiment key yet asks
 * the server for one, so that its requests carry it even before anyone signs in.
 */
class ExperimentKeyInitializer : Initializer<Unit> {

    @Inject
    lateinit var experimentKeyProvider: ExperimentKeyProvider

    @Inject
    lateinit var experimentRepository: ExperimentRepository

    override fun create(context: Context) {
        EntryPointAccessors.fromApplication(context, InitializerEntryPoint::class.java).inject(this)
        if (experimentKeyProvider.get() == null) {
            experimentRepository.fetchExperimentKey()
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
