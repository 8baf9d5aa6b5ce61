/*
 * Lazily builds two cached Retrofit clients for ApiInterface, one on the main API base URL and one
 * on the YouTube feed base URL, and both share getHttpClient's OkHttp setup with
 * ConnectivityInterceptor. Each call returns a new proxy from the cached instance.
 */
package com.app.veganbowls.api

import android.content.Context
import com.app.veganbowls.api.ApiConstants.BASE_URL
import com.app.veganbowls.api.ApiConstants.YOUTUBE_URL
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ApiClient {
    private var retrofit: Retrofit? = null
    private var youtubeRetrofit: Retrofit? = null

    /**
     * Only the first call's context reaches the interceptor; later calls reuse the stored Retrofit
     * and ignore their context.
     */
    fun apiClient(context: Context): ApiInterface {
        if (retrofit == null) {
            retrofit = Retrofit.Builder().client(getHttpClient(context))
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
        return retrofit!!.create(ApiInterface::class.java)
    }

    fun youTubeApiClient(context: Context): ApiInterface {
        if (youtubeRetrofit == null) {
            youtubeRetrofit = Retrofit.Builder().client(getHttpClient(context))
                .baseUrl(YOUTUBE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
        return youtubeRetrofit!!.create(ApiInterface::class.java)
    }

    private fun getHttpClient(context: Context, isConnectionCheck: Boolean = false): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient().newBuilder()
        builder.addInterceptor(ConnectivityInterceptor(context))

        // Both public builders rely on the default false, so their clients get 45-second read and
        // call timeouts.
        if (isConnectionCheck) {
            builder.readTimeout(30, TimeUnit.SECONDS)
                .callTimeout(30, TimeUnit.SECONDS)
        } else {
            builder.readTimeout(45, TimeUnit.SECONDS)
                .callTimeout(45, TimeUnit.SECONDS)
        }
        return builder.build()
    }
}
