package app.parcel4;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norrenex.app.home.data.NoteRecordBean;
import com.norrenex.app.home.data.edit.IdeaBean;
import com.norrenex.app.home.view.edit.TextNoteParams;
import com.norrenex.app.model.sub.SubContentItemLiteBean;
import com.norrenex.app.model.sub.SubListItemBean;
import com.norrenex.app.model.sub.SubSourceBean;
import com.norrenex.app.model.sub.SubSourceItemBean;
import com.norrenex.app.model.sub.SubSourceUpdateParamBean;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.norrenex.app.model.tag.ListTagVO;
import com.norrenex.app.model.tag.TagDataBean;
import com.norrenex.app.model.tag.TagPinParamBean;
import com.norrenex.app.model.tag.TagSortParamBean;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import app.dispatch.ParcelHelper;

import java.util.ArrayList;

/* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these imports (kinds 12 to 15, 17, 18, 21, 22, 24, 25 and the default).
import labels.IndexedLabel;
*/

/* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these imports (kinds 12 to 15, 17, 18, 21, 22, 24, 25 and the default).
import layoutstate.LayoutSnapshot;
import layoutstate.LayoutState;
*/

import app.ui.holder.WriteNoteItem;

/* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these imports (kinds 12 to 15, 17, 18, 21, 22, 24, 25 and the default).
import records.StateEntry;
import records.StateRecord;
import records.StateSnapshot;
*/

import kotlin.jvm.internal.Intrinsics;

/* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these imports (kinds 12 to 15, 17, 18, 21, 22, 24, 25 and the default).
import spec.ErrorVHSpec;
*/

/* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these imports (kinds 12 to 15, 17, 18, 21, 22, 24, 25 and the default).
import state.IntSavedState;
*/

/* Library internals (AndroidX RecyclerView), left out of the build: the served library holds them; the app never uses these imports (kinds 26 to 28).
import v4.IntRecord;
import v4.PlayerBuilder;
import v4.RecordState;
*/

/* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these imports (kinds 12 to 15, 17, 18, 21, 22, 24, 25 and the default).
import viewstate.ViewState;
*/

/* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these imports (kinds 12 to 15, 17, 18, 21, 22, 24, 25 and the default).
import widgetstate.WidgetSnapshot;
import widgetstate.WidgetState;
*/

/**
 * Parcelable creator shared by several types; {@link #type} selects which one is built.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the case in both createFromParcel and newArray. Each CREATOR fixes its own number,
     * so renumbering a case changes which type a stored parcel turns into.
     */
    public final int type;

    /**
     * Any value outside 0 to 28 falls through to the ErrorVHSpec default in both methods.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Parcel data carries no field tags. Each case must read fields in exactly the order and
        // encoding the matching writeToParcel used. One extra or missing read shifts every later
        // value.
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the single 1 that NewButtonItem.writeToParcel writes, so the parcel
                // position moves past this item. The value itself is ignored.
                parcel.readInt();
                return new NewButtonItem();
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the single 1 that GuideItem.writeToParcel writes. The value is ignored.
                parcel.readInt();
                return new GuideItem();
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right, which is the order they were written.
                return new SubContentItemLiteBean(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readLong(), parcel.readString(), parcel.readInt() != 0);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String mid = parcel.readString();
                int number = parcel.readInt();
                String title = parcel.readString();
                String coverUrl = parcel.readString();
                int count = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException.
                // With a count of 0, the loop does not run and the list stays empty.
                ArrayList<SubContentItemLiteBean> list = new ArrayList<>(count);
                // The loop ends only when the index returned by the helper equals count exactly.
                for (int index = 0; index != count; index = ParcelHelper.readItem(SubContentItemLiteBean.CREATOR, parcel, list, index, 1)) {}
                return new SubListItemBean(mid, number, title, coverUrl, list);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int count = parcel.readInt();
                ArrayList<SubSourceItemBean> list = new ArrayList<>(count);
                for (int index = 0; index != count; index = ParcelHelper.readItem(SubSourceItemBean.CREATOR, parcel, list, index, 1)) {}
                // The second list has its own count prefix, read only after every item of the
                // first list.
                int secondCount = parcel.readInt();
                ArrayList<SubSourceItemBean> secondList = new ArrayList<>(secondCount);
                for (int index = 0; index != secondCount; index = ParcelHelper.readItem(SubSourceItemBean.CREATOR, parcel, secondList, index, 1)) {}
                return new SubSourceBean(list, secondList);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SubSourceItemBean(parcel.readString(), parcel.readString(), parcel.readLong(),
                        parcel.readString(), parcel.readString());
            }
            case 6: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Any nonzero int counts as true here. Cases 26 to 28 accept only 1.
                boolean flag = parcel.readInt() != 0;
                String updateParam = parcel.readString();
                return new SubSourceUpdateParamBean(flag, updateParam);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CardTagVOV2(parcel.readString(), parcel.readString());
            }
            case 8: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String name = parcel.readString();
                String coverUrl = parcel.readString();
                long firstValue = parcel.readLong();
                long secondValue = parcel.readLong();
                ArrayList<ListTagVO> list;
                // A presence int comes before the list. A 0 means null, so a null list and an
                // empty list stay distinct. Any other value means a count and that many items
                // follow.
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = new ArrayList<>(count);
                    for (int index = 0; index != count; index = ParcelHelper.readItem(ListTagVO.CREATOR, parcel, list, index, 1)) {}
                }
                // These arguments are read left to right, after the optional list. The Long is
                // optional too: a presence int of 0 gives null, otherwise a long follows.
                return new ListTagVO(id, name, coverUrl, firstValue, secondValue, list, parcel.readLong(),
                        parcel.readDouble(), parcel.readInt() != 0, parcel.readInt(),
                        parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readString());
            }
            case 9: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int count = parcel.readInt();
                ArrayList<ListTagVO> list = new ArrayList<>(count);
                for (int index = 0; index != count; index = ParcelHelper.readItem(ListTagVO.CREATOR, parcel, list, index, 1)) {}
                int secondCount = parcel.readInt();
                ArrayList<ListTagVO> secondList = new ArrayList<>(secondCount);
                for (int index = 0; index != secondCount; index = ParcelHelper.readItem(ListTagVO.CREATOR, parcel, secondList, index, 1)) {}
                return new TagDataBean(list, secondList);
            }
            case 10: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String tagId = parcel.readString();
                boolean hasPin = parcel.readInt() != 0;
                return new TagPinParamBean(tagId, hasPin);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                double sortWeight = parcel.readDouble();
                String id = parcel.readString();
                return new TagSortParamBean(sortWeight, id);
            }
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these kinds.
            case 12: {
                // This constructor reads its own fields. No null check on the parcel is made here.
                return new StateRecord(parcel);
            }
            case 13: {
                return new StateEntry(parcel);
            }
            case 14: {
                return new StateSnapshot(parcel);
            }
            case 15: {
                String label = parcel.readString();
                // Throws NullPointerException if the string was written as null. The label is read
                // before the index, which is the reverse of the constructor's argument order.
                label.getClass();
                int index = parcel.readInt();
                return new IndexedLabel(index, label);
            }
            */
            case 16: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text = parcel.readString();
                ArrayList<IdeaBean> ideas;
                if (parcel.readInt() == 0) {
                    ideas = null;
                } else {
                    int count = parcel.readInt();
                    ideas = new ArrayList<>(count);
                    // Read only when the presence int was nonzero. Otherwise ideas stays null
                    // rather than empty.
                    for (int index = 0; index != count; index = ParcelHelper.readItem(IdeaBean.CREATOR, parcel, ideas, index, 1)) {}
                }
                return new TextNoteParams(text, ideas, parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                        parcel.readString(), parcel.readString(), parcel.readString());
            }
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these kinds.
            case 17: {
                // The constructor consumes its own fields first. The extra int for value must
                // therefore come after them in the written layout.
                IntSavedState savedState = new IntSavedState(parcel);
                savedState.value = parcel.readInt();
                return savedState;
            }
            case 18: {
                return new ViewState(parcel);
            }
            */
            case 19: {
                Intrinsics.checkNotNullParameter(parcel, "in");
                Uri firstUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                Uri secondUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                Exception error = (Exception) parcel.readSerializable();
                // createFloatArray returns null for an array written as null. The following check
                // keeps that from reaching the constructor.
                float[] values = parcel.createFloatArray();
                Intrinsics.checkNotNull(values);
                Rect firstRect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                Rect secondRect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                int firstNumber = parcel.readInt();
                int secondNumber = parcel.readInt();
                return new CropImage.ActivityResult(firstUri, secondUri, error, values, firstRect, firstNumber, secondRect, secondNumber);
            }
            /* Library internals (CanHub cropper, the CropImageOptions creator, whose constructor the served 4.6.0 declares otherwise), left out of the build: the served library holds them; the app never uses this kind.
            case 20: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                boolean flag1 = parcel.readInt() != 0;
                boolean flag2 = parcel.readInt() != 0;
                // Enum names are stored as strings. valueOf throws IllegalArgumentException for an
                // unknown name and NullPointerException for a null one.
                CropImageView.CropShape listFragment = CropImageView.CropShape.valueOf(parcel.readString());
                CropImageView.CropCornerShape focusListener = CropImageView.CropCornerShape.valueOf(parcel.readString());
                float floatValue1 = parcel.readFloat();
                float floatValue2 = parcel.readFloat();
                float floatValue3 = parcel.readFloat();
                CropImageView.Guidelines overlayMode = CropImageView.Guidelines.valueOf(parcel.readString());
                CropImageView.ScaleType scaleMode = CropImageView.ScaleType.valueOf(parcel.readString());
                boolean flag3 = parcel.readInt() != 0;
                boolean flag4 = parcel.readInt() != 0;
                boolean flag5 = parcel.readInt() != 0;
                int intValue1 = parcel.readInt();
                boolean flag6 = parcel.readInt() != 0;
                boolean flag7 = parcel.readInt() != 0;
                boolean flag8 = parcel.readInt() != 0;
                int intValue2 = parcel.readInt();
                float floatValue4 = parcel.readFloat();
                boolean flag9 = parcel.readInt() != 0;
                int intValue3 = parcel.readInt();
                int intValue4 = parcel.readInt();
                float floatValue5 = parcel.readFloat();
                int intValue5 = parcel.readInt();
                float floatValue6 = parcel.readFloat();
                float floatValue7 = parcel.readFloat();
                float floatValue8 = parcel.readFloat();
                int intValue6 = parcel.readInt();
                int intValue7 = parcel.readInt();
                float floatValue9 = parcel.readFloat();
                int intValue8 = parcel.readInt();
                int intValue9 = parcel.readInt();
                int intValue10 = parcel.readInt();
                int intValue11 = parcel.readInt();
                int intValue12 = parcel.readInt();
                int intValue13 = parcel.readInt();
                int intValue14 = parcel.readInt();
                int intValue15 = parcel.readInt();
                // The same CharSequence creator is reused for secondText further down.
                Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
                CharSequence firstText = creator.createFromParcel(parcel);
                int intValue16 = parcel.readInt();
                // Optional Integer: a presence int of 0 gives null, otherwise the value follows as
                // a second int. The same pattern applies to optionalValue2 through optionalValue5.
                Integer optionalValue1 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Uri uri = (Uri) parcel.readParcelable(CropImageOptions.class.getClassLoader());
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.valueOf(parcel.readString());
                int intValue17 = parcel.readInt();
                int intValue18 = parcel.readInt();
                int intValue19 = parcel.readInt();
                String sizeName = parcel.readString();
                // A null name is rejected before the string comparisons below, which would
                // otherwise throw on sizeName.equals.
                if (sizeName == null) {
                    throw new NullPointerException("Name is null");
                }
                // The request size option is stored by name and passed on as its 1-based position.
                int requestSizeOption;
                // For example, "SAMPLING" becomes 2 and "RESIZE_EXACT" becomes 5. The numbering
                // starts at 1, not 0.
                if (sizeName.equals("NONE")) {
                    requestSizeOption = 1;
                } else if (sizeName.equals("SAMPLING")) {
                    requestSizeOption = 2;
                } else if (sizeName.equals("RESIZE_INSIDE")) {
                    requestSizeOption = 3;
                } else if (sizeName.equals("RESIZE_FIT")) {
                    requestSizeOption = 4;
                } else if (sizeName.equals("RESIZE_EXACT")) {
                    requestSizeOption = 5;
                } else {
                    // Any name not listed above stops deserialization with
                    // IllegalArgumentException.
                    throw new IllegalArgumentException("No enum constant com.canhub.cropper.CropImageView.RequestSizeOptions.".concat(sizeName));
                }
                boolean flag10 = parcel.readInt() != 0;
                Rect rect = (Rect) parcel.readParcelable(CropImageOptions.class.getClassLoader());
                int intValue20 = parcel.readInt();
                boolean flag11 = parcel.readInt() != 0;
                boolean flag12 = parcel.readInt() != 0;
                boolean flag13 = parcel.readInt() != 0;
                int intValue21 = parcel.readInt();
                boolean flag14 = parcel.readInt() != 0;
                boolean flag15 = parcel.readInt() != 0;
                // The second CharSequence uses the same creator as firstText at this later
                // position in the stream.
                CharSequence secondText = creator.createFromParcel(parcel);
                int intValue22 = parcel.readInt();
                boolean flag16 = parcel.readInt() != 0;
                boolean flag17 = parcel.readInt() != 0;
                String firstString = parcel.readString();
                ArrayList<String> strings = parcel.createStringArrayList();
                float floatValue10 = parcel.readFloat();
                int intValue23 = parcel.readInt();
                String secondString = parcel.readString();
                int intValue24 = parcel.readInt();
                Integer optionalValue2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer optionalValue3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer optionalValue4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer optionalValue5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // The argument order must match the read order above. Swapping two values of the
                // same type would compile but silently exchange them.
                return new CropImageOptions(flag1, flag2, listFragment, focusListener, floatValue1, floatValue2,
                        floatValue3, overlayMode, scaleMode, flag3, flag4, flag5, intValue1, flag6, flag7, flag8,
                        intValue2, floatValue4, flag9, intValue3, intValue4, floatValue5, intValue5, floatValue6,
                        floatValue7, floatValue8, intValue6, intValue7, floatValue9, intValue8, intValue9, intValue10,
                        intValue11, intValue12, intValue13, intValue14, intValue15, firstText, intValue16,
                        optionalValue1, uri, compressFormat, intValue17, intValue18, intValue19, CropImageView.RequestSizeOptions.values()[requestSizeOption - 1],
                        flag10, rect, intValue20, flag11, flag12, flag13, intValue21, flag14, flag15, secondText,
                        intValue22, flag16, flag17, firstString, strings, floatValue10, intValue23, secondString,
                        intValue24, optionalValue2, optionalValue3, optionalValue4, optionalValue5);
            }
            */
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these kinds.
            case 21: {
                return new LayoutState(parcel);
            }
            case 22: {
                return new LayoutSnapshot(parcel);
            }
            */
            case 23: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The bean is read inline, with no presence flag, so a null bean cannot be
                // represented here.
                NoteRecordBean bean = NoteRecordBean.CREATOR.createFromParcel(parcel);
                return new WriteNoteItem(bean);
            }
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these kinds.
            case 24: {
                return new WidgetState(parcel);
            }
            case 25: {
                return new WidgetSnapshot(parcel);
            }
            */
            /* Library internals (AndroidX RecyclerView, LinearLayoutManager and StaggeredGridLayoutManager saved states), left out of the build: the served library holds them; the app never uses these kinds (26 to 28).
            case 26: {
                PlayerBuilder builder = new PlayerBuilder();
                builder.first = parcel.readInt();
                builder.second = parcel.readInt();
                // Only an int of exactly 1 is true. Any other value, 2 included, reads as false.
                builder.flag = parcel.readInt() == 1;
                return builder;
            }
            case 27: {
                IntRecord record = new IntRecord();
                record.first = parcel.readInt();
                record.second = parcel.readInt();
                record.flag = parcel.readInt() == 1;
                int length = parcel.readInt();
                // For a length of 0 or less, no array is read and values keeps whatever the
                // constructor gave it. For a positive length, readIntArray reads its own length
                // prefix and throws if that differs from length, so the stream holds the length
                // twice.
                if (length > 0) {
                    record.values = new int[length];
                    parcel.readIntArray(record.values);
                }
                return record;
            }
            case 28: {
                RecordState recordState = new RecordState();
                recordState.first = parcel.readInt();
                recordState.second = parcel.readInt();
                int firstCount = parcel.readInt();
                recordState.firstCount = firstCount;
                // The count is stored even when no array follows. firstCount may therefore be 0 or
                // negative while firstValues keeps its constructor value.
                if (firstCount > 0) {
                    recordState.firstValues = new int[firstCount];
                    parcel.readIntArray(recordState.firstValues);
                }
                int secondCount = parcel.readInt();
                recordState.secondCount = secondCount;
                // Same rule as the first array. The second count is read only after the first
                // array has been fully consumed.
                if (secondCount > 0) {
                    recordState.secondValues = new int[secondCount];
                    parcel.readIntArray(recordState.secondValues);
                }
                recordState.firstFlag = parcel.readInt() == 1;
                recordState.secondFlag = parcel.readInt() == 1;
                recordState.thirdFlag = parcel.readInt() == 1;
                // readArrayList returns null when the list was written as null. Elements are
                // resolved with the IntRecord class loader.
                recordState.records = parcel.readArrayList(IntRecord.class.getClassLoader());
                return recordState;
            }
            */
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses this default (any other kind).
            default: {
                // Every unlisted type number builds ErrorVHSpec from the parcel. An unexpected
                // number therefore does not fail here.
                return new ErrorVHSpec(parcel);
            }
            */
            default:
                throw new IllegalArgumentException("kind " + this.type + " is left out of the build");
        }
    }

    @Override
    public final Object[] newArray(int n) {
        switch (this.type) {
            case 0:
                return new NewButtonItem[n];
            case 1:
                return new GuideItem[n];
            case 2:
                return new SubContentItemLiteBean[n];
            case 3:
                return new SubListItemBean[n];
            case 4:
                return new SubSourceBean[n];
            case 5:
                return new SubSourceItemBean[n];
            case 6:
                return new SubSourceUpdateParamBean[n];
            case 7:
                return new CardTagVOV2[n];
            case 8:
                return new ListTagVO[n];
            case 9:
                return new TagDataBean[n];
            case 10:
                return new TagPinParamBean[n];
            case 11:
                return new TagSortParamBean[n];
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these kinds.
            case 12:
                return new StateRecord[n];
            case 13:
                return new StateEntry[n];
            case 14:
                return new StateSnapshot[n];
            case 15:
                return new IndexedLabel[n];
            */
            case 16:
                return new TextNoteParams[n];
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these kinds.
            case 17:
                return new IntSavedState[n];
            case 18:
                return new ViewState[n];
            */
            case 19:
                return new CropImage.ActivityResult[n];
            /* Library internals (CanHub cropper, the CropImageOptions creator, whose constructor the served 4.6.0 declares otherwise), left out of the build: the served library holds them; the app never uses this kind.
            case 20:
                return new CropImageOptions[n];
            */
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these kinds.
            case 21:
                return new LayoutState[n];
            case 22:
                return new LayoutSnapshot[n];
            */
            case 23:
                return new WriteNoteItem[n];
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these kinds.
            case 24:
                return new WidgetState[n];
            case 25:
                return new WidgetSnapshot[n];
            */
            /* Library internals (AndroidX RecyclerView, LinearLayoutManager and StaggeredGridLayoutManager saved states), left out of the build: the served library holds them; the app never uses these kinds (26 to 28).
            case 26:
                return new PlayerBuilder[n];
            case 27:
                return new IntRecord[n];
            case 28:
                return new RecordState[n];
            */
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses this default (any other kind).
            default:
                return new ErrorVHSpec[n];
            */
            default:
                throw new IllegalArgumentException("kind " + this.type + " is left out of the build");
        }
    }
}
