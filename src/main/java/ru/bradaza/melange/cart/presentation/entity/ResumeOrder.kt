package ru.bradaza.melange.cart.presentation.entity

/**
 * pay is the amount left after bonuses, or null when no bonuses are spent.
 */
class ResumeOrder(val id: Int?, val total: Int, val pay: Int?)
