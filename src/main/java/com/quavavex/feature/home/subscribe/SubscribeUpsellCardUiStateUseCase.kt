/*
 * Builds the subscribe upsell from the display user and the subscription products, recomputing on
 * each change of either. Products are grouped by PriceType, and the cheapest monthly price of each
 * kind becomes one PlanState, in the enum's order. The card is hidden when the user has an active
 * plan or when no kind has a product. The state is shared as a StateFlow in this use case's scope;
 * refresh restarts the product load and onCleared cancels the scope.
 */
package com.quavavex.feature.home.subscribe

import com.quavavex.common.R
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.TutoringTier
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.product.Product
import com.quavavex.syntax.theme.Colors
import com.quavavex.utils.ResourceManager
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * Offers the subscription plans to a student without a plan: for each kind of plan (private,
 * private with premium tutors, groups) the cheapest monthly subscription. Hidden for students with
 * an active plan and while no plan can be offered.
 */
class SubscribeUpsellCardUiStateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val router: SubscribeUpsellCardRouter,
    private val resourceManager: ResourceManager,
    private val productInfoDataLoader: ProductInfoDataLoader,
    private val userSessionManager: UserSessionManager,
) : HomeCardUseCase<HomeCardUiState> {

    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcherProvider.default()

    /**
     * Created on first access; Eagerly starts collection in this scope at once. Until both sources
     * have emitted, the card is hidden and loading. Null users are filtered out, so no state is
     * built before a user exists.
     */
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        // A null product list counts as empty. Within each kind, products whose priceType differs
        // are skipped, including the null of non-subscriptions. For example, two private
        // subscriptions at 20 and 30 give one Private plan at 20, and a kind with no product gives
        // no plan.
        combine(
            userSessionManager.displayUserFlow.filterNotNull(),
            productInfoDataLoader.load(PARAMS, false),
        ) { user, products ->
            val planStates = PriceType.entries.mapNotNull { type ->
                products.orEmpty().filter { it.priceType() == type }.minByOrNull { it.monthlyPrice }?.let { it.toPlanState(type) }
            }
            SubscribeUpsellCardUiState(
                title = resourceManager.getString(R.string.choose_a_learning_plan),
                subTitle = resourceManager.getString(R.string.subscribe_snippet),
                modalTitle = resourceManager.getString(R.string.subscribe_card_modal_title),
                modalContent = resourceManager.getString(R.string.subscribe_card_modal_content),
                buttonText = resourceManager.getString(R.string.home_subscribe_card_compare_plans),
                planStates = planStates.toImmutableList(),
                hideCard = user.hasActivePlan() || planStates.isEmpty(),
            )
        }.flowOn(dispatcherProvider.default())
            .stateIn(
                scope = this,
                started = SharingStarted.Eagerly,
                initialValue = SubscribeUpsellCardUiState(hideCard = true, isLoading = true),
            )
    }

    /**
     * Order matters. A non-subscription, or a product with no productInfo, yields null before
     * category or tier is checked, and a group subscription counts as Group even with a premium
     * tier.
     */
    private fun Product.priceType(): PriceType? =
        when {
            productInfo?.type != Product.ProductType.SUBSCRIPTION -> null
            productInfo?.category == Product.ProductCategory.GROUP -> PriceType.Group
            tutoringTier == TutoringTier.PREMIUM -> PriceType.Pro
            else -> PriceType.Private
        }

    /**
     * Picks the title, description and colour by kind, along with the router's buy action for that
     * kind. The only point shown is the product's minutes, or 0 when they are unknown.
     */
    private fun Product.toPlanState(type: PriceType): PlanState {
        val (title, subTitle, color) = when (type) {
            PriceType.Private -> Triple(R.string.subscribe_card_private_plan_title, R.string.home_subscribe_plan_private_desc, Colors.yellow700)
            PriceType.Pro -> Triple(R.string.subscribe_card_pro_plan_title, R.string.home_subscribe_plan_pro_desc, Colors.pink)
            PriceType.Group -> Triple(R.string.subscribe_card_group_plan_title, R.string.home_subscribe_plan_group_desc, Colors.lilac)
        }
        val buy = when (type) {
            PriceType.Private -> router.goToBuyPrivatePlan
            PriceType.Pro -> router.goToBuyProPlan
            PriceType.Group -> router.goToBuyGroupPlan
        }
        return PlanState(
            planRes = PlanRes(
                title = resourceManager.getString(title),
                subTitle = resourceManager.getString(subTitle),
                points = persistentListOf(resourceManager.getString(R.string.home_subscribe_plan_minutes, productInfo?.minutes ?: 0)),
                startFrom = resourceManager.getString(R.string.home_subscribe_plan_start_from),
                month = resourceManager.getString(R.string.month),
                color = color,
                subscribe = resourceManager.getString(R.string.subscribe),
            ),
            price = formatMonthlyPrice(),
            priceType = type,
            onPlanClick = { buy(id) },
        )
    }

    /**
     * Formats with the default locale's currency format, switching to the product's currency code
     * when it has one. An unknown code makes Currency.getInstance throw; runCatching swallows it
     * and the locale's currency stays.
     */
    private fun Product.formatMonthlyPrice(): String {
        val format = NumberFormat.getCurrencyInstance()
        currencyCode?.let { code -> runCatching { format.currency = Currency.getInstance(code) } }
        return format.format(monthlyPrice)
    }

    override suspend fun refresh() {
        productInfoDataLoader.refresh()
    }

    override fun onCleared() {
        cancel()
    }

    private companion object {
        val PARAMS = ProductInfoDataLoader.Params(purchaseTypes = setOf("subscription"), includePremium = true)
    }
}
