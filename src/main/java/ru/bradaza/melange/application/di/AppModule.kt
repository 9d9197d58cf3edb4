/*
 * Dagger module that builds the app-wide singletons from the Application passed in. Dagger
 * resolves each provider's parameters from the other providers, forming the chain
 * SharedPreferences → Prefs → AppConfig → Compass. The Retrofit client combines logging, the token
 * interceptor and two custom Gson deserializers, and the Room database is built from the provided
 * Context.
 */
package ru.bradaza.melange.application.di

import android.app.Application
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import dagger.Module
import dagger.Provides
import java.lang.reflect.Type
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.bradaza.melange.application.AppConfig
import ru.bradaza.melange.application.AppMediator
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.application.Database
import ru.bradaza.melange.data.configuration.Prefs
import ru.bradaza.melange.foods.foodsUsecase.data.ResourceProvider
import ru.bradaza.melange.login.auth.gateway.network.AuthData
import ru.bradaza.melange.payment.network.CourierPaymentNetwork
import ru.bradaza.melange.payment.network.NetworkPayment
import ru.bradaza.melange.payment.network.OnlinePaymentNetwork

@Module
class AppModule(
    private val application: Application
) {
    @Provides
    @Singleton
    fun navigator(appConfig: AppConfig) = Compass(appConfig).also {
        // Compass receives activity lifecycle callbacks. Because the provider is a singleton, it
        // is registered only once.
        application.registerActivityLifecycleCallbacks(it)
    }

    @Provides
    @Singleton
    fun config(prefs: Prefs) = AppConfig(prefs)

    @Provides
    @Singleton
    fun prefs(preference: SharedPreferences) = Prefs(preference)

    @Provides
    @Singleton
    fun preferences(): SharedPreferences = application.getSharedPreferences(
        "ID_DEFAULT", MODE_PRIVATE
    )

    @Provides
    @Singleton
    fun context(): Context = application

    @Provides
    @Singleton
    fun resources() = ResourceProvider(application.resources)

    @Provides
    @Singleton
    fun mediator() = AppMediator(application)

    @Provides
    @Singleton
    fun retrofit(tokenInterceptor: TokenInterceptor): Retrofit = Retrofit.Builder()
        .baseUrl("https://api-server.example:34180" + "/api/v1/")
        .client(OkHttpClient.Builder().also {
            // The logging interceptor is added before tokenInterceptor, so it logs each request as
            // it is before tokenInterceptor runs. BODY level logs full headers and bodies.
            it.addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
        }.addInterceptor(tokenInterceptor)
            .build()
        )
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .registerTypeAdapter(
                        NetworkPayment::class.java, PaymentDeserializer
                    )
                    .registerTypeAdapter(
                        AuthData::class.java, AuthDeserializer
                    )
                    .create()
            )
        )
        .build()

    @Provides
    @Singleton
    fun database(context: Context) = Room
        .databaseBuilder(context, Database::class.java, "database.db")
        .allowMainThreadQueries()
        .build()

    @Provides
    @Singleton
    fun tokenInterceptor() = TokenInterceptor()

    /**
     * Chooses the concrete type by whether the key "url" is present. For example, {"url":"x"}
     * becomes OnlinePaymentNetwork and {"sum":1} becomes CourierPaymentNetwork. A fresh Gson
     * without registered adapters avoids re-entering this deserializer. Null or non-object JSON
     * throws.
     */
    object PaymentDeserializer : JsonDeserializer<NetworkPayment> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): NetworkPayment {
            val jsonObject = json?.asJsonObject!!
            return if (jsonObject.has("url")) {
                Gson().fromJson(json, OnlinePaymentNetwork::class.java)
            } else {
                Gson().fromJson(json, CourierPaymentNetwork::class.java)
            }
        }
    }

    /**
     * {"new":true} yields AuthData(null, true) and ignores every other field. A missing "new", or
     * "new":false, is parsed normally by a plain Gson.
     */
    object AuthDeserializer : JsonDeserializer<AuthData> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): AuthData {
            return if (json!!.asJsonObject.has("new") && json.asJsonObject.get("new").asBoolean) {
                AuthData(null, true)
            } else {
                Gson().fromJson(json, AuthData::class.java)
            }
        }
    }
}
