package ru.bradaza.melange.onboard.ui

/**
 * Класс карточки гида.
 * @param image Идентификатор изображения.
 * @param title Идентификатор строки заголовка.
 * @param description Идентификатор строки описания.
 */
data class OnboardCard(
	val image: Int,
	val title: Int,
	val description: Int
)
