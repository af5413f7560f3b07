/*
 * Tests DeleteAccountViewModel's check of whether the signed-in user may delete their account.
 * Users are built from JSON through RecordingSessionManager. It also covers the screen's button
 * routes and the list ConfirmDeleteAccountViewModel shows. Every view model shares one router that
 * records route names in the order they fire. passFor sends Initialize and waits for loading to
 * end before it reads mayDelete, so any kid it depends on must already be in the store.
 */
package com.quavavex.featuredump.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.quavavex.featuredump.Backend
import com.quavavex.featuredump.FeaturedumpTestApplication
import com.quavavex.featuredump.RecordingSessionManager
import com.quavavex.featuredump.navigation.routers.DeleteAccountRouter
import com.quavavex.featuredump.userFromJson
import com.quavavex.featuredump.waitFor
import com.quavavex.legacycommon.UserSessionManager
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * DeleteAccountFragment's view model over the backend replacement: who may delete their account
 * (no running plan, for the user or any of their kids), and the screen's routes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeaturedumpTestApplication::class)
class DeleteAccountViewModelTest {
    private val routes = mutableListOf<String>()
    /**
     * Callbacks are matched by position: cancel, next, support, deleted. Recording a name for each
     * makes a wrong order visible in the assertions.
     */
    private val router = DeleteAccountRouter({ routes += "cancel" }, { routes += "next" }, { routes += "support" }, { routes += "deleted" })

    private fun passFor(userJson: String): Boolean? {
        val viewModel = DeleteAccountViewModel(RecordingSessionManager(userFromJson(userJson)).manager, router)
        viewModel.onEvent(DeleteAccountEvent.Initialize)
        waitFor { !viewModel.uiState.value.isLoading }
        return viewModel.uiState.value.mayDelete
    }

    @Test
    fun aUserWithARunningPlanMayNotDelete() {
        // planUntil is one year ahead: 365 × 24 × 3600 × 1000 ms are added to the current time, so
        // the plan counts as running.
        val inAYear = System.currentTimeMillis() + 365L * 24 * 3600 * 1000
        assertEquals(false, passFor("""{"userId":"da-1","planUntil":$inAYear}"""))
    }

    @Test
    fun aParentWhoseKidsHaveNoPlanMayDelete() {
        Backend.connect(ApplicationProvider.getApplicationContext())
        // The kid exists on the server with only a kid account type and no planUntil. The parent's
        // check must fetch the kid, and it finds no running plan.
        Backend.server.store.insert("users", mapOf("id" to "da-kid", "userId" to "da-kid", "accountTypes" to listOf("kid")))
        assertEquals(true, passFor("""{"userId":"da-parent","accountTypes":["parent"],"kidIds":["da-kid"]}"""))
    }

    @Test
    fun aUserWithoutKidsMayDeleteAndTheButtonsRoute() {
        assertEquals(true, passFor("""{"userId":"da-2"}"""))
        // A default session manager is enough, since the button events are expected only to route.
        val viewModel = DeleteAccountViewModel(RecordingSessionManager().manager, router)
        viewModel.onEvent(DeleteAccountEvent.NextClicked)
        viewModel.onEvent(DeleteAccountEvent.ContactSupportClicked)
        viewModel.onEvent(DeleteAccountEvent.CancelClicked)
        assertEquals(listOf("next", "support", "cancel"), routes)
    }

    @Test
    fun theConfirmationListsTheParentWhenTheKidsCantBeFetched() {
        val parent = RecordingSessionManager(userFromJson("""{"userId":"da-3","accountTypes":["parent"],"kidIds":["da-kid"]}""")).manager
        // A proxy fails fetchKids alone with an IOException and passes every other call to the
        // parent's manager. The confirmation must then list the parent by themselves.
        val offline = Proxy.newProxyInstance(UserSessionManager::class.java.classLoader, arrayOf(UserSessionManager::class.java)) { _, method, args ->
            if (method.name == "fetchKids") Single.error<Any>(IOException("offline")) else method.invoke(parent, *args.orEmpty())
        } as UserSessionManager
        val viewModel = ConfirmDeleteAccountViewModel(offline, router)
        viewModel.onEvent(ConfirmDeleteAccountEvent.Initialize)
        waitFor { !viewModel.uiState.value.isLoading }
        assertEquals(listOf("da-3"), viewModel.uiState.value.listOfUsers.map { it.userId })
    }
}
