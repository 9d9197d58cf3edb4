/*
 * Holds the app's Dagger components in one process-wide object and builds each one on demand,
 * wiring its dependency components in through the getters of the same object. start must run
 * first, because every builder reads the lateinit root. Most getters go through factory, which
 * caches each component as a WeakReference keyed by its class, so the component is reused only
 * while something else still holds it, and otherwise it is rebuilt. order and bonus use lazy
 * instead and are kept for the life of the process. removeComponent drops a cache entry so the
 * next access builds a fresh instance.
 */
package ru.bradaza.melange.application

import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import ru.bradaza.melange.addresses.AddressesComponent
import ru.bradaza.melange.addresses.AddressesModule
import ru.bradaza.melange.addresses.DaggerAddressesComponent
import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.application.di.AppModule
import ru.bradaza.melange.application.di.DaggerAppComponent
import ru.bradaza.melange.auth.AuthComponent
import ru.bradaza.melange.auth.AuthModule
import ru.bradaza.melange.auth.DaggerAuthComponent
import ru.bradaza.melange.auth.Subnavigator
import ru.bradaza.melange.bonuses.BonusComponent
import ru.bradaza.melange.bonuses.BonusModule
import ru.bradaza.melange.bonuses.DaggerBonusComponent
import ru.bradaza.melange.booking.BookingComponent
import ru.bradaza.melange.booking.BookingModule
import ru.bradaza.melange.booking.DaggerBookingComponent
import ru.bradaza.melange.cafe.CafeComponent
import ru.bradaza.melange.cafe.CafeModule
import ru.bradaza.melange.cafe.DaggerCafeComponent
import ru.bradaza.melange.cafe.cafeContainer.CafeContainerComponent
import ru.bradaza.melange.cafe.cafeContainer.CafeContainerModule
import ru.bradaza.melange.cafe.cafeContainer.DaggerCafeContainerComponent
import ru.bradaza.melange.cart.CartComponent
import ru.bradaza.melange.cart.CartModule
import ru.bradaza.melange.cart.DaggerCartComponent
import ru.bradaza.melange.favorites.DaggerFavoriteComponent
import ru.bradaza.melange.favorites.FavoriteComponent
import ru.bradaza.melange.favorites.FavoriteModule
import ru.bradaza.melange.feedback.DaggerFeedbackComponent
import ru.bradaza.melange.feedback.FeedbackComponent
import ru.bradaza.melange.feedback.FeedbackModule
import ru.bradaza.melange.foods.foodsUsecase.DaggerFoodsUsecaseComponent
import ru.bradaza.melange.foods.foodsUsecase.FoodsUsecaseComponent
import ru.bradaza.melange.foods.foodsUsecase.FoodsUsecaseModule
import ru.bradaza.melange.history.DaggerHistoryComponent
import ru.bradaza.melange.history.HistoryComponent
import ru.bradaza.melange.history.HistoryModule
import ru.bradaza.melange.login.DaggerLoginComponent
import ru.bradaza.melange.login.LoginComponent
import ru.bradaza.melange.login.LoginModule
import ru.bradaza.melange.menu.DaggerMenuComponent
import ru.bradaza.melange.menu.MenuComponent
import ru.bradaza.melange.menu.MenuModule
import ru.bradaza.melange.menu.cafeMenu.CafeMenuComponent
import ru.bradaza.melange.menu.cafeMenu.CafeMenuModule
import ru.bradaza.melange.menu.cafeMenu.DaggerCafeMenuComponent
import ru.bradaza.melange.order.DaggerOrderComponent
import ru.bradaza.melange.order.OrderComponent
import ru.bradaza.melange.order.OrderModule
import ru.bradaza.melange.orderTotal.DaggerOrderTotalComponent
import ru.bradaza.melange.orderTotal.OrderTotalComponent
import ru.bradaza.melange.promo.DaggerPromoComponent
import ru.bradaza.melange.promo.PromoComponent
import ru.bradaza.melange.promo.PromoModule
import ru.bradaza.melange.push.DaggerPushComponent
import ru.bradaza.melange.push.PushComponent
import ru.bradaza.melange.push.PushModule
import ru.bradaza.melange.stock.DaggerStockComponent
import ru.bradaza.melange.stock.StockComponent
import ru.bradaza.melange.stock.StockModule
import ru.bradaza.melange.user.DaggerUserComponent
import ru.bradaza.melange.user.UserComponent
import ru.bradaza.melange.user.UserModule
import ru.bradaza.melange.utils.asWeak

object ComponentStorage {
    /**
     * Cache keyed by component class, holding one weak entry per type; a second component of the
     * same type replaces the first entry. An entry whose referent has been collected still sits in
     * the map until that type is built again or removed.
     */
    private val components = HashMap<KClass<out Any>, WeakReference<out Any>>()

    /**
     * Set only in start, and read by nearly every builder below, so any getter used before start
     * throws an uninitialized-property error.
     */
    lateinit var root: AppComponent
    lateinit var pushComponent: PushComponent
    /**
     * The strong reference that keeps the weak LoginComponent entry registered in start from being
     * collected, so login returns this instance until the entry is removed.
     */
    private lateinit var loginComponent: LoginComponent

    private lateinit var application: App

    /**
     * Replaces the token on root's interceptor; it needs start to have run and does not touch any
     * other component.
     */
    fun upgrade(token: String) {
        root.tokenInterceptor().token = token
    }

    //обязательная инициализация
    fun start(application: App) {
        this.application = application

        // Built first because the login and push builders both take root as their appComponent.
        root = DaggerAppComponent.builder()
            .appModule(AppModule(application))
            .build()

        loginComponent = DaggerLoginComponent.builder()
            .appComponent(root)
            .loginModule(LoginModule())
            .build()

        pushComponent = DaggerPushComponent.builder()
            .appComponent(root)
            .pushModule(PushModule())
            .build()

        // Seeds the interceptor with the token held by the login interactor, so requests made
        // right after start already carry it.
        val tokenInterceptor = root.tokenInterceptor()
        tokenInterceptor.token = loginComponent.interactor().token

        // Registers both components so that factory-based getters such as login find them instead
        // of building new ones.
        components[AppComponent::class] = root.asWeak()
        components[LoginComponent::class] = loginComponent.asWeak()
    }

    /**
     * Kotlin's default lazy is synchronized and runs once; it keeps the foods instance it captured
     * on first access, even if foods is rebuilt later.
     */
    val order: OrderComponent
        by lazy {
            DaggerOrderComponent.builder()
                .appComponent(root)
                .foodsUsecaseComponent(foods)
                .orderModule(OrderModule())
                .build()
        }

    /**
     * Touching addresses can build login, and favorite with it, if no live instances of those are
     * cached.
     */
    val addresses: AddressesComponent
        get() = factory {
            DaggerAddressesComponent.builder()
                .appComponent(root)
                .loginComponent(login)
                .favoriteComponent(favorite)
                .addressesModule(AddressesModule())
                .build()
        }

    val favorite: FavoriteComponent
        get() = factory {
            DaggerFavoriteComponent.builder()
                .appComponent(root)
                .favoriteModule(FavoriteModule())
                .build()
        }

    /**
     * Goes through cafe, which goes through cafeContainer, so the first access can build three
     * components in a chain.
     */
    val foods: FoodsUsecaseComponent
        get() = factory {
            DaggerFoodsUsecaseComponent.builder()
                .appComponent(root)
                .cafeComponent(cafe)
                .foodsUsecaseModule(FoodsUsecaseModule())
                .build()
        }

    /**
     * Needs foods and order; reading order the first time also triggers foods through its own lazy
     * block.
     */
    val menu: MenuComponent
        get() = factory {
            DaggerMenuComponent.builder()
                .appComponent(root)
                .foodsUsecaseComponent(foods)
                .orderComponent(order)
                .menuModule(MenuModule())
                .build()
        }

    val cafeMenu: CafeMenuComponent
        get() = factory {
            DaggerCafeMenuComponent.builder()
                .menuComponent(menu)
                .cafeMenuModule(CafeMenuModule())
                .build()
        }

    /**
     * Held strongly for the process lifetime like order; it captures the order and cafe instances
     * that exist at first access.
     */
    val bonus: BonusComponent
        by lazy {
            DaggerBonusComponent.builder()
                .appComponent(root)
                .orderComponent(order)
                .cafeComponent(cafe)
                .bonusModule(BonusModule())
                .build()
        }

    /**
     * Reads bonus and order, which never change once built, and cafe and stock, which are rebuilt
     * whenever their weak entries are gone.
     */
    val cart: CartComponent
        get() = factory {
            DaggerCartComponent.builder()
                .appComponent(root)
                .bonusComponent(bonus)
                .orderComponent(order)
                .cafeComponent(cafe)
                .stockComponent(stock)
                .cartModule(CartModule())
                .build()
        }

    /**
     * Reads eight other getters, so one call can build a large part of the graph if little of it
     * is alive.
     */
    val booking: BookingComponent
        get() = factory {
            DaggerBookingComponent.builder()
                .appComponent(root)
                .loginComponent(login)
                .addressesComponent(addresses)
                .orderComponent(order)
                .bonusComponent(bonus)
                .cafeComponent(cafe)
                .userComponent(user)
                .stockComponent(stock)
                .bookingModule(BookingModule())
                .build()
        }

    /**
     * Normally returns the instance registered in start, because loginComponent keeps it alive; a
     * fresh one is built only after removeComponent(LoginComponent::class).
     */
    val login: LoginComponent
        get() = factory {
            DaggerLoginComponent.builder()
                .appComponent(root)
                .loginModule(LoginModule())
                .build()
        }

    val orderTotal: OrderTotalComponent
        get() = factory {
            DaggerOrderTotalComponent.builder()
                .orderComponent(order)
                .bonusComponent(bonus)
                .build()
        }

    val promos: PromoComponent
        get() = factory {
            DaggerPromoComponent.builder()
                .appComponent(root)
                .promoModule(PromoModule())
                .build()
        }

    /**
     * If an AuthComponent is still cached and alive it is returned as is, and the given
     * subnavigator is not used; the subnavigator reaches a new AuthModule only when a fresh
     * component is built.
     */
    fun auth(subnavigator: Subnavigator): AuthComponent = factory {
        DaggerAuthComponent.builder()
            .loginComponent(login)
            .userComponent(user)
            .authModule(AuthModule(subnavigator))
            .build()
    }

    /**
     * Read-only lookup that never builds anything: it returns null if auth(subnavigator) was never
     * called, if the component was collected, or if its entry was removed.
     */
    val auth: AuthComponent?
        get() = components[AuthComponent::class]?.get() as AuthComponent?

    val cafe: CafeComponent
        get() = factory {
            DaggerCafeComponent.builder()
                .appComponent(root)
                .cafeContainerComponent(cafeContainer)
                .cafeModule(CafeModule())
                .build()
        }

    val cafeContainer: CafeContainerComponent
        get() = factory {
            DaggerCafeContainerComponent.builder()
                .appComponent(root)
                .cafeContainerModule(CafeContainerModule())
                .build()
        }

    val user: UserComponent
        get() = factory {
            DaggerUserComponent.builder()
                .appComponent(root)
                .loginComponent(login)
                .userModule(UserModule())
                .build()
        }

    val feedback: FeedbackComponent
        get() = factory {
            DaggerFeedbackComponent.builder()
                .appComponent(root)
                .feedbackModule(FeedbackModule())
                .build()
        }

    val history: HistoryComponent
        get() = factory {
            DaggerHistoryComponent.builder()
                .appComponent(root)
                .historyModule(HistoryModule())
                .build()
        }

    /**
     * The only getter here that does not take root, so it has no dependency on start having run.
     */
    val stock: StockComponent
        get() = factory {
            DaggerStockComponent.builder()
                .stockModule(StockModule())
                .build()
        }

    // Returns the cached component of type T if it is still alive, otherwise builds and caches a new one
    private inline fun <reified T : Any> factory(factoryUnit: () -> T): T = (components[T::class]?.get() as T?) ?: run {
        // T::class comes from the reified type parameter, so the key is the declared return type
        // of the getter, such as CartComponent, and not the generated class.
        val component = factoryUnit()
        components[T::class] = component.asWeak()
        component
    }

    /**
     * Returns the removed WeakReference, or null if no entry existed; components already handed
     * out stay usable, but later getter calls build new instances.
     */
    fun removeComponent(type: KClass<out Any>) = components.remove(type)
}
