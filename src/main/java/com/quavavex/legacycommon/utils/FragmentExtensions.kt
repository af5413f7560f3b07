/*
 * Extension functions that let fragments attach a layout's toolbar to the host activity's action
 * bar and navigation, hide the keyboard, and change window settings only while started. The three
 * toolbar helpers look up the toolbar in the given root view, optionally fill in its title text,
 * make it the support action bar when the host is an AppCompatActivity, and link it to the
 * fragment's NavController. The soft input and status bar helpers register lifecycle observers
 * that save the window's current value and apply the new one on each start, then put the saved
 * value back on each stop.
 */
package com.quavavex.legacycommon.utils

import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.quavavex.legacycommon.BaseFragment
import com.quavavex.legacycommon.BaseListFragment
import com.quavavex.legacycommon.R
import timber.log.Timber

@Deprecated(
    "This extension method is deprecated, use AppBar from ui-component",
    ReplaceWith("com.quavavex.uicomponent.AppBar")
)
fun Fragment.setupCenterTitleToolbar(
    rootView: View,
    title: String? = null,
    appBarConfig: AppBarConfiguration
) {
    // When the root view has no toolbar, nothing is attached and only an info line naming the
    // fragment's tag is logged.
    rootView.findViewById<Toolbar>(R.id.toolbar)?.also { toolbar ->
        if (title != null) {
            // A null title leaves whatever text the layout already has.
            toolbar.findViewById<TextView>(R.id.toolbar_title)?.let {
                it.text = title
            }
        }
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(toolbar)
            // Besides setting up the Up button from appBarConfig, this keeps the action bar title
            // in step with the current destination.
            NavigationUI.setupActionBarWithNavController(
                this,
                findNavController(),
                appBarConfig
            )
            // Hides the title that navigation sets, so only the centered toolbar_title TextView
            // shows text.
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    } ?: kotlin.run {
        // log an event
        Timber.i("$tag does not have a titled toolbar")
    }
}

@Deprecated(
    "This extension method is deprecated, use AppBar from ui-component",
    ReplaceWith("com.quavavex.uicomponent.AppBar")
)
fun BaseListFragment.setupCenterTitleToolbar(
    rootView: View,
    title: String? = null,
    appBarConfig: AppBarConfiguration
) {
    // Same steps as the Fragment version: a missing toolbar only logs, a null title keeps the
    // layout text.
    rootView.findViewById<Toolbar>(R.id.toolbar)?.also { toolbar ->
        if (title != null) {
            toolbar.findViewById<TextView>(R.id.toolbar_title)?.let {
                it.text = title
            }
        }
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(toolbar)
            NavigationUI.setupActionBarWithNavController(
                this,
                findNavController(),
                appBarConfig
            )
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    } ?: kotlin.run {
        // log an event
        Timber.i("$tag does not have a titled toolbar")
    }
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view yet or is not attached to an activity.
    view?.let { activity?.hideKeyboard(it) }
}

@Deprecated(
    "This extension method is deprecated, use AppBar from ui-component",
    ReplaceWith("com.quavavex.uicomponent.AppBar")
)
fun BaseFragment.setupCenterTitleWithIconToolbar(
    rootView: View,
    title: String? = null,
    iconId: Int? = null,
    appBarConfig: AppBarConfiguration
) {
    rootView.findViewById<Toolbar>(R.id.toolbar)?.also { toolbar ->
        if (title != null) {
            toolbar.findViewById<TextView>(R.id.toolbar_title)?.let {
                it.text = title
                // The icon is set only inside the title branch, so with title null and iconId set,
                // no icon is shown.
                if (iconId != null) {
                    // Puts the drawable before the text, at its intrinsic size, and clears the
                    // other three sides.
                    it.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0)
                }
            }
        }
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(toolbar)
            NavigationUI.setupActionBarWithNavController(
                this,
                findNavController(),
                appBarConfig
            )
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    } ?: kotlin.run {
        // log an event
        Timber.i("$tag does not have a titled toolbar")
    }
}

fun Fragment.setSoftInputMode(softInputMode: Int) {
    val fragment = this
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        private lateinit var window: Window
        private var originalMode: Int = 0
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onCreate(owner)
            // The window is captured here, so onStop depends on onStart having run first, which
            // the lifecycle order provides.
            window = fragment.requireActivity().window
            // Saved on every start, so each stop restores the mode the window had just before this
            // fragment started.
            originalMode = fragment.requireActivity().window.attributes.softInputMode
            window.setSoftInputMode(softInputMode)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            window.setSoftInputMode(originalMode)
        }
    })
}

/**
 * Returns null when there is no activity or window, and Unit once the setting is applied.
 */
fun Fragment.setDecorFitsSystemWindows(decorFitsSystemWindows: Boolean): Unit? =
    activity?.window?.let { window ->
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }

/**
 * Colors the status bar while the fragment is started, and restores the previous color when it
 * stops.
 */
inline fun Fragment.setStatusBarColor(color: Int) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        private lateinit var window: Window
        private var originalColor: Int = 0
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            window = requireActivity().window
            // Remember original color to restore later
            originalColor = window.statusBarColor
            // The window must draw the system bar backgrounds for the statusBarColor assignment
            // below to show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            // Only the color is put back, and the flag added at start stays set on the window.
            window.statusBarColor = originalColor
        }
    })
}
