/*
 * Builds the app's ExperimentRepository on the test's coroutine scope, with an in-memory key
 * holder and a remote data source wired to AppBackend's Retrofit. The first test puts a
 * two-variant experiment in the server's store, signs in, and reads the params with and without
 * assignment. The second test fetches the installation key and waits for the launched work before
 * checking that it was stored.
 */
package com.quavavex.service.core

import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.core.Result
import com.quavavex.data.experiment.ExperimentKeyProvider
import com.quavavex.data.experiment.ExperimentRemoteDataSourceImpl
import com.quavavex.data.experiment.ExperimentRepository
import com.quavavex.service.experiment.ExperimentApi
import com.quavavex.service.experiment.ExperimentKeyApi
import com.quavavex.service.experiment.ExperimentServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Experiments through the app's experiment repository: a signed-in user placed in a variant for good,
 * and the key that places the installation before sign-in.
 */
class ExperimentEndpointTest {
    private val backend = AppBackend()
    /**
     * Holds the key in a field so the test can read what the repository set.
     */
    private val keys = object : ExperimentKeyProvider {
        var key: String? = null
        override fun get() = key
        override fun set(experimentKey: String) {
            key = experimentKey
        }
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun aUserIsPlacedInOneVariantOnlyWhenAssignIsAskedAndStaysThere() = runBlocking {
        backend.server.store.insert(
            "experiments",
            mapOf("id" to EXPERIMENT, "variants" to listOf(mapOf("cardStyle" to "compact"), mapOf("cardStyle" to "wide"))),
        )
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        val experiments = repository(this)

        // Before any assignment, a read that does not assign returns no params.
        assertTrue(params(experiments, assign = false).isEmpty())
        val placed = params(experiments, assign = true)
        assertTrue(placed["cardStyle"] in listOf("compact", "wide"))
        // Later reads without assign return the variant already chosen.
        assertEquals(placed, params(experiments, assign = false))
    }

    @Test
    fun theInstallationsKeyIsFetchedAndKept() = runBlocking {
        repository(this).fetchExperimentKey()
        // The repository was given runBlocking's scope, so joining every child of its Job waits
        // for work the fetch launched.
        coroutineContext[Job]!!.children.forEach { it.join() }

        assertTrue(!keys.key.isNullOrEmpty())
    }

    private fun repository(scope: CoroutineScope) = ExperimentRepository(
        scope,
        keys,
        ExperimentRemoteDataSourceImpl(
            ExperimentServiceImpl(backend.retrofit.create(ExperimentApi::class.java), backend.retrofit.create(ExperimentKeyApi::class.java)),
            ErrorResponseHandlerImpl(backend.moshi),
        ),
    )

    /**
     * Takes only the first emission and casts it to Result.Success, so an error result fails the
     * test with a ClassCastException.
     */
    private suspend fun params(experiments: ExperimentRepository, assign: Boolean): Map<String, Any> =
        (experiments.getExperimentParams(EXPERIMENT, assign).first() as Result.Success).data.result

    private companion object {
        const val EXPERIMENT = "tutor_card_style"
    }
}
