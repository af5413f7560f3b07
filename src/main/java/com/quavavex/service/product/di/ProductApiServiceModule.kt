/*
 * Dagger module that binds ProductApiService to ProductApiServiceImpl and creates ProductApi from
 * the injected Retrofit. Neither binding is scoped, so each injection may receive a new instance.
 */
package com.quavavex.service.product.di

import com.quavavex.service.product.ProductApi
import com.quavavex.service.product.ProductApiService
import com.quavavex.service.product.ProductApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class ProductApiServiceModule {

    @Binds
    internal abstract fun bindProductApiService(impl: ProductApiServiceImpl): ProductApiService

    companion object {
        @Provides
        @JvmName("provideProductApi\$product")
        internal fun provideProductApi(retrofit: Retrofit): ProductApi =
            retrofit.create(ProductApi::class.java)
    }
}
