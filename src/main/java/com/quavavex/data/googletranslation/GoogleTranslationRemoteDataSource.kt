/*
 * Declares the suspend translation call the repository depends on, where source may be null.
 */
package com.quavavex.data.googletranslation

import com.quavavex.data.core.Result
import com.quavavex.service.googletranslation.GoogleTranslation

abstract class GoogleTranslationRemoteDataSource {
  abstract suspend fun translate(query: String, source: String?, target: String): Result<GoogleTranslation>
}
