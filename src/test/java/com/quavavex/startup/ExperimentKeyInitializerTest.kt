/*
 * Runs ExperimentKeyInitializer.create against an Application that is also Hilt's generated
 * component manager. The initializer's entry point lookup therefore gets a component whose inject
 * sets a key provider over storedKey and a repository over a server that counts its key requests.
 * One test starts with no key and expects the first server key to be stored. The other starts with
 * a key and expects it kept, with no request made.
 */
package com.quavavex.startup

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.core.Result
import com.quavavex.data.experiment.ExperimentKeyProvider
import com.quavavex.data.experiment.ExperimentRemoteDataSource
import com.quavavex.data.experiment.ExperimentRepository
import com.quavavex.service.core.QuavavexResponse
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An installation whose key store and server the initializer gets through its entry point.
 */
class StartupTestApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * storedKey is the only state the key provider reads and writes; a test sets it before create
     * to start from an installation that already has a key.
     */
    var storedKey: String? = null
    var keyRequests = 0

    private val keyProvider = object : ExperimentKeyProvider {
        override fun get(): String? = storedKey

        override fun set(experimentKey: String) {
            storedKey = experimentKey
        }
    }

    private val server = object : ExperimentRemoteDataSource {
        override suspend fun getExperimentParams(experimentName: String, assign: Boolean): Result<QuavavexResponse<Map<String, Any>>> =
            throw UnsupportedOperationException()

        // Each call bumps keyRequests first, so the nth request returns key-n; the first one gives
        // key-1, which the first test expects.
        override suspend fun getExperimentKey(): Result<String> {
            keyRequests++
            return Result.Success("key-${keyRequests}")
        }
    }

    private val component = object : GeneratedComponent, InitializerEntryPoint {
        override fun inject(initializer: ExperimentKeyInitializer) {
            initializer.experimentKeyProvider = keyProvider
            // Unconfined starts coroutines launched in this scope on the calling thread, so work
            // that never really suspends, like this server's, can finish before create returns.
            initializer.experimentRepository = ExperimentRepository(CoroutineScope(Dispatchers.Unconfined), keyProvider, server)
        }
    }

    /**
     * Hilt's entry point lookup on an Application goes through generatedComponent, so returning
     * the object that implements InitializerEntryPoint is what routes create to inject.
     */
    override fun generatedComponent(): Any = component
}

@RunWith(RobolectricTestRunner::class)
@Config(application = StartupTestApplication::class)
class ExperimentKeyInitializerTest {
    /**
     * Robolectric creates the application anew for each test, so storedKey and keyRequests start
     * at null and 0 in both tests.
     */
    private val app = ApplicationProvider.getApplicationContext<StartupTestApplication>()

    @Test
    fun anInstallationWithoutAKeyGetsOneFromTheServerAtStart() {
        ExperimentKeyInitializer().create(app)

        assertEquals("key-1", app.storedKey)
    }

    @Test
    fun anInstallationWithAKeyKeepsIt() {
        app.storedKey = "kept"

        ExperimentKeyInitializer().create(app)

        assertEquals("kept", app.storedKey)
        assertEquals(0, app.keyRequests)
    }
}
