/*
 * Makes a HistoryModifier parcelable by copying its id, title, price and count. writeToParcel and
 * the Parcel constructor must keep the same field order: long, string, int, int. Changing one side
 * without the other would misread the parcel.
 */
package ru.bradaza.melange.history.details.ui.entity

import android.os.Parcel
import android.os.Parcelable
import ru.bradaza.melange.history.domain.HistoryModifier

class ParcelHistoryModifier : HistoryModifier, Parcelable {
	constructor(modifier : HistoryModifier) : super(
		modifier.id,
		modifier.title,
		modifier.price,
		modifier.count
	)

	/**
	 * Desirialization constructor for Parcelable
	 */
	constructor(parcel : Parcel) : this(HistoryModifier(
		parcel.readLong(),
		parcel.readString()!!,
		parcel.readInt(),
		parcel.readInt()
	))

	override fun describeContents() : Int = 0
	override fun writeToParcel(parcel : Parcel, flags : Int) {
		parcel.writeLong(id)
		parcel.writeString(title)
		parcel.writeInt(price)
		parcel.writeInt(count)
	}

	/**
	 * Android looks up this creator by the name CREATOR when unparceling, including inside the
	 * typed list read by ParcelHistoryProduct.
	 */
	companion object CREATOR : Parcelable.Creator<ParcelHistoryModifier> {
		override fun createFromParcel(parcel : Parcel) : ParcelHistoryModifier =
			ParcelHistoryModifier(parcel)
		override fun newArray(size : Int) : Array<ParcelHistoryModifier?> =
			arrayOfNulls(size)
	}
}
