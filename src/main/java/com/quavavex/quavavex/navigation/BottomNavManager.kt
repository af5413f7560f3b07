/*
 * Wires a BottomNavigationView to a NavController: it adds one extra menu entry, binds an icon to
 * each of four tabs, hides the bar on chosen destinations and forwards taps through NavigationUI.
 * A BehaviorSubject carries whether the settings tab is current; destination changes, item
 * selections and the initial selected id all feed it, and its subscriber redraws the settings
 * icon's border on the main thread. The settings icon is a two-layer drawable of border and
 * avatar, and a Coil request can swap in a new avatar once a URL arrives. Both subscriptions share
 * one CompositeDisposable, which is cleared when the view detaches from its window.
 */
package com.quavavex.quavavex.navigation

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.MenuItem
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import coil.Coil
import coil.DefaultRequestOptions
import coil.request.LoadRequestBuilder
import coil.size.PixelSize
import coil.target.Target
import coil.transform.CircleCropTransformation
import com.quavavex.quavavex.R
import com.quavavex.quavavex.utils.getPlatformDependent
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class BottomNavManager(
    private val bottomNavView: BottomNavigationView,
    private val navController: NavController,
    private val topLevelDestinations: Set<Int>,
    private val hideBottomNavDestinations: Set<Int>,
) {
    /**
     * True means the settings border should show; distinctUntilChanged downstream means the same
     * value sent by both the item listener and the destination listener redraws only once.
     */
    private val settingsTabSelectionStream = BehaviorSubject.create<Boolean>()

    private val compositeDisposable = CompositeDisposable()

    private val homeNavTab = NavTab.Home
    private val tutorsNavTab = NavTab.Tutors
    private val variableNavTab = NavTab.Variable
    /**
     * Settings is a class rather than an object because it holds per-instance state (menu item,
     * border, avatar), so each manager draws on its own copy.
     */
    private val settingsNavTab = NavTab.Settings()

    init {
        // "highlight" the settings tab when it's the current one
        compositeDisposable.add(settingsTabSelectionStream
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { shouldHighlight ->
                getContext()?.let {
                    settingsNavTab.updateBorder(shouldHighlight, it)
                }
            })


        // Must run before the findItem call at the end of init, since binding a null item into the
        // non-null bindMenuItem parameter would throw.
        bottomNavView.menu.add(0, variableNavTab.id, NavTab.Variable.ORDER_IN_CATEGORY, variableNavTab.titleRes)

        // Non-top-level screens are skipped, so moving from settingsFragment into a nested screen
        // keeps the highlight at true.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            // we really only care about top-level destinations
            if (topLevelDestinations.contains(destination.id)) {
                settingsTabSelectionStream.onNext(destination.id == R.id.settingsFragment)
            }
        }

        // GONE rather than INVISIBLE, so the layout reclaims the bar's space on those
        // destinations.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (hideBottomNavDestinations.contains(destination.id)) {
                bottomNavView.visibility = View.GONE
            } else {
                bottomNavView.visibility = View.VISIBLE
            }
        }

        // This installs NavigationUI's own item-selected listener, which the call below replaces;
        // that is why the replacement has to call onNavDestinationSelected itself.
        bottomNavView.setupWithNavController(navController)

        // since it's the beginning of the "stream" need to explicitly emit all the state right away
        settingsTabSelectionStream.onNext(bottomNavView.selectedItemId == settingsNavTab.id)

        // The settings check here compares against the tab id (settings_tab_flow), while the
        // destination listener compares against settingsFragment, so both paths can feed the
        // stream.
        bottomNavView.setOnNavigationItemSelectedListener {
            settingsTabSelectionStream.onNext(it.itemId == settingsNavTab.id)

            // navigate through NavigationUI
            NavigationUI.onNavDestinationSelected(it, navController)
            // Returning true marks the item as selected whether or not navigation succeeded.
            true
        }

        // Tapping the current tab from a nested screen navigates back to the tab's destination,
        // while at a top-level screen it does nothing; a null current destination counts as not
        // top-level.
        bottomNavView.setOnNavigationItemReselectedListener {
            // only navigate again when away from a top-level destination
            if (!topLevelDestinations.contains(navController.currentDestination?.id)) {
                NavigationUI.onNavDestinationSelected(it, navController)
            }
        }

        // clear the view-wide icon tint so each tab's own tint list applies
        bottomNavView.itemIconTintList = null

        // stop the subscriptions once the navigation view leaves its window
        bottomNavView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                // clear() disposes the current subscriptions but keeps the container usable; the
                // settings-highlight subscription made in init is not recreated on reattach.
                compositeDisposable.clear()
            }
        })

        // Each tab's item must already exist in the menu, either from the menu resource or from
        // the add call above.
        variableNavTab.bindMenuItem(bottomNavView.menu.findItem(variableNavTab.id), bottomNavView.context)
        tutorsNavTab.bindMenuItem(bottomNavView.menu.findItem(tutorsNavTab.id), bottomNavView.context)
        homeNavTab.bindMenuItem(bottomNavView.menu.findItem(homeNavTab.id), bottomNavView.context)
        settingsNavTab.bindMenuItem(bottomNavView.menu.findItem(settingsNavTab.id), bottomNavView.context)
    }

    private fun getContext(): Context? {
        return bottomNavView.context
    }

    /**
     * Each distinct URL starts one Coil load, and repeats of the last URL are dropped; the
     * subscription ends when the view detaches.
     */
    fun onUserAvatarStream(userAvatarStream: Observable<String>) {
        val disposable = userAvatarStream
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { avatarUrl: String ->
                getContext()?.let {
                    settingsNavTab.updateAvatar(avatarUrl, it)
                }
            }

        compositeDisposable.add(disposable)
    }

    /**
     * A positive count shows it on the badge, so 3 shows "3"; zero or a negative count removes the
     * badge entirely.
     */
    fun setBadgeCount(menuItemId: Int, count: Int) {
        if (count > 0) {
            bottomNavView.getOrCreateBadge(menuItemId).number = count
        } else {
            bottomNavView.removeBadge(menuItemId)
        }
    }

    sealed class NavTab {
        /**
         * The id must match both the menu item and a navigation destination, because
         * onNavDestinationSelected navigates by item id.
         */
        abstract fun bindMenuItem(menuItem: MenuItem, context: Context)
        abstract val id: Int

        object Home : NavTab() {
            override val id: Int = R.id.homeFragment

            override fun bindMenuItem(menuItem: MenuItem, context: Context) {
                // A per-item tint list only takes effect because the view-wide itemIconTintList is
                // cleared in init.
                MenuItemCompat.setIconTintList(menuItem, ContextCompat.getColorStateList(context, R.color.bottom_icons))
                menuItem.icon = AppCompatResources.getDrawable(context, R.drawable.ic_home)
            }
        }

        object Tutors : NavTab() {
            override val id: Int = R.id.tutorsFragment

            override fun bindMenuItem(menuItem: MenuItem, context: Context) {
                MenuItemCompat.setIconTintList(menuItem, ContextCompat.getColorStateList(context, R.color.bottom_icons))
                menuItem.icon = AppCompatResources.getDrawable(context, R.drawable.ic_search)
            }
        }

        object Variable : NavTab() {
            // note: the ordering within a category doesn't matter for us
            // since we control which fragments we add to the category order
            const val ORDER_IN_CATEGORY = 2

            /**
             * Both this id and titleRes go through getPlatformDependent, so the menu entry added
             * in init follows the same choice.
             */
            override val id: Int = getPlatformDependent(R.id.tutorVideosFragment, R.id.browseCurriculumFragment)

            val titleRes: Int = getPlatformDependent(R.string.tutor_videos, R.string.courses)

            override fun bindMenuItem(menuItem: MenuItem, context: Context) {
                MenuItemCompat.setIconTintList(menuItem, ContextCompat.getColorStateList(context, R.color.bottom_icons))

                menuItem.icon = AppCompatResources.getDrawable(
                    context,
                    getPlatformDependent(R.drawable.ic_videos, R.drawable.ic_courses)
                )
            }
        }

        class Settings() : NavTab() {
            override  val id: Int = R.id.settings_tab_flow

            private var menuItem: MenuItem? = null

            private var border: Drawable? = null

            private var avatar: Drawable? = null

            /**
             * Keeps the menu item so later avatar or border updates can repaint it. Before
             * binding, updates only store drawables.
             */
            override fun bindMenuItem(menuItem: MenuItem, context: Context) {
                this.menuItem = menuItem
                this.border = AppCompatResources.getDrawable(context, R.drawable.avatar_highlight_hidden)
                this.avatar = AppCompatResources.getDrawable(context, R.drawable.gray_default_image)

                menuItem.icon = avatar.getLayerDrawable(border)
            }

            fun updateAvatar(avatarUrl: String, context: Context) {
                val iconSize = context.resources.getDimensionPixelSize(R.dimen.design_navigation_icon_size)
                // The square request matches the navigation icon size and is circle-cropped, so
                // the result fits inside the inset layer.
                val avatarRequest = LoadRequestBuilder(context, DefaultRequestOptions()).apply {
                    size(PixelSize(iconSize, iconSize))
                    data(avatarUrl)
                    transformations(CircleCropTransformation())
                    target(object : Target {
                        // onStart and onError do nothing, so the gray default image stays on
                        // failure.
                        override fun onStart(placeholder: Drawable?) {}

                        override fun onError(error: Drawable?) {}

                        // The new icon is rebuilt with whatever border is current, so a highlight
                        // set before the load finishes is kept.
                        override fun onSuccess(result: Drawable) {
                            avatar = result
                            menuItem?.icon = avatar.getLayerDrawable(border)
                        }
                    })
                }.build()

                // This load is not tracked by the CompositeDisposable, so its result can still
                // arrive after the view has detached.
                Coil.loader().load(avatarRequest)
            }

            /**
             * Loads a fresh border drawable on each call and rebuilds the icon with the current
             * avatar.
             */
            fun updateBorder(isSelected: Boolean, context: Context) {
                border = if (isSelected) {
                    AppCompatResources.getDrawable(context, R.drawable.avatar_highlight)
                } else {
                    AppCompatResources.getDrawable(context, R.drawable.avatar_highlight_hidden)
                }

                menuItem?.let {
                    it.icon = avatar.getLayerDrawable(border)
                }
            }

            private companion object {
                const val AVATAR_INSET = 8

                // stacks the avatar (inset) on top of the border
                fun Drawable?.getLayerDrawable(
                    border: Drawable?
                ): Drawable {
                    // Layer 0 (the border) is drawn first and layer 1 (the avatar) on top; with
                    // 48x48 bounds, the 8px inset on every side leaves the avatar 32x32 inside the
                    // ring.
                    val avatarDrawableLayers = arrayOf(border, this)
                    return LayerDrawable(avatarDrawableLayers).also {
                        it.setLayerInset(1, AVATAR_INSET, AVATAR_INSET, AVATAR_INSET, AVATAR_INSET)
                    }
                }
            }
        }
    }
}
