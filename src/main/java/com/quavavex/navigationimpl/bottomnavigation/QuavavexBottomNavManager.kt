/*
 * Wires the bottom navigation to the NavController from init onward. One destination listener
 * records navigation for Sentry and another toggles the view's visibility. One coroutine rebuilds
 * the menu on each new tab list, and another reloads the avatar when its URL or the tab list
 * changes. shownTabs is the state they share: showTabs writes it, and the item listener and
 * showAvatar read it, so an avatar goes only on tabs already in the menu. Each rebuild sets every
 * icon back to the tab's own icon, which is why the avatar stream is combined with the tab stream.
 */
package com.quavavex.navigationimpl.bottomnavigation

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.View
import androidx.core.view.MenuItemCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.navigation.BottomNavManager
import com.quavavex.navigation.ExplicitArgs
import com.quavavex.navigation.NavTab
import com.quavavex.navigation.NavTabType
import com.quavavex.navigation.NavigationConfigs
import com.quavavex.tracking.sentry.SentryNavListener
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ActivityContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The bottom navigation of the main activity: it shows the tabs that [NavTabsProvider] gives for
 * the displayed user, opens a tab's flow when it is tapped (and logs the tap), shows the user's
 * avatar on the avatar tab, and shows itself only above the destinations that
 * [NavigationConfigs.getShowBottomNavDestinations] names, unless the destination's arguments ask
 * for it to hide ([ExplicitArgs.HIDE_BOTTOM_NAV]).
 */
class QuavavexBottomNavManager @AssistedInject constructor(
    @Assisted private val navController: NavController,
    @Assisted private val coroutineScope: CoroutineScope,
    @Assisted private val navView: BottomNavigationView,
    private val navConfigs: NavigationConfigs,
    @ActivityContext private val context: Context,
    private val navTabsByType: Map<Class<*>, @JvmSuppressWildcards NavTab>,
    sentryNavListener: SentryNavListener,
    private val userSessionManager: UserSessionManager,
    private val imageUrlProvider: ImageUrlProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val navTabsProvider: NavTabsProvider,
    private val loggingManager: LoggingManager,
) : BottomNavManager {

    /**
     * The tabs last put in the menu. It starts empty, so the first emission always builds the
     * menu, and a list equal to it is skipped.
     */
    private var shownTabs: List<NavTab> = emptyList()

    /**
     * The last avatar loaded; null means the avatar tabs show their placeholder.
     */
    private var avatar: Drawable? = null

    init {
        navController.addOnDestinationChangedListener(sentryNavListener)
        // Arguments may be null, and then the flag reads as false. Example: a listed destination
        // whose arguments hold HIDE_BOTTOM_NAV true is GONE.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            navView.visibility = if (isBottomNavShown(destination, arguments?.getBoolean(ExplicitArgs.HIDE_BOTTOM_NAV) == true)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Each tab tints its own icon; the avatar keeps its colours.
        navView.itemIconTintList = null

        // navTabs is a StateFlow, so its current list arrives at once and the menu is filled right
        // after construction.
        coroutineScope.launch {
            navTabsProvider.navTabs.collect { tabs -> showTabs(tabs) }
        }
        // Re-emits the URL when the tab list changes too, because a rebuilt menu shows the
        // placeholder again until showAvatar runs.
        coroutineScope.launch {
            userSessionManager.displayUserFlow
                .map { it?.avatarDynamicUrl }
                .distinctUntilChanged()
                .combine(navTabsProvider.navTabs) { url, _ -> url }
                .collect { url -> showAvatar(url) }
        }
    }

    /**
     * Does nothing when no tab is bound to the type or the tab is not in the current menu.
     * Otherwise the selection goes through the item listener set in showTabs, as a tap would.
     */
    override fun selectTab(type: NavTabType) {
        val tab = navTabsByType[type::class.java] ?: return
        if (navView.menu.findItem(tab.id) != null) {
            navView.selectedItemId = tab.id
        }
    }

    private fun isBottomNavShown(destination: NavDestination, explicitlyHidden: Boolean): Boolean =
        !explicitlyHidden && destination.id in navConfigs.getShowBottomNavDestinations()

    private fun showTabs(tabs: List<NavTab>) {
        if (tabs == shownTabs) return
        shownTabs = tabs
        val menu = navView.menu
        menu.clear()
        tabs.forEachIndexed { order, tab ->
            val item = menu.add(Menu.NONE, tab.id, order, tab.titleRes)
            item.icon = tab.getTabIcon(context)
            MenuItemCompat.setIconTintList(item, tab.getIconTintList(context))
        }
        // Called after every rebuild so the controller is tied to the new items; its item listener
        // is then replaced below.
        navView.setupWithNavController(navController)
        // Replaces the listener of setupWithNavController: it navigates the same way and logs the tap.
        navView.setOnItemSelectedListener { item ->
            shownTabs.firstOrNull { it.id == item.itemId }?.let { loggingManager.logOnClick(it.loggingTag) }
            NavigationUI.onNavDestinationSelected(item, navController)
        }
        // Clearing the menu drops the checked state, so the tab whose id is the current
        // destination or one of its parent graphs is checked again.
        navController.currentDestination?.let { current ->
            tabs.firstOrNull { tab -> current.hierarchy.any { it.id == tab.id } }
                ?.let { menu.findItem(it.id)?.isChecked = true }
        }
    }

    /**
     * The dynamic URL is resolved first and may come back null. The load runs on the io
     * dispatcher, and only a SuccessResult counts as loaded.
     */
    private suspend fun showAvatar(avatarDynamicUrl: String?) {
        val url = imageUrlProvider.getAvatarUrl(avatarDynamicUrl)
        val loaded = url?.let {
            withContext(dispatcherProvider.io()) {
                val request = ImageRequest.Builder(context)
                    .data(it)
                    .transformations(CircleCropTransformation())
                    .build()
                (context.imageLoader.execute(request) as? SuccessResult)?.drawable
            }
        }
        // A failed load keeps the avatar shown before; no avatar at all shows the placeholder.
        if (loaded != null || url == null) avatar = loaded
        // Only avatar tabs present in the current menu are touched; with no avatar they fall back
        // to their placeholder.
        shownTabs.filterIsInstance<AvatarNavTab>().forEach { tab ->
            navView.menu.findItem(tab.id)?.icon = avatar ?: tab.getTabIcon(context)
        }
    }
}
