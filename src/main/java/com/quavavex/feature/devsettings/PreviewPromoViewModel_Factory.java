/*
 * Creates PreviewPromoViewModel instances for dependency injection from three providers: the dev
 * settings router, the product list repository and the promo banner list use case. create stores
 * them, get resolves all three per request, and newInstance calls the constructor.
 */
package com.quavavex.feature.devsettings;

import com.quavavex.data.productlist.ProductListRepository;
import com.quavavex.domain.promo.GetPromoBannerListUseCase;
import com.quavavex.feature.devsettings.router.DevSettingsRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreviewPromoViewModel_Factory implements Factory<PreviewPromoViewModel> {
  private final Provider<DevSettingsRouter> routerProvider;

  private final Provider<ProductListRepository> productListRepositoryProvider;

  private final Provider<GetPromoBannerListUseCase> getPromoBannerListUseCaseProvider;

  private PreviewPromoViewModel_Factory(Provider<DevSettingsRouter> routerProvider,
      Provider<ProductListRepository> productListRepositoryProvider,
      Provider<GetPromoBannerListUseCase> getPromoBannerListUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.productListRepositoryProvider = productListRepositoryProvider;
    this.getPromoBannerListUseCaseProvider = getPromoBannerListUseCaseProvider;
  }

  @Override
  public PreviewPromoViewModel get() {
    // Resolves router, repository and use case in that order, one call each, so every get builds a
    // new view model around whatever instances the providers return.
    return newInstance(routerProvider.get(), productListRepositoryProvider.get(), getPromoBannerListUseCaseProvider.get());
  }

  public static PreviewPromoViewModel_Factory create(
      Provider<DevSettingsRouter> routerProvider,
      Provider<ProductListRepository> productListRepositoryProvider,
      Provider<GetPromoBannerListUseCase> getPromoBannerListUseCaseProvider) {
    return new PreviewPromoViewModel_Factory(routerProvider, productListRepositoryProvider, getPromoBannerListUseCaseProvider);
  }

  /**
   * Constructs the view model from concrete dependencies without any provider, keeping constructor
   * order.
   */
  public static PreviewPromoViewModel newInstance(DevSettingsRouter router,
      ProductListRepository productListRepository,
      GetPromoBannerListUseCase getPromoBannerListUseCase) {
    return new PreviewPromoViewModel(router, productListRepository, getPromoBannerListUseCase);
  }
}
