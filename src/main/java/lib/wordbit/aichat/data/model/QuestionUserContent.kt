package lib.wordbit.aichat.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class QuestionUserContent(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var date: Long = System.currentTimeMillis(),
    var question: String? = "",
    var response: String? = "",
    var dataEnable: Boolean = true,
    var groupId: Int = 0,
    var contentId: Int = 0,
    var meaning: String = "",
    @Ignore
    var isEditMode: Boolean? = null,
    @Ignore
    var groupState: GroupState? = null,
    @Ignore
    var isFirst: Boolean? = null
    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeLong(date)
        out.writeString(question)
        out.writeString(response)
        out.writeInt(if (dataEnable) 1 else 0)
        out.writeInt(groupId)
        out.writeInt(contentId)
        out.writeString(meaning)
        // Each nullable Ignored field goes out as a presence flag, 0 for null, followed by its
        // value only when present, so a null isEditMode takes one int and a true one takes two (1,
        // 1).
        if (isEditMode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isEditMode == true) 1 else 0)
        }
        if (groupState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(groupState?.name)
        }
        if (isFirst == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFirst == true) 1 else 0)
        }
    }


    companion object CREATOR : Parcelable.Creator<QuestionUserContent> {
        /**
         * Reads in the exact writeToParcel order, and each flag is read before its value, so the
         * value read is skipped when the flag is 0. The non-null meaning is always written, so the
         * !! holds for parcels from writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): QuestionUserContent =
            QuestionUserContent(parcel.readInt(), parcel.readLong(), parcel.readString(),
                parcel.readString(), parcel.readInt() != 0,
                parcel.readInt(), parcel.readInt(), parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else GroupState.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<QuestionUserContent?> =
            arrayOfNulls(size)
    }
}
