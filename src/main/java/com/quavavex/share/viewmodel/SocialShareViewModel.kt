/*
 * Holds the card screen's state and turns the user's choices into shares. The first state comes
 * from SocialShareProvider; onEvent then writes the QR code URL, captured card images and the
 * selected page into that state. onShareTargetSelected takes the selected card's captured image
 * and either calls WeChat directly, emits a Weibo effect, or runs the save path. The Weibo share
 * and the save result leave as one-off effects for the fragment to act on.
 */
package com.quavavex.share.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.sharing.SharingUseCase
import com.quavavex.domain.logevent.LogEventUseCase
import com.quavavex.share.ShareTarget
import com.quavavex.share.SocialShareProvider
import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.utils.ImageSaver
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The invitation cards with the user's mini-app QR code, and sending the chosen card to WeChat,
 * Weibo or the device's pictures.
 */
class SocialShareViewModel @Inject constructor(
    private val socialShareProvider: SocialShareProvider,
    private val sharingUseCase: SharingUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val wxApiProvider: WXApiProvider,
    private val imageSaver: ImageSaver,
) : ViewModel() {

    sealed class ShareEffect {
        /** Weibo takes the card through its own app. */
        data class ShareToWeibo(val bitmap: Bitmap) : ShareEffect()
        /**
         * Whether the save succeeded; a null result from ImageSaver also counts as false.
         */
        data class ImageSaved(val saved: Boolean) : ShareEffect()
    }

    /**
     * Built once at construction, so the cards and targets stay fixed for the view model's life.
     */
    private val _uiState = MutableStateFlow(
        SocialShareUiState(
            enableMiniAppSharing = socialShareProvider.enableMiniAppSharing,
            shareItems = socialShareProvider.shareItems().map { ShareItemUiState(it) }.toImmutableList(),
            shareTargets = socialShareProvider.shareTargets().toImmutableList(),
        ),
    )
    val uiState: StateFlow<SocialShareUiState> = _uiState.asStateFlow()

    /**
     * The buffer holds effects sent while nobody collects, and each effect reaches a single
     * collector once.
     */
    private val _effects = Channel<ShareEffect>(Channel.BUFFERED)
    val effects: Flow<ShareEffect> = _effects.receiveAsFlow()

    fun onEvent(event: ShareEvent) {
        when (event) {
            is ShareEvent.FetchMiniAppQRCode -> fetchQrCode(event.referCode)
            is ShareEvent.OnBitmapCaptured -> _uiState.update {
                // A later capture with the same type replaces the earlier one, e.g. capturing
                // "work" twice keeps only the newer bitmap.
                it.copy(capturedBitmaps = (it.capturedBitmaps + (event.type to event.bitmap)).toPersistentMap())
            }
            is ShareEvent.OnShareItemChanged -> _uiState.update { it.copy(selectedItemIndex = event.index) }
            is ShareEvent.SaveToExternalStorage -> saveImage(event.bitmap)
        }
    }

    /** Sends the selected card, once its image is captured, to [target]. */
    fun onShareTargetSelected(target: ShareTarget) {
        val state = _uiState.value
        // Returns with no effect when the index is outside the list, e.g. index 2 with two cards.
        val item = state.shareItems.getOrNull(state.selectedItemIndex) ?: return
        // Images are keyed by the card's type string, the key OnBitmapCaptured stored them under;
        // a card not yet captured ends the call here.
        val bitmap = state.capturedBitmaps[item.item.type] ?: return
        when (target) {
            ShareTarget.WeChat -> wxApiProvider.shareImage(SendMessageToWX.Req.WXSceneSession, bitmap)
            ShareTarget.WeChatMoment -> wxApiProvider.shareImage(SendMessageToWX.Req.WXSceneTimeline, bitmap)
            // trySend returns at once instead of suspending, since this function is not a
            // coroutine.
            ShareTarget.Weibo -> _effects.trySend(ShareEffect.ShareToWeibo(bitmap))
            // Goes through onEvent so saving follows the same SaveToExternalStorage path as a
            // direct event.
            ShareTarget.SaveImage -> onEvent(ShareEvent.SaveToExternalStorage(bitmap))
        }
    }

    private fun fetchQrCode(referCode: String) {
        // isLoading stays true until the request returns, whether or not it succeeds.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Any result other than Success, or missing data or url, gives null.
            val qrCodeUrl = (sharingUseCase.getMiniAppQrCode(referCode) as? Result.Success)?.data?.url
            _uiState.update { state ->
                state.copy(
                    isLoading = false,
                    shareItems = state.shareItems.map { it.copy(qrCodeUrl = qrCodeUrl) }.toImmutableList(),
                )
            }
        }
    }

    private fun saveImage(bitmap: Bitmap) {
        viewModelScope.launch {
            // The captured card stays in the state for further shares, so it is not recycled here.
            val result = imageSaver.saveImage(bitmap, recycle = false)
            // send suspends on a full buffer, so the save result waits for room.
            _effects.send(ShareEffect.ImageSaved(result?.isSuccess == true))
        }
    }
}
