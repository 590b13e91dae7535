/*
 * Builds a Retrofit InHouseApi client pointed at the configured tracking URL, creating a new
 * OkHttp client and JSON instance on every invocation. Requests pass through a logging interceptor
 * that records nothing, all three timeouts share one value, and bodies are converted with kotlinx
 * JSON that ignores unknown keys.
 */
package fxc.dev.fox_tracking.inHouse

import cb.InHouseApi
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

internal class InHouseEventTrackingApiService2(private val config: InHouseEventTracking) : () -> InHouseApi {

    override fun invoke(): InHouseApi {
        val baseUrl = config.trackingUrl

        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        val httpClient = OkHttpClient.Builder().apply {
            interceptors().add(loggingInterceptor)
            // The same millisecond limit also bounds the read and write timeouts below.
            connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
            readTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
            writeTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
        }.build()
        val json = Json(builderAction = InHouseRetrofitClientCreateJson1)

        val client = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(InHouseApi::class.java)
        return client
    }
}
