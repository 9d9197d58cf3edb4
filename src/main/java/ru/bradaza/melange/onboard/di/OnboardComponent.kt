/*
 * Dagger component for the onboarding screen, combining OnboardModule with the bindings
 * AppComponent exposes; inject fills the activity's @Inject presenter field.
 */
package ru.bradaza.melange.onboard.di

import dagger.Component
import ru.bradaza.melange.application.di.ActivityScope
import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.onboard.ui.OnboardActivity

/**
 * Интерфейс графа зависимостей активити.
 */
@ActivityScope
@Component(
	modules = [
		OnboardModule::class,
	],
	dependencies = [
		AppComponent::class
	]
)
interface OnboardComponent {

	fun inject(activity: OnboardActivity)
}
