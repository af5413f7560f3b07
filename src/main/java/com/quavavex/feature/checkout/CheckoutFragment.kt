/*
 * Hosts checkout in a themed Compose screen. The page URL comes from the view model, and each web
 * request URL is passed to the Alipay handler, whose callback closes checkout through the view
 * model.
 */
package com.quavavex.feature.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the checkout page; an Alipay link goes to the native Alipay handler, and its return ends
 * the checkout flow.
 */
@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment() {

    private val viewModel: CheckoutViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // url is a computed getter, so it is read once here when the view is created and is not
        // rebuilt on each recomposition.
        val url = viewModel.url
        setContent {
            SyntaxTheme {
                // A null URI yields false without reaching the handler; otherwise the handler's
                // own result is returned.
                CheckoutScreen(
                    url = url,
                    handleWebRequestUrl = { uri ->
                        uri != null && alipayNativeHandler.handle(uri, requireActivity()) { viewModel.onClose() }
                    },
                )
            }
        }
    }
}
