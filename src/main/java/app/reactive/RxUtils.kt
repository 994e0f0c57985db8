package app.reactive

import app.api.model.AppApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one Retrofit service. The base URL is the string setting R.string.base_url, which
 * App hands in at start; a test may set another one.
 */
object RxUtils {

    lateinit var baseUrl: String

    private var instance: AppApi? = null
    private var instanceUrl: String? = null

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun getRetrofitInstance(url: String = baseUrl): AppApi {
        val current = instance
        if (current != null && instanceUrl == url) return current
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(AppApi::class.java)
            .also {
                instance = it
                instanceUrl = url
            }
    }
}
