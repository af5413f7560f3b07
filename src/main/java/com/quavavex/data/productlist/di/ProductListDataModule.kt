/*
 * Dagger module binding ProductListDataSource to ProductListDataSourceImpl, so injecting the
 * abstract class yields the implementation.
 */
package com.quavavex.data.productlist.di

import com.quavavex.data.productlist.ProductListDataSource
import com.quavavex.data.productlist.ProductListDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ProductListDataModule {
    @Binds
    internal abstract fun bindProductListDataSource(impl: ProductListDataSourceImpl): ProductListDataSource
}
