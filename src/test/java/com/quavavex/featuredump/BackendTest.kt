package com.quavavex.featuredump

import android.app.Application
import android.os.Looper
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.EnvironmentEntryPoint
import com.quavavex.environment.Platform
import com.quavavex.environment.ServerEnvironment
import com.quavavex.legacycommon.LocalStorage
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.storage.LocalStorageEntryPoint
import com.quavavex.storage.LocalStorageImpl
import com.quavavex.storage.SharedPreferencesProviderImpl
import com.squareup.moshi.Moshi
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The app as the older screens' clients (QuavavexClient, Webservice) see it: storage and build
 * through the entry points they read.
 */
class FeaturedumpTestApplication : Application(), GeneratedComponentManager<Any> {
    private val component by lazy {
        object : GeneratedComponent, LocalStorageEntryPoint, EnvironmentEntryPoint {
            override val localStorage = LocalStorageImpl(SharedPreferencesProviderImpl(this@FeaturedumpTestApplication), Moshi.Builder().build())
            override val environment = object : Environment {
                override val platform: Platform = Platform.Classic
                override val distribution: Distribution = Distribution.GooglePlay
                override val buildType = BuildType.DEBUG
            }
        }
    }

    override fun generatedComponent(): Any = component
}

/**
 * One backend replacement per test JVM: QuavavexClient builds its Retrofit once, on first use,
 * from the server URL property.
 */
object Backend {
    val server: BackendServer by lazy {
        BackendServer().also { System.setProperty(ServerEnvironment.SERVER_URL_PROPERTY, it.start()) }
    }

    /** Points the app's clients at the server. */
    fun connect(app: Application): BackendServer {
        val started = server
        LocalStorage.initialize(app)
        QuavavexClient.initialize(app)
        return started
    }
}

/** Runs the main looper, where the clients' callbacks and the view models' coroutines run, until [done] holds. */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
