/*
 * Makes a HistoryProduct parcelable and links the nested parcel format. ParcelHistoryOrder writes
 * its products through this class, and this class writes its modifiers through
 * ParcelHistoryModifier.
 */
package ru.bradaza.melange.history.details.ui.entity

import android.os.Parcel
import android.os.Parcelable
import ru.bradaza.melange.history.domain.HistoryProduct

class ParcelHistoryProduct : HistoryProduct, Parcelable {

	constructor(product : HistoryProduct) : super(
		product.id,
		product.count,
		product.discountPercent,
		product.discountTotal,
		product.title,
		product.image,
		product.price,
		product.modifiers
	)

	/**
	 * Reads in writeToParcel's order: id, count, discountPercent, discountTotal, title, image,
	 * price, then the modifier list.
	 */
	constructor(parcel : Parcel) : this(HistoryProduct(
		parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
		parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
		parcel.createTypedArrayList(ParcelHistoryModifier)!!
	))

	override fun describeContents() : Int = 0
	override fun writeToParcel(parcel : Parcel, flags : Int) {
		parcel.writeLong(id)
		parcel.writeInt(count)
		parcel.writeInt(discountPercent)
		parcel.writeInt(discountTotal)
		parcel.writeString(title)
		parcel.writeString(image)
		parcel.writeInt(price)
		// Modifiers are wrapped in ParcelHistoryModifier so the typed list can be rebuilt by its
		// CREATOR.
		parcel.writeTypedList(modifiers.map { ParcelHistoryModifier(it) })
	}

	companion object CREATOR : Parcelable.Creator<ParcelHistoryProduct> {
		override fun createFromParcel(parcel : Parcel) : ParcelHistoryProduct =
			ParcelHistoryProduct(parcel)
		override fun newArray(size : Int) : Array<ParcelHistoryProduct?> =
			arrayOfNulls(size)
	}
}
