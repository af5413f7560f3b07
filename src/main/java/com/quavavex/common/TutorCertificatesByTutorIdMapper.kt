/*
 * Extracts the list of tutor certificates from the Result wrapper's result property and returns it
 * unchanged.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.TutorCertificate

/** Returns result */
internal object TutorCertificatesByTutorIdMapper :
  Function1<Result<List<TutorCertificate>>, List<TutorCertificate>> {
  override operator fun invoke(it: Result<List<TutorCertificate>>) = it.result
}
