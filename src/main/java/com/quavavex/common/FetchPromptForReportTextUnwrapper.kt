/*
 * Returns the Boolean flag held in the result property of a client Result.
 */
package com.quavavex.common

internal object FetchPromptForReportTextUnwrapper : (QuavavexClient.Result<Boolean>) -> Boolean {
    override fun invoke(it: QuavavexClient.Result<Boolean>): Boolean {
        return it.result
    }
}
