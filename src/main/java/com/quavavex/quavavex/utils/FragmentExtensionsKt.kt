/*
 * Provides fragment helpers for toolbars, the soft keyboard and legal document links. The toolbar
 * helpers find R.id.toolbar in a fragment's root view, put an optional title (and icon) into its
 * centered TextView, and install it as the host activity's action bar wired to the fragment's
 * navigation controller. The legal link flow runs in order: setUpLegalDocLinks fetches a document
 * template, makeStringClickable turns the translated name inside a TextView into a link, and
 * tapping it calls createWebViewDialog to show the document in a dialog.
 */
package com.quavavex.quavavex.utils

import android.app.AlertDialog
import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.quavavex.quavavex.BaseFragment
import com.quavavex.quavavex.BaseListFragment
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.Constants
import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.Platform
import com.quavavex.quavavex.R
import com.quavavex.quavavex.view.QuavavexWebView

fun BaseFragment.setupCenterTitleToolbar(rootView: View, title: String? = null) {
    // A layout without R.id.toolbar gets a logged error and an early return, so the activity's
    // action bar stays as it was.
    val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar) ?: let {
        Log.e("TutorApp", "$tag does not have a titled toolbar")
        return
    }

    // A null title keeps the text the layout already has, and a toolbar with no toolbar_title
    // TextView is skipped.
    title?.let {
        toolbar.findViewById<TextView>(R.id.toolbar_title)?.apply {
            text = it
        }
    }

    // Only AppCompatActivity hosts are wired. The action bar's own title is turned off because the
    // centered TextView shows it instead.
    activity?.let { activity ->
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(toolbar)
            NavigationUI.setupActionBarWithNavController(
                this, findNavController(), MainActivity.appBarConfig)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }
}

/**
 * Runs the same steps as the BaseFragment version for BaseListFragment receivers.
 */
fun BaseListFragment.setupCenterTitleToolbar(rootView: View, title: String? = null) {
    val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar) ?: let {
        Log.e("TutorApp", "$tag does not have a titled toolbar")
        return
    }

    title?.let {
        toolbar.findViewById<TextView>(R.id.toolbar_title)?.apply {
            text = it
        }
    }

    activity?.let { activity ->
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(toolbar)
            NavigationUI.setupActionBarWithNavController(
                this, findNavController(), MainActivity.appBarConfig)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }
}

/**
 * Works like setupCenterTitleToolbar but can also put a start drawable beside the title.
 */
fun BaseFragment.setupCenterTitleWithIconToolbar(
    rootView: View,
    title: String? = null,
    @DrawableRes iconId: Int? = null
) {
    val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar) ?: let {
        Log.e("TutorApp", "$tag does not have a titled toolbar")
        return
    }

    title?.let {
        toolbar.findViewById<TextView>(R.id.toolbar_title)?.apply {
            text = it
            // The icon is set inside the title block, so an icon passed with a null title is
            // ignored.
            iconId?.let {
                setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
            }
        }
    }

    activity?.let { activity ->
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(toolbar)
            NavigationUI.setupActionBarWithNavController(
                this, findNavController(), MainActivity.appBarConfig)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }
}

/**
 * Does nothing while the fragment has no view or no activity.
 */
fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

fun setUpLegalDocLinks(legalDocMessageTextView: TextView, docName: String, docNameTranslation: String) {
    var docName = docName
    // Only the kids platform with "privacy_policy" switches both the document and the dialog's
    // zoom mode.
    var showOverview = false
    // The kids platform has its own privacy policy, shown zoomable in overview mode
    if (Constants.PLATFORM is Platform.Kids && docName == "privacy_policy") {
        showOverview = true
        docName = "kids_privacy_policy"
    }
    // The click listener captures this fixed value.
    val finalShowOverview = showOverview

    QuavavexClient.get()
        .getLegalDocumentTemplate(docName)
        .enqueue(QuavavexClient.callback<List<QuavavexClient.LegalDocumentTemplate>>()
            .success { response ->
                if (response.isNotEmpty()) {
                    legalDocMessageTextView.makeStringClickable(docNameTranslation, View.OnClickListener { view ->
                        createWebViewDialog(view, response[0].url, finalShowOverview)
                    })
                }
            }
            .build()
        )
}

private fun createWebViewDialog(view: View, url: String, showOverview: Boolean) {
    val builder = AlertDialog.Builder(view.context, R.style.Theme_AppCompat_Light_DialogWhenLarge)
    val webView = QuavavexWebView(view.context)
    // The template url is appended directly to the fixed host prefix, so it is treated as a path
    // on that host.
    webView.loadUrl("https://www.tutorapp.example$url")
    webView.webViewClient = object : WebViewClient() {
        // Loading the url and returning true keeps every followed link inside this WebView.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }
    val settings = webView.settings
    // In overview mode zoom controls are enabled. Otherwise the wide viewport and overview mode
    // are both off, so the page lays out at the dialog's width.
    if (showOverview) {
        settings.builtInZoomControls = true
    } else {
        settings.loadWithOverviewMode = false
        settings.useWideViewPort = false
    }
    // The wrapper with MATCH_PARENT params makes the WebView fill the dialog.
    val frameLayout = FrameLayout(view.context)
    webView.layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    frameLayout.addView(webView)
    builder.setView(frameLayout)
    // The Done button only dismisses the dialog.
    builder.setNegativeButton(R.string.done) { di: DialogInterface, _: Int -> di.dismiss() }
    builder.show()
}
