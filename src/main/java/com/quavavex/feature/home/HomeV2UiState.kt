/*
 * Holds everything the home screen renders as one immutable value. That covers loading and layout
 * flags, at most one each of toast, snackbar, dialog and bottom sheet, an optional header and the
 * ordered card list.
 */
package com.quavavex.feature.home

import com.quavavex.feature.home.topbar.HomeHeaderUiState
import com.quavavex.social.wechat.domain.WechatBindingUiState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The defaults describe an idle screen with no overlays and no cards. The nullable Boolean flags
 * start as null, a third state apart from false, so an unset value can be told apart from a
 * negative one.
 */
data class HomeV2UiState(
    val isIAExperimentEnabled: Boolean? = null,
    val isLoading: Boolean = false,
    val isIeltsSubscriber: Boolean? = null,
    val showGstSurvey: Boolean = false,
    val shouldOverlapHeader: Boolean = false,
    val toastState: ToastState? = null,
    val snackbarState: SnackbarState? = null,
    val dialogState: DialogState? = null,
    val wechatBindingUiState: WechatBindingUiState? = null,
    val bottomSheetState: HomeBottomSheetState? = null,
    val homeHeaderUiState: HomeHeaderUiState? = null,
    val homeCardUiStateList: ImmutableList<HomeCardUiState> = persistentListOf(),
)
