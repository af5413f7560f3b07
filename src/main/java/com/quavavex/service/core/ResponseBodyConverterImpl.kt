package com.quavavex.service.core

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseBodyConverterImpl @Inject constructor(
    private val moshi: Moshi
) : ResponseBodyConverter {

    override fun <T> convert(response: Response<ResponseBody>, type: Type): Response<T> {
        if (!response.isSuccessful) {
            return Response.error(response.errorBody()!!, response.raw())
        }
        // A response without a body (such as 204) stays a success with a null body.
        val value = response.body()?.use { body -> moshi.adapter<T>(type).fromJson(body.source()) }
        return Response.success(value, response.raw())
    }
}
