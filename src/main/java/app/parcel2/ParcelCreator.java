package app.parcel2;

import app.dispatch.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

/* Library internals (Material Components), left out of the build: the served library holds them; the app never uses this import (kind 12).
import badge.BadgeSavedState;
*/

import kotlin.jvm.internal.Intrinsics;

import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.container.detail.ContainerDetailVO;
import com.norrenex.app.model.container.detail.TabBean;
import com.norrenex.app.model.container.edit.CheckContainerNameResultBean;
import com.norrenex.app.model.container.edit.ContainerCreateBean;
import com.norrenex.app.model.container.edit.ContainerEditBean;
import com.norrenex.app.model.container.edit.MoveToContainerParamBean;
import com.norrenex.app.model.container.list.ContainerPinBean;
import com.norrenex.app.model.container.list.ContainerSortBean;
import com.norrenex.app.model.container.list.ContainerType;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.cos.UploadTokenBean;
import com.norrenex.app.model.font_config.DownloadState;
import com.norrenex.app.model.font_config.NlFont;
import com.norrenex.app.model.font_config.NlFontType;
import com.norrenex.app.model.integration.IntegrationBean;
import com.norrenex.app.model.integration.IntegrationFlomoParamBean;
import com.norrenex.app.model.integration.IntegrationItemBean;
import com.norrenex.app.model.integration.IntegrationPlatformParamBean;
import com.norrenex.app.model.integration.IntegrationStatusBean;
import com.norrenex.app.model.integration.ObsidianLoginParamBean;
import com.norrenex.app.model.list_option.ArchiveListOptions;
import com.norrenex.app.model.list_option.AuthorContentListOptions;
import com.norrenex.app.model.list_option.CardType;
import com.norrenex.app.model.list_option.NoteListOptions;
import com.norrenex.app.model.list_option.TagContentListOptions;
import com.norrenex.app.model.list_option.TempStorageListOptions;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.model.note.ContainerInfoVO;

import java.util.ArrayList;
import java.util.Locale;

/* Library internals (Material Components), left out of the build: the served library holds them; the app never uses this import (kind 22).
import measure.MeasureState;
*/

/* Library internals (saved states of a library view), left out of the build: the served library holds them; the app never uses this kind.
import measure.ParcelHolder;
*/

/* Library internals (saved states of a library view), left out of the build: the served library holds them; the app never uses this kind.
import textstyle.TextStyleState;
*/

/**
 * One creator serves many Parcelable types, chosen by classId. createFromParcel and newArray must
 * map each id to the same type.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Ids 0 to 28 each select a type. Any other value falls to the default branch and yields
     * TempStorageListOptions.
     */
    public final int classId;

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case reads fields in exactly the order the writer wrote them. Parcel reads are
        // positional, so reordering or skipping one read shifts every later value.
        switch (this.classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nested PagingDataVO is read in place by its own creator, so its fields come
                // before the first int.
                PagingDataVO pagingDataVO = (PagingDataVO) PagingDataVO.CREATOR.createFromParcel(parcel);
                int firstInt = parcel.readInt();
                String firstString = parcel.readString();
                long firstLong = parcel.readLong();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                String fourthString = parcel.readString();
                // Booleans travel as ints: 0 is false, any other value is true.
                boolean firstFlag = parcel.readInt() != 0;
                double doubleValue = parcel.readDouble();
                String fifthString = parcel.readString();
                String sixthString = parcel.readString();
                boolean secondFlag = parcel.readInt() != 0;
                int secondInt = parcel.readInt();
                long secondLong = parcel.readLong();
                String seventhString = parcel.readString();
                boolean thirdFlag = parcel.readInt() != 0;
                ArrayList<String> stringList = parcel.createStringArrayList();
                ArrayList<TabBean> tabs;
                // A leading 0 marks a null list, and no size or elements follow it. Otherwise a
                // size comes next, then that many elements, so a written 1, 2 is followed by two
                // TabBeans.
                if (parcel.readInt() == 0) {
                    tabs = null;
                } else {
                    int size = parcel.readInt();
                    tabs = new ArrayList<>(size);
                    // each call reads one element into the list and returns the next index
                    for (int index = 0; index != size; index = ParcelHelper.addFromParcel(TabBean.CREATOR, parcel, tabs, index, 1)) {}
                }
                String eighthString = parcel.readString();
                String ninthString = parcel.readString();
                // Arguments must stay in constructor order. Several neighbours share a type, so a
                // swap still compiles but puts values in the wrong fields.
                return new ContainerDetailVO(pagingDataVO, firstInt, firstString, firstLong, secondString, thirdString, fourthString, firstFlag, doubleValue, fifthString, sixthString, secondFlag, secondInt, secondLong, seventhString, thirdFlag, stringList, tabs, eighthString, ninthString);
            }
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TabBean(parcel.readString(), parcel.readString());
/* Library internals (saved states of a library view), left out of the build: the served library holds them; the app never uses this kind.
            case 2:
                // The constructor receives the parcel first, so anything it reads comes before
                // text.
                TextStyleState textStyleState = new TextStyleState(parcel);
                textStyleState.text = parcel.readString();
                textStyleState.textSize = parcel.readFloat();
                // Here only exactly 1 means true, unlike the != 0 tests in other cases.
                textStyleState.bold = parcel.readInt() == 1;
                textStyleState.fontPath = parcel.readString();
                textStyleState.textColor = parcel.readInt();
                textStyleState.gravity = parcel.readInt();
                return textStyleState;
*/
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CheckContainerNameResultBean(parcel.readInt() != 0, parcel.readString());
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ContainerCreateBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ContainerEditBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MoveToContainerParamBean(parcel.createStringArrayList(), parcel.readString());
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Fully qualified because ContainerEditBean from the edit package is already
                // imported.
                return new com.norrenex.app.model.container.list.ContainerEditBean(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ContainerPinBean(parcel.readString(), parcel.readInt() != 0);
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ContainerSortBean(parcel.readString(), parcel.readDouble());
            case 10: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstString = parcel.readString();
                int intValue = parcel.readInt();
                double doubleValue = parcel.readDouble();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                String fourthString = parcel.readString();
                String fifthString = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                long firstLong = parcel.readLong();
                long secondLong = parcel.readLong();
                // Enum values travel by name. valueOf throws if the name is not a ContainerType
                // constant, and also if the name is null.
                ContainerType type = ContainerType.valueOf(parcel.readString());
                ArrayList<ContainerInfoVO> containerInfos;
                if (parcel.readInt() == 0) {
                    containerInfos = null;
                } else {
                    int size = parcel.readInt();
                    containerInfos = new ArrayList<>(size);
                    // each call reads one element into the list and returns the next index
                    for (int index = 0; index != size; index = ParcelHelper.addFromParcel(ContainerInfoVO.CREATOR, parcel, containerInfos, index, 1)) {}
                }
                return new ListContainerVOV2(firstString, intValue, doubleValue, secondString, thirdString, fourthString, fifthString, flag, firstLong, secondLong, type, containerInfos);
            }
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new UploadTokenBean(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString());
            /* Library internals (Material Components, BadgeState.State), left out of the build: the served library holds them; the app never uses this kind.
            case 12:
                BadgeSavedState badgeState = new BadgeSavedState(0);
                badgeState.alpha = 255;
                badgeState.number = -2;
                badgeState.maxCharacterCount = -2;
                badgeState.maxNumber = -2;
                badgeState.visible = Boolean.TRUE;
                // Fields read with readSerializable are boxed and come back null when null was
                // written. Those read with readInt are always present.
                badgeState.resourceId = parcel.readInt();
                badgeState.backgroundColor = (Integer) parcel.readSerializable();
                badgeState.textColor = (Integer) parcel.readSerializable();
                badgeState.textAppearance = (Integer) parcel.readSerializable();
                badgeState.textAppearanceWithText = (Integer) parcel.readSerializable();
                badgeState.shapeAppearance = (Integer) parcel.readSerializable();
                badgeState.shapeAppearanceOverlay = (Integer) parcel.readSerializable();
                badgeState.shapeAppearanceWithText = (Integer) parcel.readSerializable();
                badgeState.alpha = parcel.readInt();
                badgeState.text = parcel.readString();
                badgeState.number = parcel.readInt();
                badgeState.maxCharacterCount = parcel.readInt();
                badgeState.maxNumber = parcel.readInt();
                badgeState.contentDescription = parcel.readString();
                badgeState.contentDescriptionNumberless = parcel.readString();
                badgeState.contentDescriptionQuantity = parcel.readInt();
                badgeState.gravity = (Integer) parcel.readSerializable();
                badgeState.width = (Integer) parcel.readSerializable();
                badgeState.height = (Integer) parcel.readSerializable();
                badgeState.horizontalOffset = (Integer) parcel.readSerializable();
                badgeState.verticalOffset = (Integer) parcel.readSerializable();
                badgeState.horizontalOffsetWithText = (Integer) parcel.readSerializable();
                badgeState.verticalOffsetWithText = (Integer) parcel.readSerializable();
                badgeState.verticalOffsetAdjustment = (Integer) parcel.readSerializable();
                badgeState.additionalHorizontalOffset = (Integer) parcel.readSerializable();
                badgeState.additionalVerticalOffset = (Integer) parcel.readSerializable();
                badgeState.visible = (Boolean) parcel.readSerializable();
                // The locale travels as a serialized object, not as a language tag.
                badgeState.numberLocale = (Locale) parcel.readSerializable();
                badgeState.keepWithinBounds = (Boolean) parcel.readSerializable();
                return badgeState;
            */
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // An enum constant is rebuilt from its name, so renaming a constant breaks parcels
                // written with the old name.
                return DownloadState.valueOf(parcel.readString());
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // DownloadState and NlFontType are read in place by their own creators between
                // plain fields, so their position in this argument list fixes where they sit in
                // the stream.
                return new NlFont(parcel.readString(), parcel.readString(), (DownloadState) DownloadState.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString(), (NlFontType) NlFontType.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return NlFontType.valueOf(parcel.readString());
            case 16: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstString = parcel.readString();
                int intValue = parcel.readInt();
                String secondString = parcel.readString();
                // Unlike cases 0 and 10, these lists have no null marker. The writer must always
                // write a size, and an empty list is written as 0.
                int firstSize = parcel.readInt();
                ArrayList<IntegrationItemBean> firstItems = new ArrayList<>(firstSize);
                // each call reads one element into the list and returns the next index
                for (int index = 0; index != firstSize; index = ParcelHelper.addFromParcel(IntegrationItemBean.CREATOR, parcel, firstItems, index, 1)) {}
                int secondSize = parcel.readInt();
                ArrayList<IntegrationItemBean> secondItems = new ArrayList<>(secondSize);
                for (int index = 0; index != secondSize; index = ParcelHelper.addFromParcel(IntegrationItemBean.CREATOR, parcel, secondItems, index, 1)) {}
                return new IntegrationBean(firstString, intValue, secondString, firstItems, secondItems);
            }
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new IntegrationFlomoParamBean(parcel.readString());
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each nullable value is a presence int followed by the value only when present.
                // For the Boolean, 0 gives null, and 1, 0 gives FALSE. For the Integer, 1, 7 gives
                // 7.
                return new IntegrationItemBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString());
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new IntegrationPlatformParamBean(parcel.readString());
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new IntegrationStatusBean(parcel.readInt());
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ObsidianLoginParamBean(parcel.readString());
            /* Library internals (Material Components, BaseSlider.SliderState), left out of the build: the served library holds them; the app never uses this kind.
            case 22:
                MeasureState measureState = new MeasureState(parcel);
                measureState.minValue = parcel.readFloat();
                measureState.maxValue = parcel.readFloat();
                measureState.values = new ArrayList();
                // readList fills the list passed in, so it is created empty just before.
                parcel.readList(measureState.values, Float.class.getClassLoader());
                measureState.step = parcel.readFloat();
                // Only the first element is used. An empty array here throws
                // ArrayIndexOutOfBoundsException.
                measureState.focused = parcel.createBooleanArray()[0];
                return measureState;
            */
/* Library internals (saved states of a library view), left out of the build: the served library holds them; the app never uses this kind.
            case 23:
                return new ParcelHolder(parcel);
*/
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // These options carry no fields. The int is still read so the parcel position
                // matches what the writer put down.
                parcel.readInt();
                return new ArchiveListOptions();
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return new AuthorContentListOptions();
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return CardType.valueOf(parcel.readString());
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // SortBy is read before Sort, matching the write order, and both come before the
                // string and the flag.
                SortBy sortBy = (SortBy) SortBy.CREATOR.createFromParcel(parcel);
                Sort sort = (Sort) Sort.CREATOR.createFromParcel(parcel);
                return new NoteListOptions(sortBy, sort, parcel.readString(), parcel.readInt() != 0);
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return new TagContentListOptions();
            // Covers every id not listed above, so an out-of-range id silently produces
            // TempStorageListOptions and consumes one int.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return new TempStorageListOptions();
        }
    }

    /**
     * The array's element type must match the type that createFromParcel builds for the same id.
     * Otherwise storing elements into the array throws ArrayStoreException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.classId) {
            case 0:
                return new ContainerDetailVO[size];
            case 1:
                return new TabBean[size];
/* Library internals (saved states of a library view), left out of the build: the served library holds them; the app never uses this kind.
            case 2:
                return new TextStyleState[size];
*/
            case 3:
                return new CheckContainerNameResultBean[size];
            case 4:
                return new ContainerCreateBean[size];
            case 5:
                return new ContainerEditBean[size];
            case 6:
                return new MoveToContainerParamBean[size];
            case 7:
                return new com.norrenex.app.model.container.list.ContainerEditBean[size];
            case 8:
                return new ContainerPinBean[size];
            case 9:
                return new ContainerSortBean[size];
            case 10:
                return new ListContainerVOV2[size];
            case 11:
                return new UploadTokenBean[size];
            /* Library internals (Material Components, BadgeState.State), left out of the build: the served library holds them; the app never uses this kind.
            case 12:
                return new BadgeSavedState[size];
            */
            case 13:
                return new DownloadState[size];
            case 14:
                return new NlFont[size];
            case 15:
                return new NlFontType[size];
            case 16:
                return new IntegrationBean[size];
            case 17:
                return new IntegrationFlomoParamBean[size];
            case 18:
                return new IntegrationItemBean[size];
            case 19:
                return new IntegrationPlatformParamBean[size];
            case 20:
                return new IntegrationStatusBean[size];
            case 21:
                return new ObsidianLoginParamBean[size];
            /* Library internals (Material Components, BaseSlider.SliderState), left out of the build: the served library holds them; the app never uses this kind.
            case 22:
                return new MeasureState[size];
            */
/* Library internals (saved states of a library view), left out of the build: the served library holds them; the app never uses this kind.
            case 23:
                return new ParcelHolder[size];
*/
            case 24:
                return new ArchiveListOptions[size];
            case 25:
                return new AuthorContentListOptions[size];
            case 26:
                return new CardType[size];
            case 27:
                return new NoteListOptions[size];
            case 28:
                return new TagContentListOptions[size];
            default:
                return new TempStorageListOptions[size];
        }
    }

    /**
     * The id fixes the type for the creator's lifetime and must be one the writer side pairs with
     * the same layout.
     */
    public ParcelCreator(int classId) {
        this.classId = classId;
    }
}
