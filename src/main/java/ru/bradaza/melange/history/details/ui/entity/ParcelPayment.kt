/*
 * Makes a Payment parcelable by copying total, paid and type. The Parcel constructor reads them in
 * writeToParcel's order: int, int, string.
 */
package ru.bradaza.melange.history.details.ui.entity

import android.os.Parcel
import android.os.Parcelable
import ru.bradaza.melange.history.network.Payment

class ParcelPayment: Payment, Parcelable {
	constructor(payment : Payment) : super(payment.total, payment.paid, payment.type)

	/**
	 * Desirialization constructor for Parcelable
	 */
	constructor(parcel : Parcel) : this(Payment(
		parcel.readInt(),
		parcel.readInt() == 1,
		parcel.readString()!!
	))

	override fun describeContents() : Int = 0
	override fun writeToParcel(parcel : Parcel, flags : Int) {
		parcel.writeInt(total)
		// paid is written as 1 or 0; on read, only 1 becomes true.
		parcel.writeInt(if (paid) 1 else 0)
		parcel.writeString(type)
	}

	companion object CREATOR : Parcelable.Creator<ParcelPayment> {
		override fun createFromParcel(parcel : Parcel) : ParcelPayment = ParcelPayment(parcel)
		override fun newArray(size : Int) : Array<ParcelPayment?> = arrayOfNulls(size)
	}
}
