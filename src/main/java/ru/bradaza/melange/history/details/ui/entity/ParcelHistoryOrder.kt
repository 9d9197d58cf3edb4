/*
 * Makes a HistoryOrder parcelable by copying its fields and converting the nested parts: the cafe
 * through CafeParcel and the products through ParcelHistoryProduct. The Parcel constructor reads
 * fields back in exactly the order writeToParcel writes them, so a change to one needs the same
 * change to the other. Booleans are stored as ints 1 or 0, and the date as epoch milliseconds.
 */
package ru.bradaza.melange.history.details.ui.entity

import android.os.Parcel
import android.os.Parcelable
import ru.bradaza.melange.cafe.CafeParcel
import ru.bradaza.melange.cafe.domain.Cafe
import ru.bradaza.melange.history.domain.HistoryOrder
import ru.bradaza.melange.utils.Calendar

class ParcelHistoryOrder : HistoryOrder, Parcelable {

	constructor(order : HistoryOrder) : super(
		order.orderNumber,
		order.status,
		order.statusText,
		order.date,
		order.total,
		order.bonuses,
		order.rating,
		order.paid,
		order.delivery,
		order.cafe,
		order.products
	)

	/**
	 * Desirialization constructor for Parcelable
	 */
	constructor(src : Parcel) : this(HistoryOrder(
		src.readLong(),
		src.readString()!!,
		src.readString()!!,
		Calendar(src.readLong()),
		src.readInt(),
		src.readInt(),
		src.readInt(),
		src.readInt() == 1,
		src.readInt() == 1,
		src.readParcelable<Parcelable>(CafeParcel::class.java.classLoader)!! as Cafe,
		src.createTypedArrayList(ParcelHistoryProduct)!!
	))

	override fun describeContents() : Int = 0
	override fun writeToParcel(dest : Parcel, flags : Int) {
		dest.writeLong(orderNumber)
		dest.writeString(status)
		dest.writeString(statusText)
		dest.writeLong(date.timeInMillis)
		dest.writeInt(total)
		dest.writeInt(bonuses)
		// A null rating is written as 0, so after a round trip both null and 0 arrive as 0.
		dest.writeInt(rating ?: 0)
		dest.writeInt(if (paid) 1 else 0)
		dest.writeInt(if (delivery) 1 else 0)
		// The cafe is wrapped in CafeParcel; reading uses CafeParcel's class loader and casts the
		// result back to Cafe.
		dest.writeParcelable(CafeParcel(cafe), 0)
		// Each product is wrapped so writeTypedList can call its writeToParcel; the list is read
		// back with createTypedArrayList(ParcelHistoryProduct).
		dest.writeTypedList(products.map { ParcelHistoryProduct(it) })
	}

	companion object CREATOR : Parcelable.Creator<ParcelHistoryOrder> {
		override fun createFromParcel(parcel : Parcel) : ParcelHistoryOrder =
			ParcelHistoryOrder(parcel)
		override fun newArray(size : Int) : Array<ParcelHistoryOrder?> =
			arrayOfNulls(size)
	}
}
