/*
 * Extracts the VersionSupport payload from the Result wrapper's result property and returns it
 * unchanged.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.VersionSupport

/** Returns result */
internal object VersionSupportGetMapper : Function1<Result<VersionSupport>, VersionSupport> {
    override operator fun invoke(it: Result<VersionSupport>) = it.result
}
