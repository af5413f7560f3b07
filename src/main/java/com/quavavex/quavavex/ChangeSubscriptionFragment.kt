/*
 * Shows the subscription settings page in a web view for the signed-in account. onAttach gets the
 * view model from the hosting activity's component, so onCreateView can pass its session when
 * loading the page. A loading container stays visible until the page finishes, and then the web
 * view takes its place. A back-press callback is registered against the view lifecycle.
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

class ChangeSubscriptionFragment : BaseFragment() {

  private lateinit var viewModel: EditAccountViewModel
  private lateinit var binding: FragmentWebviewBinding

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // The cast throws ClassCastException unless the host activity is a MainActivity.
    val editAccountViewModelFactory = (activity as MainActivity).mainActivityComponent
      .editAccountViewModelFactory

    viewModel = ViewModelProvider(this, editAccountViewModelFactory)
      .get(EditAccountViewModel::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentWebviewBinding.inflate(inflater, container, false)

    // Set up the top toolbar.
    setupCenterTitleToolbar(binding.root, getString(R.string.change_subscription))

    // Set up and load the subscription settings page.
    webViewSetup()

    return binding.root
  }

  private fun webViewSetup() {
    with(binding.webview) {
      setWebViewClient(object: QuavavexWebView.QuavavexWebViewClient(binding.webview) {
        // Inside with, the bare show() call applies to the web view, which is revealed as the
        // loading container is hidden.
        override fun onPageFinished(view: WebView?, url: String?) {
          super.onPageFinished(view, url)
          binding.loadingContainer.hide()
          show()
        }

        // Returns false for every address that the base client passes in.
        override fun handleUrl(url: Uri): Boolean {
          return false
        }
      })

      // The path is given without a host and is loaded together with the view model's session.
      loadLoggedInUrl("/en/student/settings/subscription", viewModel.session)

      // Tying the callback to viewLifecycleOwner removes it when this fragment's view is
      // destroyed.
      activity?.let {
        // Set up the back button press.
        it.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
      }
    }
  }
}
