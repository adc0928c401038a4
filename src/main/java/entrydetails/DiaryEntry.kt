package entrydetails

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A logbook entry of a pattern's day as the day screen hands it to EntryActivity ("entry_details" in the intent's
 * "entry_details_bundle"): its time, meal, carbohydrates, blood glucose, insulin and note, each with the unit and the
 * section name of the list it was shown in. [bgmRange] is the blood glucose value's range, which the details don't show.
 */
class DiaryEntry(
    @JvmField val entryId: String?,
    @JvmField val dateTime: String?,
    @JvmField val mealType: Int?,
    @JvmField val estimatedCarbs: Double?,
    @JvmField val carbsUnit: String?,
    @JvmField val carbsSectionName: String?,
    @JvmField val carbAmount: Int?,
    @JvmField val carbComplexity: Int?,
    @JvmField val bloodGlucose: Double?,
    @JvmField val bgmUnit: String?,
    @JvmField val bgmSectionName: String?,
    @JvmField val bgmRange: Serializable?,
    @JvmField val insulinBolus: Double?,
    @JvmField val bolusUnit: String?,
    @JvmField val bolusSectionName: String?,
    @JvmField val insulinBasal: Double?,
    @JvmField val basalUnit: String?,
    @JvmField val basalSectionName: String?,
    @JvmField val notes: String?,
) : Parcelable {

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back in that
        // same order, so both must change together.
        out.writeString(entryId)
        out.writeString(dateTime)
        // writeValue keeps a null box null, which writeInt could not do.
        out.writeValue(mealType)
        out.writeValue(estimatedCarbs)
        out.writeString(carbsUnit)
        out.writeString(carbsSectionName)
        out.writeValue(carbAmount)
        out.writeValue(carbComplexity)
        out.writeValue(bloodGlucose)
        out.writeString(bgmUnit)
        out.writeString(bgmSectionName)
        // A null range is written as null and reads back as null.
        out.writeSerializable(bgmRange)
        out.writeValue(insulinBolus)
        out.writeString(bolusUnit)
        out.writeString(bolusSectionName)
        out.writeValue(insulinBasal)
        out.writeString(basalUnit)
        out.writeString(basalSectionName)
        out.writeString(notes)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiaryEntry> {
            override fun createFromParcel(parcel: Parcel): DiaryEntry {
                val loader = DiaryEntry::class.java.classLoader
                // The casts follow the written types, so reading a slot out of order gives a
                // ClassCastException or misplaced values.
                return DiaryEntry(
                    parcel.readString(), parcel.readString(), parcel.readValue(loader) as Int?, parcel.readValue(loader) as Double?,
                    parcel.readString(), parcel.readString(), parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Double?, parcel.readString(), parcel.readString(), parcel.readSerializable(),
                    parcel.readValue(loader) as Double?, parcel.readString(), parcel.readString(), parcel.readValue(loader) as Double?,
                    parcel.readString(), parcel.readString(), parcel.readString(),
                )
            }

            // The slots start as null for the framework to fill.
            override fun newArray(size: Int): Array<DiaryEntry?> = arrayOfNulls(size)
        }
    }
}
