/*
 * Retrofit API that posts the rating and the text as query parameters to the feedback endpoint.
 */
package ru.bradaza.melange.feedback

import retrofit2.http.POST
import retrofit2.http.Query
import ru.bradaza.melange.data.network.BaseResponse

interface FeedbackNetwork {
    @POST("feedback/")
    suspend fun sendFeedback(@Query("rating") rate: Int, @Query("text") feedback: String): BaseResponse<Any>
}
