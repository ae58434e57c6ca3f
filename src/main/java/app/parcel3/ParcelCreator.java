/*
 * Rebuilds one of many app data objects from a Parcel, and the integer kind fixed at construction
 * picks the target type. createFromParcel reads primitives, enum names, nested objects that may be
 * null, and lists. It reads them in a fixed order that has to match the order the writer used.
 * Elements of nested lists are handed to each element type's CREATOR through
 * ParcelHelper.addFromParcel. newArray uses the same kind-to-type mapping to return a typed array.
 * Kinds without their own case fall to the default branch in both methods, which produces
 * MailBoxInfoBean.
 */
package app.parcel3;

import app.dispatch.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.norrenex.app.home.data.AudioInfo;
import com.norrenex.app.home.data.AudioItem;
import com.norrenex.app.home.data.CollectionBean;
import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.home.data.NoteRecordBean;
import com.norrenex.app.home.data.ReadDocItem;
import com.norrenex.app.home.data.SearchResultItemVO;
import com.norrenex.app.home.data.SimpleTextNoteDetailVO;
import com.norrenex.app.home.data.VoiceItem;
import com.norrenex.app.home.data.edit.IdeaBean;
import com.norrenex.app.home.data.edit.IdeaChildrenBean;
import com.norrenex.app.model.container.list.ContainerType;
import com.norrenex.app.model.list_option.sort.FilterOperate;
import com.norrenex.app.model.list_option.sort.ListOptionItemBean;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.model.note.ContainerInfoVO;
import com.norrenex.app.model.park.HeatMapBean;
import com.norrenex.app.model.park.HeatMapRecordBean;
import com.norrenex.app.model.park.TodayItemBean;
import com.norrenex.app.model.review.NoteCardVO;
import com.norrenex.app.model.sub.EditMailLocationParamBean;
import com.norrenex.app.model.sub.MailAddressCreateParamBean;
import com.norrenex.app.model.sub.MailBoxBean;
import com.norrenex.app.model.sub.MailBoxInfoBean;
import com.norrenex.app.model.tag.CardTagVOV2;

import java.util.ArrayList;

/* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these imports (kinds 4, 19 to 21 and 25).
import flagged.FlaggedParcelBean;
*/

import app.parcel.toggle.ReaderParams;

/* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these imports (kinds 4, 19 to 21 and 25).
import counted.CountedParcelBean;
*/

/* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these imports (kinds 4, 19 to 21 and 25).
import pages.ParcelPage;
import pages.ParcelPageList;
import pages.ParcelPageInfo;
*/

/**
 * Creates one of several parcelable types; {@code kind} selects which one.
 */
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Fixed for the creator's lifetime and read by both createFromParcel and newArray, so one
     * instance yields one object type and the matching array type; kind 8, for example, gives
     * CollectionBean and CollectionBean[].
     */
    public final int kind;

    /**
     * No range check is made here. A kind without its own case is accepted and only shows its
     * effect later, when both methods fall through to the MailBoxInfoBean default.
     */
    public ParcelCreator(int kind){
        this.kind = kind;
    }

    /**
     * The parcel carries no field names or type tags for these kinds, so each case must read the
     * same primitives, in the same order and widths, that the writer emitted. One read too many or
     * too few shifts every following value, which usually surfaces as wrong values or an exception
     * in a later read.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The branch taken decides both the object built and how much of the parcel is consumed.
        switch (kind){
            case 0: {
                // The enum travels as its constant name. valueOf throws IllegalArgumentException
                // when no constant has that name, and NullPointerException if readString returned
                // null, so a renamed constant on either side breaks reading.
                return FilterOperate.valueOf(parcel.readString());
            }
            case 1: {
                // Java evaluates arguments left to right, so these inline reads consume a string,
                // a string and then an int, in the constructor's parameter order.
                return new ListOptionItemBean(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt()
                );
            }
            case 2: {
                // Same name-based encoding as case 0; the written string must equal a Sort
                // constant name exactly, or valueOf throws.
                return Sort.valueOf(parcel.readString());
            }
            case 3: {
                return SortBy.valueOf(parcel.readString());
            }
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses this kind.
            case 4: {
                // The constructor consumes its own fields first. The flag is a single byte read
                // after them, unlike the int-encoded booleans elsewhere, so the writer has to emit
                // it with writeByte as the last value.
                FlaggedParcelBean flaggedParcelBean = new FlaggedParcelBean(parcel);
                flaggedParcelBean.flag = parcel.readByte() != 0;
                return flaggedParcelBean;
            }
            */
            case 5: {
                // Fifteen values are read inline, left to right, and the booleans travel as ints
                // where any nonzero value means true. The ContainerType in the middle arrives as a
                // constant name, so an unknown name throws before the trailing long, long, string
                // and int are read.
                return new ContainerInfoVO(
                        parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), ContainerType.valueOf(parcel.readString()),
                        parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readFloat(),
                        parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readInt() != 0
                );
            }
            case 6: {
                // The four leading strings go into locals because the list has to be read between
                // them and the two strings that the constructor takes last.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                // The list may be null on the wire. A flag int of 0 leaves it null, and the next
                // read is the fifth string. A nonzero flag is followed by the element count, so
                // flag 1 and count 2 give a list sized for two AudioItem entries.
                ArrayList arrayList = null;
                if (parcel.readInt() != 0) {
                    int readInt = parcel.readInt();
                    arrayList = new ArrayList(readInt);
                    int i = 0;
                    while (i != readInt) {
                        // The helper gets the element creator, the parcel, the list and the
                        // current index, and its return value becomes the next index. The loop
                        // compares with != and stops only when that value equals the count read
                        // above.
                        i = ParcelHelper.addFromParcel(AudioItem.CREATOR, parcel, arrayList, i, 1);
                    }
                }
                // The two remaining strings are read inline after the last list element, in
                // argument order.
                return new AudioInfo(readString, readString2, readString3, readString4, arrayList, parcel.readString(), parcel.readString());
            }
            case 7: {
                // The VoiceItem is preceded by a presence int. A 0 gives null and nothing more is
                // read for it; any other value hands the parcel to VoiceItem.CREATOR, which reads
                // the item's own fields at this position.
                return new AudioItem(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() == 0 ? null : VoiceItem.CREATOR.createFromParcel(parcel)
                );
            }
            case 8: {
                // The first two strings go into locals, and the int and three strings after them
                // are read inline, giving the layout string, string, int, string, string, string.
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                return new CollectionBean(
                        readString7, readString8, parcel.readInt(),
                        parcel.readString(), parcel.readString(), parcel.readString()
                );
            }
            // NoteDetailInfo is read into locals one by one because its 33 constructor arguments
            // interleave strings, a float, ints, longs, int-encoded booleans, a ContainerInfoVO
            // and an AudioInfo that may be null, and a tag list that may be null. Keeping each
            // value in a local keeps the wire order visible beside the constructor call.
            case 9: {
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                // The nested ContainerInfoVO is present only when the flag int is nonzero. Its
                // creator then consumes that object's fields before the next string here is read.
                ContainerInfoVO readValue = parcel.readInt() == 0 ? null : ContainerInfoVO.CREATOR.createFromParcel(parcel);
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                float readFloat = parcel.readFloat();
                String readString14 = parcel.readString();
                int readInt = parcel.readInt();
                ArrayList arrayList2 = null;
                // Same layout as the list in case 6, here holding CardTagVOV2 elements. A zero
                // flag leaves the list null and moves straight on to the next string.
                if (parcel.readInt() != 0) {
                    int readInt2 = parcel.readInt();
                    arrayList2 = new ArrayList(readInt2);
                    int i2 = 0;
                    while (i2 != readInt2) {
                        i2 = ParcelHelper.addFromParcel(CardTagVOV2.CREATOR, parcel, arrayList2, i2, 1);
                    }
                }
                String readString15 = parcel.readString();
                int readInt3 = parcel.readInt();
                // Booleans in this layout are ints: 0 reads as false, and any other value, such as
                // 1 or -1, reads as true.
                boolean z = parcel.readInt() != 0;
                // Same presence-flag rule as the ContainerInfoVO above; a zero flag means no
                // AudioInfo fields follow, and the next read is a boolean int.
                AudioInfo readValue2 = parcel.readInt() == 0 ? null : AudioInfo.CREATOR.createFromParcel(parcel);
                boolean z2 = parcel.readInt() != 0;
                boolean z3 = parcel.readInt() != 0;
                long readLong = parcel.readLong();
                String readString16 = parcel.readString();
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                String readString19 = parcel.readString();
                String readString20 = parcel.readString();
                String readString21 = parcel.readString();
                long readLong2 = parcel.readLong();
                String readString22 = parcel.readString();
                String readString23 = parcel.readString();
                String readString24 = parcel.readString();
                String readString25 = parcel.readString();
                String readString26 = parcel.readString();
                String readString27 = parcel.readString();
                boolean z4 = parcel.readInt() != 0;
                String readString28 = parcel.readString();
                long readLong3 = parcel.readLong();
                return new NoteDetailInfo(
                        readString9, readString10, readValue, readString11, readString12, readString13,
                        readFloat, readString14, readInt, arrayList2, readString15, readInt3, z, readValue2,
                        z2, z3, readLong, readString16, readString17, readString18, readString19, readString20, readString21,
                        readLong2, readString22, readString23, readString24, readString25, readString26, readString27, z4, readString28,
                        readLong3
                );
            }
            case 10: {
                // Unlike case 6, these two lists have no presence flag. The count comes first and
                // the list is never null, so the writer must emit a count even for an empty list;
                // a count of 0 skips the loop and leaves an empty list.
                int readInt4 = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException
                // before any element is read.
                ArrayList arrayList3 = new ArrayList(readInt4);
                int i3 = 0;
                while (i3 != readInt4) {
                    i3 = ParcelHelper.addFromParcel(SimpleTextNoteDetailVO.CREATOR, parcel, arrayList3, i3, 1);
                }
                // The second list has the same element type and count-first layout and starts
                // right after the first list's last element.
                int readInt5 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(readInt5);
                int i4 = 0;
                while (i4 != readInt5) {
                    i4 = ParcelHelper.addFromParcel(SimpleTextNoteDetailVO.CREATOR, parcel, arrayList4, i4, 1);
                }
                // One trailing string closes this layout.
                return new NoteRecordBean(arrayList3, arrayList4, parcel.readString());
            }
            case 11: {
                // Six strings and a long come before the tag list, which may be null.
                String readString29 = parcel.readString();
                String readString30 = parcel.readString();
                String readString31 = parcel.readString();
                String readString32 = parcel.readString();
                String readString33 = parcel.readString();
                String readString34 = parcel.readString();
                long readLong4 = parcel.readLong();
                ArrayList arrayList5 = null;
                if (parcel.readInt() != 0) {
                    int readInt6 = parcel.readInt();
                    arrayList5 = new ArrayList(readInt6);
                    int i5 = 0;
                    while (i5 != readInt6) {
                        i5 = ParcelHelper.addFromParcel(CardTagVOV2.CREATOR, parcel, arrayList5, i5, 1);
                    }
                }
                // After the tag list, a double, an int, an int-encoded boolean and two strings are
                // read inline in argument order.
                return new ReadDocItem(
                        readString29, readString30, readString31, readString32,
                        readString33, readString34, readLong4, arrayList5,
                        parcel.readDouble(), parcel.readInt(), parcel.readInt() != 0,
                        parcel.readString(), parcel.readString()
                );
            }
            case 12: {
                String readString38 = parcel.readString();
                String readString39 = parcel.readString();
                String readString40 = parcel.readString();
                // z5 starts true and is cleared when the last int is 0. This gives the same result
                // as the != 0 test used for z6: a written 1 yields true and a written 0 yields
                // false.
                boolean z5 = true;
                boolean z6 = parcel.readInt() != 0;
                String readString41 = parcel.readString();
                if (parcel.readInt() == 0) {
                    z5 = false;
                }
                return new ReaderParams(readString38, readString39, readString40, z6, readString41, z5);
            }
            case 13: {
                // SearchResultItemVO starts with a count-first IdeaBean list, so that count is the
                // first value in the parcel and the list is never null.
                int readInt7 = parcel.readInt();
                ArrayList arrayList6 = new ArrayList(readInt7);
                int i6 = 0;
                while (i6 != readInt7) {
                    i6 = ParcelHelper.addFromParcel(IdeaBean.CREATOR, parcel, arrayList6, i6, 1);
                }
                String readString42 = parcel.readString();
                String readString43 = parcel.readString();
                String readString44 = parcel.readString();
                String readString45 = parcel.readString();
                String readString46 = parcel.readString();
                String readString47 = parcel.readString();
                String readString48 = parcel.readString();
                boolean z7 = parcel.readInt() != 0;
                String readString49 = parcel.readString();
                // The second IdeaBean list is also count-first and sits between the string above
                // and the trailing boolean and four strings.
                int readInt8 = parcel.readInt();
                ArrayList arrayList7 = new ArrayList(readInt8);
                int i7 = 0;
                while (i7 != readInt8) {
                    i7 = ParcelHelper.addFromParcel(IdeaBean.CREATOR, parcel, arrayList7, i7, 1);
                }
                // The trailing boolean and four strings are read inline, in argument order, after
                // the second list.
                return new SearchResultItemVO(
                        arrayList6, readString42, readString43, readString44, readString45, readString46,
                        readString47, readString48, z7, readString49, arrayList7, parcel.readInt() != 0,
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                );
            }
            case 14: {
                // The first thirteen values share their layout with case 24: an IdeaBean list, a
                // string list, two strings, a tag list, a string, an IdeaBean list that may be
                // null, a boolean, a string, a boolean, a string, a long and a tag list.
                int readInt9 = parcel.readInt();
                ArrayList arrayList8 = new ArrayList(readInt9);
                int i8 = 0;
                while (i8 != readInt9) {
                    i8 = ParcelHelper.addFromParcel(IdeaBean.CREATOR, parcel, arrayList8, i8, 1);
                }
                // createStringArrayList reads its own length prefix and then the strings, and
                // returns null when the prefix is negative. So this list can be null, while the
                // count-first lists around it cannot.
                ArrayList<String> readStringList = parcel.createStringArrayList();
                String readString50 = parcel.readString();
                String readString51 = parcel.readString();
                int readInt10 = parcel.readInt();
                ArrayList arrayList9 = new ArrayList(readInt10);
                int i9 = 0;
                while (i9 != readInt10) {
                    i9 = ParcelHelper.addFromParcel(CardTagVOV2.CREATOR, parcel, arrayList9, i9, 1);
                }
                String readString52 = parcel.readString();
                // Of the four lists in this case, only this IdeaBean list is flag-guarded; the
                // other three are count-first and never null.
                ArrayList arrayList10 = null;
                if (parcel.readInt() != 0) {
                    int readInt11 = parcel.readInt();
                    arrayList10 = new ArrayList(readInt11);
                    int i10 = 0;
                    while (i10 != readInt11) {
                        i10 = ParcelHelper.addFromParcel(IdeaBean.CREATOR, parcel, arrayList10, i10, 1);
                    }
                }
                boolean z8 = parcel.readInt() != 0;
                String readString53 = parcel.readString();
                boolean z9 = parcel.readInt() != 0;
                String readString54 = parcel.readString();
                long readLong5 = parcel.readLong();
                int readInt12 = parcel.readInt();
                ArrayList arrayList11 = new ArrayList(readInt12);
                int i11 = 0;
                while (i11 != readInt12) {
                    i11 = ParcelHelper.addFromParcel(CardTagVOV2.CREATOR, parcel, arrayList11, i11, 1);
                }
                // After the second tag list, five strings are read inline, and they close the
                // layout.
                return new SimpleTextNoteDetailVO(
                        arrayList8, readStringList, readString50, readString51, arrayList9, readString52,
                        arrayList10, z8, readString53, z9, readString54, readLong5,
                        arrayList11, parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString()
                );
            }
            case 15: {
                // A string and then an int, read in argument order.
                return new VoiceItem(
                        parcel.readString(), parcel.readInt()
                );
            }
            case 16: {
                // A boolean and an int come before the count of HeatMapRecordBean elements. The
                // count has no presence flag, so the list is never null.
                boolean z10 = parcel.readInt() != 0;
                int readInt13 = parcel.readInt();
                int readInt14 = parcel.readInt();
                ArrayList arrayList12 = new ArrayList(readInt14);
                int i12 = 0;
                while (i12 != readInt14) {
                    i12 = ParcelHelper.addFromParcel(HeatMapRecordBean.CREATOR, parcel, arrayList12, i12, 1);
                }
                return new HeatMapBean(z10, readInt13, arrayList12);
            }
            case 17: {
                // The layout is an int-encoded boolean, an int, a string and another int-encoded
                // boolean; the last one is read inline as the fourth argument.
                boolean z11 = parcel.readInt() != 0;
                int readInt15 = parcel.readInt();
                String readValue3 = parcel.readString();
                return new HeatMapRecordBean(z11, readInt15, readValue3, parcel.readInt() != 0);
            }
            case 18: {
                // Three ints are read left to right into the constructor's three parameters.
                return new TodayItemBean(parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these kinds.
            case 19: {
                // These types receive the parcel itself, so their layout is decided by their
                // constructors, not by this switch.
                return new ParcelPageInfo(parcel);
            }
            case 20: {
                return new ParcelPageList(parcel);
            }
            case 21:{
                return new ParcelPage(parcel);
            }
            */
            case 22: {
                // Two strings come first, then a count-first IdeaChildrenBean list that is never
                // null, then one more string.
                String readString57 = parcel.readString();
                String readString58 = parcel.readString();
                int readInt16 = parcel.readInt();
                ArrayList arrayList17 = new ArrayList(readInt16);
                int i15 = 0;
                while (i15 != readInt16) {
                    i15 = ParcelHelper.addFromParcel(IdeaChildrenBean.CREATOR, parcel, arrayList17, i15, 1);
                }
                return new IdeaBean(
                        readString57, readString58,
                        arrayList17,
                        parcel.readString()
                );
            }
            case 23: {
                String readString59 = parcel.readString();
                String readString60 = parcel.readString();
                boolean z12 = parcel.readInt() != 0;
                String readString61 = parcel.readString();
                // Unlike case 22, this IdeaChildrenBean list is flag-guarded, so a zero flag
                // leaves it null and the final string is read next.
                ArrayList arrayList18 = null;
                if (parcel.readInt() != 0) {
                    int readInt17 = parcel.readInt();
                    arrayList18 = new ArrayList(readInt17);
                    int i16 = 0;
                    while (i16 != readInt17) {
                        i16 = ParcelHelper.addFromParcel(IdeaChildrenBean.CREATOR, parcel, arrayList18, i16, 1);
                    }
                }
                return new IdeaChildrenBean(
                        readString59, readString60, z12, readString61,
                        arrayList18,
                        parcel.readString()
                );

            }
            case 24: {
                // The values start with the same thirteen-value layout as case 14, in the same
                // order.
                int readInt18 = parcel.readInt();
                ArrayList arrayList19 = new ArrayList(readInt18);
                int i17 = 0;
                while (i17 != readInt18) {
                    i17 = ParcelHelper.addFromParcel(IdeaBean.CREATOR, parcel, arrayList19, i17, 1);
                }
                ArrayList<String> readStringList2 = parcel.createStringArrayList();
                String readString66 = parcel.readString();
                String readString67 = parcel.readString();
                int readInt19 = parcel.readInt();
                ArrayList arrayList20 = new ArrayList(readInt19);
                int i18 = 0;
                while (i18 != readInt19) {
                    i18 = ParcelHelper.addFromParcel(CardTagVOV2.CREATOR, parcel, arrayList20, i18, 1);
                }
                String readString68 = parcel.readString();
                ArrayList arrayList21 = null;
                if (parcel.readInt() != 0) {
                    int readInt20 = parcel.readInt();
                    arrayList21 = new ArrayList(readInt20);
                    int i19 = 0;
                    while (i19 != readInt20) {
                        i19 = ParcelHelper.addFromParcel(IdeaBean.CREATOR, parcel, arrayList21, i19, 1);
                    }
                }
                boolean z14 = parcel.readInt() != 0;
                String readString69 = parcel.readString();
                boolean z15 = parcel.readInt() != 0;
                String readString70 = parcel.readString();
                long readLong6 = parcel.readLong();
                int readInt21 = parcel.readInt();
                ArrayList arrayList22 = new ArrayList(readInt21);
                int i20 = 0;
                while (i20 != readInt21) {
                    i20 = ParcelHelper.addFromParcel(CardTagVOV2.CREATOR, parcel, arrayList22, i20, 1);
                }
                // After that layout come five strings, a boolean, a string, a boolean and a
                // length-prefixed string list, which, like the one above, can come back null.
                String readString71 = parcel.readString();
                String readString72 = parcel.readString();
                String readString73 = parcel.readString();
                String readString74 = parcel.readString();
                String readString75 = parcel.readString();
                boolean z16 = parcel.readInt() != 0;
                String readString76 = parcel.readString();
                boolean z17 = parcel.readInt() != 0;
                ArrayList<String> readStringList3 = parcel.createStringArrayList();
                // Then come seven strings, a boolean and a long, followed by three strings and two
                // longs read inline, for 36 values in all.
                String readString77 = parcel.readString();
                String readString78 = parcel.readString();
                String readString79 = parcel.readString();
                String readString80 = parcel.readString();
                String readString81 = parcel.readString();
                String readString82 = parcel.readString();
                String readString83 = parcel.readString();
                boolean z18 = parcel.readInt() != 0;
                long readLong7 = parcel.readLong();
                return new NoteCardVO(
                        arrayList19, readStringList2, readString66, readString67, arrayList20, readString68,
                        arrayList21, z14, readString69, z15, readString70, readLong6,
                        arrayList22, readString71, readString72, readString73, readString74, readString75,
                        z16, readString76, z17, readStringList3,
                        readString77, readString78, readString79, readString80, readString81, readString82, readString83,
                        z18, readLong7, parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readLong(), parcel.readLong()
                );
            }
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses this kind.
            case 25: {
                CountedParcelBean bean = new CountedParcelBean(parcel);
                // The constructor's reads come first. readValue expects a type tag before the
                // value, so the writer must use writeValue. A written null comes back as null, and
                // any value other than an Integer fails this cast with ClassCastException.
                bean.count = (Integer) parcel.readValue(CountedParcelBean.class.getClassLoader());
                return bean;
            }
            */
            case 26: {
                // Two strings, read in constructor order.
                String readString62 = parcel.readString();
                String readString63 = parcel.readString();
                return new EditMailLocationParamBean(readString62, readString63);
            }
            // A string, an int-encoded boolean and another string, in that order.
            case 27: {
                String readString64 = parcel.readString();
                boolean z13 = parcel.readInt() != 0;
                String readString65 = parcel.readString();
                return new MailAddressCreateParamBean(readString64, z13, readString65);
            }
            // Four strings and then an int, read inline left to right.
            case 28: {
                return new MailBoxBean(
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readInt()
                );
            }
            // Every kind without its own case lands here, so a kind such as 29 or -1 reads a
            // string and a boolean instead of failing.
            default: {
                return new MailBoxInfoBean(
                        parcel.readString(), parcel.readInt() != 0
                );
            }
        }
    }

    /**
     * Returns an array of the type that createFromParcel builds for the same kind. A negative size
     * throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // This mapping has to stay in step with createFromParcel. A kind added to one switch but
        // not the other makes this method fall to the MailBoxInfoBean default for that kind.
        switch (kind){
            case 0: {
                return new FilterOperate[i];
            }
            case 1: {
                return new ListOptionItemBean[i];
            }
            case 2: {
                return new Sort[i];
            }
            case 3: {
                return new SortBy[i];
            }
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses this kind.
            case 4: {
                return new FlaggedParcelBean[i];
            }
            */
            case 5: {
                return new ContainerInfoVO[i];
            }
            case 6: {
                return new AudioInfo[i];
            }
            case 7: {
                return new AudioItem[i];
            }
            case 8: {
                return new CollectionBean[i];
            }
            case 9: {
                return new NoteDetailInfo[i];
            }
            case 10: {
                return new NoteRecordBean[i];
            }
            case 11: {
                return new ReadDocItem[i];
            }
            case 12: {
                return new ReaderParams[i];
            }
            case 13: {
                return new SearchResultItemVO[i];
            }
            case 14: {
                return new SimpleTextNoteDetailVO[i];
            }
            case 15: {
                return new VoiceItem[i];
            }
            case 16: {
                return new HeatMapBean[i];
            }
            case 17: {
                return new HeatMapRecordBean[i];
            }
            case 18: {
                return new TodayItemBean[i];
            }
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses these kinds.
            case 19: {
                return new ParcelPageInfo[i];
            }
            case 20: {
                return new ParcelPageList[i];
            }
            case 21:{
                return new ParcelPage[i];
            }
            */
            case 22: {
                return new IdeaBean[i];
            }
            case 23: {
                return new IdeaChildrenBean[i];
            }
            case 24: {
                return new NoteCardVO[i];
            }
            /* Library internals (AndroidX and Material view saved states), left out of the build: the served library holds them; the app never uses this kind.
            case 25: {
                return new CountedParcelBean[i];
            }
            */
            case 26: {
                return new EditMailLocationParamBean[i];
            }
            case 27: {
                return new MailAddressCreateParamBean[i];
            }
            case 28: {
                return new MailBoxBean[i];
            }
            // Same default as in createFromParcel, so a kind without its own case yields a
            // MailBoxInfoBean array of length i.
            default: {
                return new MailBoxInfoBean[i];
            }
        }

    }
}
