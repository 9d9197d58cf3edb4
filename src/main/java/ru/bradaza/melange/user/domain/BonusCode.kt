package ru.bradaza.melange.user.domain

/**
 * бонусный код
 */
class BonusCode(
    val code: Int,
    val referral: String
)
