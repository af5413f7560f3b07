/*
 * Reads the "title" and "url" entries from the saved state once, when the view model is built, and
 * publishes them through read-only title and url; a missing entry leaves that value null.
 */
package com.quavavex.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.quavavex.common.utils.asLiveData
import javax.inject.Inject

class WebViewViewModel @Inject constructor(
    override val userSessionManager: UserSessionManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private var _url = MutableLiveData<String>()
    val url: LiveData<String> = _url.asLiveData()

    private var _title = MutableLiveData<String>()
    val title: LiveData<String> = _title.asLiveData()

    init {
        _title.value = savedStateHandle.get<String>("title")
        _url.value = savedStateHandle.get<String>("url")
    }
}
