/*
 * Watches the signed-in user and publishes a nullable UI state for a banner that prompts binding a
 * WeChat account. For each new non-null user, transformLatest cancels the previous pipeline and
 * combines that user's authentication methods with the WeChat auth experiment result. Null is
 * published unless the app is not Kids, the distribution is China, WeChat is installed, the
 * experiment is enabled, no dismissal is stored, the user is not newly registered and the auth
 * lookup succeeded. Dismissing clears the state and stores a user-scoped flag, so later emissions
 * also resolve to null.
 */
package com.quavavex.social.wechat.domain

import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.legacycommon.experiment.Experiments
import com.quavavex.legacycommon.experiment.isEnabled
import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.storage.LocalStorage
import com.quavavex.storage.StorageScope
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class CheckWechatBindingUseCase @Inject constructor(
    coroutineScope: CoroutineScope,
    private val repository: UserRepository,
    userSessionManager: UserSessionManager,
    private val environment: Environment,
    private val wxApiProvider: WXApiProvider,
    private val localStorage: LocalStorage,
    private val experimentFactory: ExperimentUseCase.Factory,
) {

    /**
     * Null means nothing to show; it stays null until the pipeline emits.
     */
    private val _wechatBindingState = MutableStateFlow<WechatBindingUiState?>(null)
    val wechatBindingState: StateFlow<WechatBindingUiState?>
        get() = _wechatBindingState.asStateFlow()

    init {
        userSessionManager.authUserFlow
            .filterNotNull()
            .transformLatest { user ->
                if (isKids()) { // disable on kids app
                    emit(null)
                    return@transformLatest
                }
                // Called once per user. A newer user from authUserFlow cancels this collection
                // because of transformLatest.
                val userAuthResult = repository.getUserAuthenticationMethods(user.userId)

                emitAll(
                    combine(
                        userAuthResult,
                        experimentFactory.create(Experiments.Experiment.ENABLE_WECHAT_AUTH).resultFlow,
                        ::Pair,
                    )
                        .map { (authResult, experimentResult) ->
                            val isExperimentEnabled = experimentResult.isEnabled()
                            // Evaluated on every combined emission, so a later change in WeChat
                            // installation is only seen when one of the combined flows emits
                            // again.
                            val isWechatBindingAvailable = environment.distribution == Distribution.China && wxApiProvider.wxApi.isWXAppInstalled && isExperimentEnabled
                            if (!isWechatBindingAvailable) return@map null

                            // Read on each emission rather than cached, so a dismissal saved by
                            // onDismissWechatBinding keeps later emissions for this user null.
                            val isDismissed = localStorage.getBoolean(KEY_WECHAT_BINDING, false, scope = StorageScope.User)
                            if (isDismissed) return@map null

                            // users registered within the last five minutes are not prompted
                            val isNewlyRegistered = user.registerTimestamp
                                ?.let { Instant.ofEpochMilli(it).isAfter(Instant.now().minus(5, ChronoUnit.MINUTES)) }
                                ?: false
                            // For example, a registerTimestamp two minutes ago is after now minus
                            // five minutes, so the result is null. A missing timestamp counts as
                            // not new.
                            if (isNewlyRegistered) return@map null
                            // Any non-success result hides the banner.
                            if (authResult !is Result.Success) return@map null

                            // Each method's first component is taken as its name. If WECHAT_V2 is
                            // already bound, the state is non-null but showWechatBindingBanner is
                            // false.
                            val hasWechat = authResult.data.any { (name) -> name == WECHAT_V2 }
                            WechatBindingUiState(
                                showWechatBindingBanner = !hasWechat,
                                onCloseBanner = ::onDismissWechatBinding,
                                onBindWechat = ::startWechatAuthorization,
                                onDismissWechatBinding = ::onDismissWechatBinding,
                            )
                        }
                )
            }
            .onEach { _wechatBindingState.value = it }
            .launchIn(coroutineScope)
    }

    private fun isKids() = environment.platform == Platform.Kids

    private fun startWechatAuthorization() {
        wxApiProvider.wechatAuth()
    }

    /**
     * Used as both the close and dismiss callback. Clearing the value hides the banner at once,
     * and the saved flag stops the pipeline from showing it again.
     */
    fun onDismissWechatBinding() {
        _wechatBindingState.value = null
        localStorage.saveBoolean(KEY_WECHAT_BINDING, true, scope = StorageScope.User)
    }

    companion object {
        const val WECHAT_V2 = "wechat_v2"
        /**
         * Storage key of the dismissal flag, kept in user scope.
         */
        const val KEY_WECHAT_BINDING = "wechat_binding"
    }
}
