/*
 * Models a modifier of a past order; the network form becomes one through unwrap, and getCopy and
 * getMeta build new objects from its fields.
 */
package ru.bradaza.melange.history.domain

import com.google.gson.annotations.SerializedName

import ru.bradaza.melange.application.Wrapper
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaModifier

open class HistoryModifier(
    val id: Long,
    val title: String,
    val price: Int,
    val count: Int,
) {
    fun getCopy(): HistoryModifier = HistoryModifier(
        id,
        title,
        price,
        count
    )

    /**
     * Only the id carries over into the meta modifier; the four other arguments are set to zero.
     */
    fun getMeta(): MetaModifier = MetaModifier(
        id,
        0,
        0,
        0,
        0
    )

    /**
     * Gson reads the id from the modifier_id key; the other fields use their own names.
     */
    class Network(
        @SerializedName("modifier_id")
        val id: Long,
        val title: String,
        val price: Int,
        val count: Int,
    ) : Wrapper<HistoryModifier> {
        override fun unwrap(): HistoryModifier = HistoryModifier(
            id,
            title,
            price,
            count
        )
    }
}
