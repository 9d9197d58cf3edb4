/*
 * Menu unit node with optional child and product arrays. Equality and hash use only id, title and
 * image, so the arrays' contents never affect them.
 */
package ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities

open class MetaUnit(
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val children: Array<MetaProduct>?,
    val products: Array<MetaProduct>?
) {



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaUnit) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Both arrays are copied shallowly, and null stays null. The contained MetaProduct objects are
     * shared with the original, so a change to a product's balance shows in both units.
     */
    fun copy(): MetaUnit {
        return MetaUnit(
            id, title, imageUrl,
            children?.copyOf(),
            products?.copyOf()
        )
    }



}
