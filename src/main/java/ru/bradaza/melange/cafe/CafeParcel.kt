/*
 * Wraps a domain cafe as a Parcelable so it can travel in Bundles or Intents; writeToParcel writes
 * the fields in a fixed order that the parcel constructor reads back in the same sequence.
 */
package ru.bradaza.melange.cafe

import android.os.Parcel
import android.os.Parcelable

import ru.bradaza.melange.cafe.domain.Cafe as CafeEntity

class CafeParcel(
    id: Long,
    title: String,
    address: String,
    phone: String,
    description: String?,
    lat: Double,
    lon: Double,
    imageUrl: String,
    type: CafeEntity.Type,
    online: Int,
    onlinePayment: Boolean
) : CafeEntity(id, title, address, phone, description, lat, lon, imageUrl, type, online, onlinePayment), Parcelable {

    constructor(cafe: CafeEntity) : this(
        cafe.id,
        cafe.title,
        cafe.address,
        cafe.phone,
        cafe.description,
        cafe.lat,
        cafe.lon,
        cafe.imageUrl,
        cafe.type,
        cafe.online,
        cafe.onlinePayment
    )

    /**
     * Reads must mirror writeToParcel's order exactly; title, address, phone and imageUrl throw on
     * null via !!, while description may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        CafeEntity.Type.values()[parcel.readInt()],
        parcel.readInt(),
        parcel.readInt() == 1
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(address)
        dest.writeString(phone)
        dest.writeString(description)
        dest.writeDouble(lat)
        dest.writeDouble(lon)
        dest.writeString(imageUrl)
        // Stores the enum as its ordinal, read back as values()[n]; for example, ordinal 2 maps to
        // the third constant, so reordering Type breaks existing parcels.
        dest.writeInt(type.ordinal)
        dest.writeInt(online)
        dest.writeInt(if (onlinePayment) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Parcelable machinery finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<CafeParcel> {
        override fun createFromParcel(parcel: Parcel): CafeParcel {
            return CafeParcel(parcel)
        }

        override fun newArray(size: Int): Array<CafeParcel?> {
            return arrayOfNulls(size)
        }
    }
}
