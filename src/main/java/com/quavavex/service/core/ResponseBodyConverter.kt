package com.quavavex.service.core

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Turns the raw body of a [GenericApiService][com.quavavex.service.core.service.GenericApiService]
 * response into the model [Type] that the calling service expects.
 */
interface ResponseBodyConverter {
    /**
     * A successful response keeps its status and headers and carries the body read as [type]; an
     * unsuccessful one keeps its error body untouched.
     */
    fun <T> convert(response: Response<ResponseBody>, type: Type): Response<T>
}
