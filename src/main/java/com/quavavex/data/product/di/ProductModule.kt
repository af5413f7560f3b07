/*
 * Dagger module that binds ProductRemoteDataSource to ProductRemoteDataSourceImpl, so anything
 * injecting the abstract class gets the implementation.
 */
package com.quavavex.data.product.di

import com.quavavex.data.product.ProductRemoteDataSource
import com.quavavex.data.product.ProductRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ProductModule {
    @Binds
    internal abstract fun bindProductRemoteDataSource(impl: ProductRemoteDataSourceImpl): ProductRemoteDataSource
}
