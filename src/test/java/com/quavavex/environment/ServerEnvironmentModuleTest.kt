/*
 * Checks how ServerEnvironmentModule.provideServerEnvironment picks the server: a set system
 * property outranks everything, a stored choice in app-scoped local storage comes next, and with
 * neither the build type decides. Each test writes through a real LocalStorage over Robolectric's
 * shared preferences and passes a minimal Environment whose only varying field is the build type.
 * The property is process-wide, so it is cleared around every test.
 */
package com.quavavex.environment

import androidx.test.core.app.ApplicationProvider
import com.quavavex.environment.di.ServerEnvironmentModule
import com.quavavex.storage.LocalStorage
import com.quavavex.storage.LocalStorageImpl
import com.quavavex.storage.SharedPreferencesProviderImpl
import com.quavavex.storage.StorageScope
import com.squareup.moshi.Moshi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerEnvironmentModuleTest {
    /**
     * Recreated in setUp for each test, and stored choices are written through it before the
     * provider reads them.
     */
    private lateinit var localStorage: LocalStorage

    @Before
    fun setUp() {
        System.clearProperty(ServerEnvironment.SERVER_URL_PROPERTY)
        localStorage = LocalStorageImpl(
            SharedPreferencesProviderImpl(ApplicationProvider.getApplicationContext()),
            Moshi.Builder().build(),
        )
    }

    @After
    fun tearDown() {
        // Cleared again so a property set by a test never reaches later tests in the same JVM.
        System.clearProperty(ServerEnvironment.SERVER_URL_PROPERTY)
    }

    @Test
    fun systemPropertyPointsEveryAddressAtThatServer() {
        System.setProperty(ServerEnvironment.SERVER_URL_PROPERTY, "http://127.0.0.1:8080/")
        // A stored PRODUCTION choice is saved as well, so the assertions show that the property
        // outranks it.
        localStorage.saveString(ServerEnvironment.KEY_SERVER_ENVIRONMENT, ServerEnvironment.PRODUCTION.key, StorageScope.App)

        val server = ServerEnvironmentModule.provideServerEnvironment(localStorage, environment(BuildType.RELEASE))

        assertEquals("http://127.0.0.1:8080", server.serverUrl)
        assertEquals("ws://127.0.0.1:8080", server.camAiWsUrl)
        assertEquals("http://127.0.0.1:8080", server.chinaServerUrl)
    }

    @Test
    fun customChoiceOfTheDeveloperSettingsUsesItsUrl() {
        localStorage.saveString(ServerEnvironment.KEY_SERVER_ENVIRONMENT, ServerEnvironment.CUSTOM.key, StorageScope.App)
        localStorage.saveString(ServerEnvironment.KEY_CUSTOM_SERVER_URL, "https://10.0.2.2:8443", StorageScope.App)

        val server = ServerEnvironmentModule.provideServerEnvironment(localStorage, environment(BuildType.RELEASE))

        assertEquals(ServerEnvironment.CUSTOM.key, server.key)
        assertEquals("https://10.0.2.2:8443", server.serverUrl)
        // A secure address stays secure for the socket: https becomes wss.
        assertEquals("wss://10.0.2.2:8443", server.camAiWsUrl)
    }

    @Test
    fun withoutAChoiceDebugBuildsUseStagingAndOthersProduction() {
        // Nothing is stored here, so only the build type decides.
        assertEquals(
            ServerEnvironment.STAGING,
            ServerEnvironmentModule.provideServerEnvironment(localStorage, environment(BuildType.DEBUG)),
        )
        assertEquals(
            ServerEnvironment.PRODUCTION,
            ServerEnvironmentModule.provideServerEnvironment(localStorage, environment(BuildType.PRODUCTION)),
        )
    }

    private fun environment(buildType: BuildType) = object : Environment {
        override val platform: Platform = Platform.Classic
        override val distribution: Distribution = Distribution.GooglePlay
        override val buildType: BuildType = buildType
    }
}
