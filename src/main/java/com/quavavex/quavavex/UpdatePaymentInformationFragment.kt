/*
 * Shows the site's payment-information page inside a QuavavexWebView, using the session held by
 * EditAccountViewModel. onCreateView inflates the layout, sets the toolbar title and calls
 * webViewSetup. That method installs a client that swaps the loading container for the web view
 * once a page finishes, loads the logged-in path, and registers the web view's own back callback.
 */
package com.quavavex.quavavex

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.quavavex.quavavex.databinding.FragmentWebviewBinding
import com.quavavex.quavavex.utils.hide
import com.quavavex.quavavex.utils.setupCenterTitleToolbar
import com.quavavex.quavavex.utils.show
import com.quavavex.quavavex.view.QuavavexWebView
import com.quavavex.quavavex.viewmodel.EditAccountViewModel

class UpdatePaymentInformationFragment : BaseFragment() {

  private lateinit var binding: FragmentWebviewBinding
  private lateinit var viewModel: EditAccountViewModel

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Cast with as, so this throws unless the fragment is attached to a MainActivity.
    val mainActivity = activity as MainActivity
    val factory = mainActivity.mainActivityComponent.editAccountViewModelFactory
    viewModel = ViewModelProvider(this, factory).get(EditAccountViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    binding = FragmentWebviewBinding.inflate(inflater, container, false)
    setupCenterTitleToolbar(binding.root, getString(R.string.update_payment_info))
    webViewSetup()
    return binding.root
  }

  private fun webViewSetup() {
    val quavavexWebView = binding.webview
    quavavexWebView.webViewClient =
      object : QuavavexWebView.QuavavexWebViewClient(quavavexWebView) {
        // Runs on every finished page, so the loading container is hidden after the first load and
        // stays hidden.
        override fun onPageFinished(view: WebView, url: String) {
          super.onPageFinished(view, url)
          binding.loadingContainer.hide()
          quavavexWebView.show()
        }

        override fun handleUrl(url: Uri): Boolean {
          return false
        }
      }

    quavavexWebView.loadLoggedInUrl(
      path = "/en/student/updatePaymentInformation",
      session = viewModel.session,
    )

    // Registered for the view lifecycle, so the web view's back handling ends when this view is
    // destroyed.
    val onBackPressedCallback = quavavexWebView.onBackPressedCallback
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
  }

}
