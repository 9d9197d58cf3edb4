/*
 * Provides an unscoped feedback presenter. Each request builds a new presenter with a fresh
 * Retrofit FeedbackNetwork and the shared Compass.
 */
package ru.bradaza.melange.feedback

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.bradaza.melange.application.Compass

@Module
class FeedbackModule {

    @Provides
    fun presenter(compass: Compass, retrofit: Retrofit): FeedbackPresenter {
        return FeedbackPresenter(compass, retrofit.create(FeedbackNetwork::class.java))
    }

}
