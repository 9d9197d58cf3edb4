/*
 * Supplies the onboarding presenter to OnboardComponent, building it from the Compass navigator
 * that AppComponent provides.
 */
package ru.bradaza.melange.onboard.di

import dagger.Module
import dagger.Provides
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.application.di.ActivityScope
import ru.bradaza.melange.onboard.presentation.OnboardPresenter

/**
 * Модуль для внедрения зависимостей на уровне активити.
 */
@Module
class OnboardModule {

    @Provides
	@ActivityScope
	fun presenter(navigator: Compass): OnboardPresenter {
		return OnboardPresenter(navigator)
	}
}
