/*
 * Wires AppVersionCheck with a PlatformDataSource that logs each version query and replays queued
 * answers, and an AppUpgrade that records each flag it is given. Unconfined dispatchers let each
 * call finish before it returns, and reflection proxies fill the LocalStorage and AppInfoProvider
 * interfaces. One test checks that a successful answer upgrades once and stops further queries.
 * The other checks that a failed query upgrades nothing until retryIfFailed asks again and
 * succeeds.
 */
package com.quavavex.upgrade

import com.quavavex.data.core.Result
import com.quavavex.data.platform.ClientAppIdStore
import com.quavavex.data.platform.ClientAppRepository
import com.quavavex.data.platform.PlatformDataSource
import com.quavavex.data.platform.PlatformRepository
import com.quavavex.domain.platform.EnsureClientAppRegisteredUseCase
import com.quavavex.domain.platform.GetVersionSupportUseCase
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.environment.ServerEnvironment
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.platform.ClientApp
import com.quavavex.service.platform.VersionSupport
import com.quavavex.storage.LocalStorage
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The start-up version check: the server's answer goes to the build's upgrade once; a failed
 * check is asked again only through retryIfFailed.
 */
class AppVersionCheckTest {

    /**
     * One entry per upgrade call, holding the supported flag it received.
     */
    private val upgrades = mutableListOf<Boolean>()
    /**
     * Each version query, recorded as "platform version".
     */
    private val asked = mutableListOf<String>()
    /**
     * Answers are used in the order they were queued. An extra query calls removeFirst on an empty
     * deque and throws, failing the test.
     */
    private val answers = ArrayDeque<Result<VersionSupport>>()

    private val check = run {
        val dataSource = object : PlatformDataSource {
            override suspend fun getVersionSupport(platform: String, appVersion: String): Result<VersionSupport> {
                asked += "$platform $appVersion"
                return answers.removeFirst()
            }

            // Registration fails with a NetworkError in both tests.
            override suspend fun registerClientApp(platform: String, appVersion: String): Result<ClientApp> =
                Result.NetworkError(IOException())
        }
        // Unconfined resumes work on the calling thread, so the effects of each check can be seen
        // as soon as its call returns inside runBlocking.
        val dispatchers = object : DispatcherProvider {
            override fun default() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun main() = Dispatchers.Unconfined
        }
        AppVersionCheck(
            object : AppUpgrade {
                override fun upgrade(supported: Boolean) {
                    upgrades += supported
                }

                override fun resumeUpdateIfNeeded() = Unit
            },
            object : Environment {
                // This platform's toString is the first part of the recorded query.
                override val platform = Platform.Classic
                override val distribution = Distribution.China
                override val buildType = BuildType.RELEASE
            },
            GetVersionSupportUseCase(PlatformRepository(dataSource), dispatchers),
            EnsureClientAppRegisteredUseCase(
                ClientAppRepository(dataSource, ClientAppIdStore(proxy(LocalStorage::class.java), ServerEnvironment.custom("http://localhost/"))),
                dispatchers,
            ),
            proxy(AppInfoProvider::class.java) { name -> if (name == "provideVersionName") "5.1.0" else null },
            dispatchers,
        )
    }

    @Test
    fun anUnsupportedVersionUpgradesOnceAndIsNotAskedAgain() = runBlocking {
        answers += Result.Success(VersionSupport(supported = false))

        check.checkForAvailableUpdates()
        // After a successful answer, neither the second check nor the retry queries again, which
        // is why exactly one query is recorded.
        check.checkForAvailableUpdates()
        check.retryIfFailed()

        assertEquals(listOf(Platform.Classic.toString() + " 5.1.0"), asked)
        assertEquals(listOf(false), upgrades)
    }

    @Test
    fun aFailedCheckUpgradesNothingUntilTheRetrySucceeds() = runBlocking {
        // The first check uses the failure, and retryIfFailed uses the success queued next.
        answers += Result.NetworkError(IOException())
        answers += Result.Success(VersionSupport(supported = true))

        check.checkForAvailableUpdates()
        assertEquals(emptyList<Boolean>(), upgrades)

        check.retryIfFailed()
        // Two queries: the failed check and the retry.
        assertEquals(2, asked.size)
        assertEquals(listOf(true), upgrades)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when (method.name) {
                "hashCode" -> 0
                else -> answer(method.name)
            }
        } as T
}
