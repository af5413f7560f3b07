/*
 * Turns the arguments of a WeChat share screen into share state when the Initialized event
 * arrives. For a mini-app share it encodes a bundled cover image into PNG bytes. Otherwise it
 * decodes a JSON post and pairs it with a share type. Both flows start as null, and wxapi is read
 * from the injected provider.
 */
package com.quavavex.social.wechat

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.google.gson.Gson
import com.tencent.mm.opensdk.openapi.IWXAPI
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class WechatShareViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val wxApiProvider: WXApiProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Only an explicit true selects the mini-app path; null or false falls through to the JSON
     * post path.
     */
    private val isMiniApp: Boolean? = savedStateHandle["wechatIsShareMiniApp"]
    private val facebookPostString: String? = savedStateHandle["wechatShareData"]
    /**
     * A missing share type defaults to 0 and is passed along unchanged with the decoded post.
     */
    private val shareTypeInt: Int =
        savedStateHandle["wechatShareType"] ?: 0

    private val _shareWechat =
        MutableStateFlow<Pair<QuavavexClient.FacebookPostResponse, Int>?>(null)
    val shareWechat: StateFlow<Pair<QuavavexClient.FacebookPostResponse, Int>?> =
        _shareWechat.asStateFlow()

    private val _shareMiniApp = MutableStateFlow<ByteArray?>(null)
    val shareMiniApp: StateFlow<ByteArray?> = _shareMiniApp.asStateFlow()

    val wxapi: IWXAPI
        get() = wxApiProvider.wxApi

    fun onEvent(event: WechatShareActivityEvent) {
        when (event) {
            is WechatShareActivityEvent.Initialized -> {
                if (isMiniApp == true) {
                    val bitmapDrawable = ResourcesCompat.getDrawable(
                        event.resource,
                        com.quavavex.legacycommon.R.drawable.referral_cover,
                        null,
                    ) as? BitmapDrawable

                    // If the drawable is not a BitmapDrawable, or it has no bitmap, the event ends
                    // with nothing emitted.
                    val bitmap = bitmapDrawable?.bitmap ?: return

                    viewModelScope.launch {
                        // Copying and PNG encoding run on the IO dispatcher to keep the main
                        // thread free. A failed copy yields null, which leaves shareMiniApp at
                        // null.
                        val thumbByteArray = withContext(dispatcherProvider.io()) {
                            // The drawable's bitmap is shared through the resource cache, so a
                            // private copy is encoded and recycled instead.
                            val ownBitmap =
                                bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
                                    ?: return@withContext null
                            getMiniAppBitmapByteArray(ownBitmap)
                        }
                        _shareMiniApp.value = thumbByteArray
                    }
                } else {
                    // A null decode result, as for a missing wechatShareData argument, returns
                    // without emitting anything.
                    val data =
                        Gson().fromJson(
                            facebookPostString,
                            QuavavexClient.FacebookPostResponse::class.java
                        )
                            ?: return
                    _shareWechat.value = data to shareTypeInt
                }
            }
        }
    }

    /**
     * Encodes at quality 100, which PNG ignores because it is lossless, then recycles bmp. Callers
     * must therefore pass a bitmap that nothing else uses afterwards.
     */
    private fun getMiniAppBitmapByteArray(bmp: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteArray = stream.toByteArray()
        bmp.recycle()
        return byteArray
    }
}
