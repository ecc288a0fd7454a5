/*
 * Hilt bindings for the network stack and the repositories, all singletons of the application
 * component. Requests pass through one OkHttpClient, first the logging interceptor and then the
 * parameter interceptor. That client feeds one Retrofit bound to DataLayerConfig.ApiUrl with Gson
 * conversion, which yields the single AlaApi every repository is built on. The bare Interceptor
 * type is bound only by provideParamInterceptor, so another unqualified Interceptor binding would
 * clash in Dagger.
 */
package com.obtetec.alateacher.data

import com.obtetec.alateacher.data.net.api.AlaApi
import com.obtetec.alateacher.data.repository.ActivityRepo
import com.obtetec.alateacher.data.repository.AddressRepo
import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.data.repository.CSActRepo
import com.obtetec.alateacher.data.repository.CommentRepo
import com.obtetec.alateacher.data.repository.FestivalRepo
import com.obtetec.alateacher.data.repository.IntegralCenterRepo
import com.obtetec.alateacher.data.repository.LotteryRepo
import com.obtetec.alateacher.data.repository.MsgCenterRepo
import com.obtetec.alateacher.data.repository.QuestionnaireRepo
import com.obtetec.alateacher.data.repository.QuizRepo
import com.obtetec.alateacher.data.repository.TbStudyRepo
import com.obtetec.alateacher.data.repository.UnionRepo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.data.repository.VoteRepo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // Level NONE makes this interceptor log nothing; raise the level here to see traffic.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        paramInterceptor: Interceptor
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so the logger sees each
        // request before the token and Content-type headers are attached.
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(paramInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun providesRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The base URL is read once, when this singleton is built. Retrofit throws
        // IllegalArgumentException if alateacher.apiUrl holds an unparsable URL.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(DataLayerConfig.ApiUrl)
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun providesAlaApi(retrofit: Retrofit): AlaApi {
        // Retrofit creates AlaApi as a dynamic proxy backed by this single Retrofit instance.
        return retrofit.create(AlaApi::class.java)
    }

    /*************************仓库 start ***************************/

    @Provides
    @Singleton
    fun providesUserRepo(alaApi: AlaApi): UserRepo {
        return UserRepo(alaApi)
    }

    @Provides
    @Singleton
    fun provideAppRepo(alaApi: AlaApi): AppRepo {
        // This singleton is the instance Hilt injects into App.appRepo, whose agreePolicyLiveData
        // gates the consent SDKs.
        return AppRepo(alaApi)
    }

    @Provides
    @Singleton
    fun provideTbStudyRepo(alaApi: AlaApi): TbStudyRepo {
        return TbStudyRepo(alaApi)
    }

    @Provides
    @Singleton
    fun provideQuizRepo(alaApi: AlaApi): QuizRepo {
        return QuizRepo(alaApi)
    }

    @Provides
    @Singleton
    fun provideQuestionnaireRepo(alaApi: AlaApi): QuestionnaireRepo {
        return QuestionnaireRepo(alaApi)
    }

    @Provides
    @Singleton
    fun provideVoteRepo(alaApi: AlaApi): VoteRepo {
        return VoteRepo(alaApi)
    }

    @Provides
    @Singleton
    fun provideActivityRepo(alaApi: AlaApi): ActivityRepo {
        return ActivityRepo(alaApi)
    }

    @Provides
    @Singleton
    fun provideUnionRepo(alaApi: AlaApi): UnionRepo {
        return UnionRepo(alaApi)
    }

    @Provides
    @Singleton
    fun provideCSActRepo(alaApi: AlaApi): CSActRepo {
        return CSActRepo(alaApi)
    }

    @Provides
    @Singleton
    fun provideCommentRepo(alaApi: AlaApi): CommentRepo {
        return CommentRepo(alaApi)
    }

    @Provides
    @Singleton
    fun provideLotteryRepo(alaApi: AlaApi): LotteryRepo {
        return LotteryRepo(alaApi)
    }

    @Provides
    @Singleton
    fun provideFestivalRepo(alaApi: AlaApi): FestivalRepo {
        return FestivalRepo(alaApi)
    }

    @Provides
    @Singleton
    fun provideAddressRepo(alaApi: AlaApi): AddressRepo {
        return AddressRepo(alaApi)
    }

    @Provides
    @Singleton
    fun provideIntegralCenterRepo(alaApi: AlaApi): IntegralCenterRepo {
        return IntegralCenterRepo(alaApi)
    }

    @Provides
    @Singleton
    fun provideMsgCenterRepo(alaApi: AlaApi): MsgCenterRepo {
        return MsgCenterRepo(alaApi)
    }

    /*************************仓库 end ***************************/

    /*************************拦截器 start ***************************/
    @Provides
    @Singleton
    fun provideParamInterceptor(): Interceptor {

        // Runs on every call, so the token is looked up per request. A login or logout therefore
        // takes effect on the next request without rebuilding the client.
        return Interceptor { chain: Interceptor.Chain ->

            // 添加固定参数
            val commonRequest = chain.request()

            // 1. 固定参数url
            val oldHttpUrl = commonRequest.url()
            val newHttpUrl = oldHttpUrl.newBuilder().build()

            //2. 固定请求头
            val newBuilder = commonRequest.newBuilder()
                .url(newHttpUrl)

            newBuilder.addHeader("Content-type", "application/json")

            // The token header is sent only when UserRepo holds a token object whose token is
            // non-null; otherwise the request goes out without it.
            val token: String? = UserRepo.getToken()?.token
            if (token != null) {
                newBuilder.addHeader("token", token)
            }

            // The rebuilt request continues down the chain, and its response is returned
            // unchanged.
            chain.proceed(newBuilder.build())
        }
    }

    /*************************拦截器 end ***************************/
}
