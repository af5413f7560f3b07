/*
 * Remote source for client app config: the generic lookups, plus two no-argument calls for the
 * current config and the Turkey privacy policy config.
 */
package com.quavavex.data.clientappconfig

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.clientappconfig.ClientAppConfig
import com.quavavex.service.clientappconfig.PrivacyPolicyTurkeyConfig
import com.quavavex.service.core.ApiRequestData

abstract class ClientAppConfigRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, ClientAppConfig, ApiRequestData>(errorHandler) {

    /**
     * No key or params; the current config is chosen by the implementation.
     */
    abstract suspend fun getCurrent(): Result<ClientAppConfig>

    abstract suspend fun getPrivacyPolicyTurkeyConfig(): Result<PrivacyPolicyTurkeyConfig>
}
