/*
 * Wires a toolbar from a fragment's layout in as the activity's support action bar, bound to the
 * fragment's nav controller, with the title shown in a separate TextView rather than the action
 * bar's own title. All three toolbar helpers take the same path: look up the toolbar, return early
 * with a log if there is none, set the title text, then configure the action bar only when the
 * host is an AppCompatActivity. The remaining helpers hide the keyboard or apply a window setting
 * while the fragment is started. They save the window's previous value in onStart and put it back
 * in onStop.
 */
package com.quavavex.common.utils

import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.quavavex.common.BaseFragment
import com.quavavex.common.BaseListFragment
import com.quavavex.common.R
import timber.log.Timber

inline fun Fragment.setupCenterTitleToolbar(
    rootView: View,
    title: String? = null,
    appBarConfig: AppBarConfiguration
) {
    val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
    // A layout without a view of this id only produces an info log, and the action bar is left
    // untouched.
    if (toolbar == null) {
        Timber.i("$tag does not have a titled toolbar")
        return
    }
    // A null title keeps whatever text the title view already has, and a missing title view is
    // skipped silently.
    title?.let {
        toolbar.findViewById<TextView>(R.id.toolbar_title)?.text = it
    }
    (activity as? AppCompatActivity)?.apply {
        setSupportActionBar(toolbar)
        NavigationUI.setupActionBarWithNavController(this, findNavController(), appBarConfig)
        // The built-in title is turned off because the nav setup would otherwise show the
        // destination label next to the custom centered title.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}

/**
 * This runs the same steps as the Fragment overload, declared for a BaseListFragment receiver.
 */
inline fun BaseListFragment.setupCenterTitleToolbar(
    rootView: View,
    title: String? = null,
    appBarConfig: AppBarConfiguration
) {
    val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
    if (toolbar == null) {
        Timber.i("$tag does not have a titled toolbar")
        return
    }
    title?.let {
        toolbar.findViewById<TextView>(R.id.toolbar_title)?.text = it
    }
    (activity as? AppCompatActivity)?.apply {
        setSupportActionBar(toolbar)
        NavigationUI.setupActionBarWithNavController(this, findNavController(), appBarConfig)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}


/**
 * This does nothing when the fragment has no view yet or is not attached to an activity.
 */
fun Fragment.hideKeyboard() {
    view?.also {
        activity?.hideKeyboard(it)
    }
}

inline fun BaseFragment.setupCenterTitleWithIconToolbar(
    rootView: View,
    title: String? = null,
    @DrawableRes iconId: Int? = null,
    appBarConfig: AppBarConfiguration
) {
    val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
    if (toolbar == null) {
        Timber.i("$tag does not have a titled toolbar")
        return
    }
    title?.let {
        toolbar.findViewById<TextView>(R.id.toolbar_title)?.also { toolbarTitleTextView ->
            toolbarTitleTextView.text = it
            // The icon is placed on the start side of the title text, and only when both a title
            // and the title view exist; the zeros leave the other three sides empty.
            iconId?.let {
                toolbarTitleTextView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
            }
        }
    }

    (activity as? AppCompatActivity)?.apply {
        setSupportActionBar(toolbar)
        NavigationUI.setupActionBarWithNavController(this, findNavController(), appBarConfig)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}

inline fun Fragment.setSoftInputMode(softInputMode: Int) {
    // Each call adds a new observer, so the mode is set again on every start, for example after
    // returning from another screen.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        private lateinit var window: Window
        private var originalMode: Int = 0
        override fun onStart(owner: LifecycleOwner) {
            super.onCreate(owner)
            window = requireActivity().window
            // The current mode is captured before it is overridden, so onStop can restore whatever
            // mode the window had when this fragment became visible.
            originalMode = requireActivity().window.attributes.softInputMode
            window.setSoftInputMode(softInputMode)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            window.setSoftInputMode(originalMode)
        }
    })
}

inline fun Fragment.setStatusBarColor(color: Int) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        private lateinit var window: Window
        private var originalColor: Int = 0
        override fun onStart(owner: LifecycleOwner) {
            super.onCreate(owner)
            window = requireActivity().window
            // Remember original color to restore later
            originalColor = window.statusBarColor
            // Setting statusBarColor only takes effect while the window draws system bar
            // backgrounds. This flag stays set after onStop; only the color is restored.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            window.statusBarColor = originalColor
        }
    })
}
