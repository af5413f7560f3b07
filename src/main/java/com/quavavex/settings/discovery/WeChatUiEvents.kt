package com.quavavex.settings.discovery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavavex.common.R
import com.quavavex.social.wechat.WeChatAuthResult
import com.quavavex.social.wechat.WeChatAuthViewModel
import com.quavavex.social.wechat.WeChatEvent
import com.quavavex.uicomponent.QuavavexAlertDialog

/** A composable that launches Small Program if the wechat app is already authorized. */
@Composable
fun WeChatUiEvents(model: WeChatAuthViewModel = viewModel()) {
  // observeAsState yields null until each LiveData first emits, so the reads below go through safe
  // calls and do nothing before then.
  val isWeChatConnected by model.wechatConnectionStatus.observeAsState()
  val wxCredentials by model.wxCredentials.observeAsState()
  val connectWeChat by model.connectWeChat.observeAsState()
  // The current page is read here so both launch paths open the same page.
  val path by model.miniAppPage.collectAsState()

  isWeChatConnected?.getContentIfNotHandled()?.let { authChecked ->
    if (authChecked) {
      // If you are already connected with wechat, go to Mini program
      model.onEvent(WeChatEvent.LaunchMiniApp(path))
    } else {
      // If you are not connected to wechat, get user approval to connect to wechat
      var showDialog by remember { mutableStateOf(true) }
      // Remembered per branch, so the dialog stays closed after any button or dismiss.
      if (showDialog) {
        val bodyText = stringResource(R.string.request_connect_wechat)
        val positiveText = stringResource(R.string.request_connect_wechat_positve)
        val negativeText = stringResource(R.string.request_connect_wechat_negative)
        QuavavexAlertDialog(
          message = bodyText,
          positiveString = positiveText,
          negativeString = negativeText,
          onPositiveClick =
            remember(model) {
              {
                // State is cleared before starting the auth request, so the dialog closes whatever
                // onEvent does.
                showDialog = false
                // this calls Wechat flow to activate the wechat app
                model.onEvent(WeChatEvent.RequestWechatAuth)
              }
            },
          onNegativeClick = remember { { showDialog = false } },
          onDismiss = remember { { showDialog = false } }
        )
      }
    }
  }

  // after getting user approval and wechat credentials from Wechat, log the user in wechat app
  wxCredentials?.getContentIfNotHandled()?.let { model.onEvent(WeChatEvent.Connect(it)) }
  // Success opens the same page as the already-connected branch. Failed shows the error text the
  // result carries.
  connectWeChat?.getContentIfNotHandled()?.let { authResult ->
    when (authResult) {
      WeChatAuthResult.Success -> model.onEvent(WeChatEvent.LaunchMiniApp(path))
      is WeChatAuthResult.Failed -> {
        // This state is separate from the connect dialog's.
        var showDialog by remember { mutableStateOf(true) }
        if (showDialog) {
          QuavavexAlertDialog(message = stringResource(authResult.errorStringRes),
            positiveString = stringResource(R.string.okay),
            onPositiveClick = remember { { showDialog = false } },
            onDismiss = remember { { showDialog = false } })
        }
      }
    }
  }
}
