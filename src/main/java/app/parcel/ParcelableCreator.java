package app.parcel;

import app.dispatch.ParcelHelper;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
/* Library internals (AndroidX media, fragment, activity; Material datepicker), left out of the build: the served library holds them; the app never uses these imports (the library kinds).
import android.support.v4.media.MediaBrowserCompat$MediaItem;
*/
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

/* Library internals (AndroidX media, fragment, activity; Material datepicker), left out of the build: the served library holds them; the app never uses these imports (the library kinds).
import androidx.fragment.app.a1_2;
import androidx.fragment.app.b_2;
import androidx.fragment.app.c_2;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.x0_2;
*/
import androidx.versionedparcelable.ParcelImpl;

/* Library internals (AndroidX media, fragment, activity; Material datepicker), left out of the build: the served library holds them; the app never uses these imports (the library kinds).
import c.d_2;
*/

import app.ui.card.TitleHeaderItem;
import app.ui.card.TitleDescHeaderItem;
import app.ui.card.FilterHeaderItem;

import dataitem.DividerDataItem;
import dataitem.FooterDataItem;
import dataitem.GroupTitleDataItem;

/* Library internals (AndroidX media, fragment, activity; Material datepicker), left out of the build: the served library holds them; the app never uses these imports (the library kinds).
import com.google.android.material.datepicker.p_2;
*/
import com.norrenex.app.home.data.edit.IdeaBean;
import com.norrenex.app.home.data.edit.IdeaChildrenBean;
import com.norrenex.app.model.answer.SpaceAuthorVO;
import com.norrenex.app.model.common.IdNameBean;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.TagContentListStartParam;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.common.content.ContentTabType;
import com.norrenex.app.model.common.content.NoteExportParamBean;
import com.norrenex.app.model.list_option.CardType;
import com.norrenex.app.model.tag.CardTagVOV2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * One creator serves many Parcelable types; kind picks the type, and both switches below must map
 * each kind to the same type. Each branch of createFromParcel must read fields in exactly the
 * order and encoding the matching writer used, or every later read is shifted.
 */
public final class ParcelableCreator implements Parcelable.Creator {
	
	/**
	 * Fixed at construction; any value outside 0 to 28, including negatives, falls to the default
	 * branch in both methods.
	 */
	public final int kind;
	
	public ParcelableCreator(int kind) {
		this.kind = kind;
	}
	
	@Override
	public final Object[] newArray(int size) {
		switch (kind) {
			case 0:
				return new SpaceAuthorVO[size];
			/* Library internals (support media-compat, fragment, ResultReceiver), left out of the build: the served library holds them; the app never uses these kinds (1 to 11).
			case 1:
				return new MediaBrowserCompat$MediaItem[size];
			case 2:
				return new MediaDescriptionCompat[size];
			case 3:
				return new MediaMetadataCompat[size];
			case 4:
				return new RatingCompat[size];
			case 5:
				return new b_2[size];
			case 6:
				return new c_2[size];
			case 7:
				return new n0_2[size];
			case 8:
				return new t0_2[size];
			case 9:
				return new x0_2[size];
			case 10:
				return new a1_2[size];
			case 11:
				return new d_2[size];
			*/
			case 12:
				return new FooterDataItem[size];
			case 13:
				return new DividerDataItem[size];
			case 14:
				return new GroupTitleDataItem[size];
			case 15:
				return new IdNameBean[size];
			case 16:
				return new PagingDataVO[size];
			case 17:
				return new TagContentListStartParam[size];
			case 18:
				return new TitleHeaderItem[size];
			case 19:
				return new TitleDescHeaderItem[size];
			case 20:
				return new FilterHeaderItem[size];
			/* Library internals (Material datepicker, versionedparcelable), left out of the build: the served library holds them; the app never uses these kinds (21 to 24).
			case 21:
				return new com.google.android.material.datepicker.b_2[size];
			case 22:
				return new com.google.android.material.datepicker.d_2[size];
			case 23:
				return new p_2[size];
			case 24:
				return new ParcelImpl[size];
			*/
			case 25:
				return new ContainerItemVO[size];
			case 26:
				return new ContentTabType[size];
			case 27:
				return new NoteExportParamBean[size];
			/* Library internals (activity result), left out of the build: the served library holds them; the app never uses these kinds (28 and default).
			case 28:
				return new e.a_2[size];
			default:
				return new e.i[size];
			*/
			default:
				throw new IllegalArgumentException("kind " + kind + " is left out of the build");
		}
	}
	
	@Override
	public final Object createFromParcel(Parcel parcel) {
		switch (kind) {
			case 0: {
				String id = parcel.readString();
				String name = parcel.readString();
				String avatar = parcel.readString();
				long favSpaceId = parcel.readLong();
				return new SpaceAuthorVO(id, name, avatar, favSpaceId);
			}
			/* Library internals (support media-compat, fragment, ResultReceiver), left out of the build: the served library holds them; the app never uses these kinds (1 to 11).
			case 1:
				return new MediaBrowserCompat$MediaItem(parcel);
			case 2:
				// Reuses the platform MediaDescription layout, so this kind must be written in
				// that format.
				return MediaDescriptionCompat.fromMediaDescription(
						MediaDescription.CREATOR.createFromParcel(parcel));
			case 3:
				return new MediaMetadataCompat(parcel);
			case 4: {
				int i = parcel.readInt();
				float f = parcel.readFloat();
				// The int is read before the float, but the constructor takes them in the opposite
				// order, so the read order must not follow the argument order.
				return new RatingCompat(f, i);
			}
			case 5:
				return new b_2(parcel);
			case 6:
				return new c_2(parcel);
			case 7: {
				n0_2 parse = new n0_2();
				parse.a = parcel.readString();
				parse.b = parcel.readInt();
				return parse;
			}
			case 8: {
				t0_2 parse = new t0_2();
				parse.e = null;
				parse.f = new ArrayList<>();
				parse.g = new ArrayList<>();
				parse.a = parcel.createStringArrayList();
				parse.b = parcel.createStringArrayList();
				parse.c = parcel.createTypedArray(b_2.CREATOR);
				parse.d = parcel.readInt();
				parse.e = parcel.readString();
				parse.f = parcel.createStringArrayList();
				parse.g = parcel.createTypedArrayList(c_2.CREATOR);
				parse.h = parcel.createTypedArrayList(n0_2.CREATOR);
				return parse;
			}
			case 9:
				return new x0_2(parcel);
			case 10: {
				// The constructor consumes its own fields first; the string read after it must
				// stay after it.
				a1_2 parse = new a1_2(parcel);
				parse.a = parcel.readString();
				
				return parse;
			}
			case 11: {
				d_2 ret = new d_2();
				IBinder binder = parcel.readStrongBinder();
				int binderId = c.c_2.b;
				c.b_2 ri;
				if (binder == null) {
					ri = null;
				} else {
					// In the same process this returns the local object directly; across processes
					// it is null and the raw binder is wrapped instead.
					IInterface i = binder.queryLocalInterface(c.b_2.j);
					if (i != null && i instanceof c.b_2) {
						ri = (c.b_2) i;
					} else {
						ri = new c.a_2();
						((c.a_2) ri).a = binder;
					}
				}
				ret.a = ri;
				return ret;
			}
			*/
			case 12: {
				// The value is unused, but it must still be read so the parcel position moves past
				// it.
				int typeInt = parcel.readInt();
				FooterDataItem ret = new FooterDataItem();
				return ret;
			}
			case 13: {
				int typeInt = parcel.readInt();
				DividerDataItem ret = new DividerDataItem();
				return ret;
			}
			case 14: {
				String name = parcel.readString();
				return new GroupTitleDataItem(name);
			}
			case 15: {
				String id = parcel.readString();
				String name = parcel.readString();
				String avatar = parcel.readString();
				return new IdNameBean(id, name, avatar);
			}
			case 16: {
				int itemsSize = parcel.readInt();
				ArrayList items = new ArrayList<>(itemsSize);
				// A negative size makes the ArrayList constructor above throw
				// IllegalArgumentException before any element is read.
				for (int i = 0; i != itemsSize; ++i) {
					items.add(parcel.readParcelable(PagingDataVO.class.getClassLoader()));
				}
				long nextOffset = parcel.readLong();
				// Booleans are written as ints; any non-zero value reads as true.
				boolean hasMore = parcel.readInt() != 0;
				int pageSize = parcel.readInt();
				int totalCount = parcel.readInt();
				return new PagingDataVO<>(items, nextOffset, hasMore, pageSize, totalCount);
			}
			case 17: {
				String id = parcel.readString();
				String name = parcel.readString();
				String avatar = parcel.readString();
				return new TagContentListStartParam(id, name, avatar);
			}
			case 18: {
				String title = parcel.readString();
				int typeInt = parcel.readInt();
				return new TitleHeaderItem(title, typeInt);
			}
			case 19: {
				String title = parcel.readString();
				String subtitle = parcel.readString();
				int typeInt = parcel.readInt();
				return new TitleDescHeaderItem(title, subtitle, typeInt);
			}
			case 20: {
				String title = parcel.readString();
				int tagsSize = parcel.readInt();
				ArrayList<CardTagVOV2> tagsList = new ArrayList<>(tagsSize);
				for (int i = 0; i != tagsSize; i = ParcelHelper.addFromParcel(CardTagVOV2.CREATOR, parcel, tagsList, i, 1)) {
				}
				int cardTypesSize = parcel.readInt();
				ArrayList<CardType> cardTypesList = new ArrayList<>(cardTypesSize);
				for (int i = 0; i != cardTypesSize; i = ParcelHelper.addFromParcel(CardType.CREATOR, parcel, cardTypesList, i, 1)) {
				}
				Function0 onAllSelectChanged = (Function0) parcel.readSerializable();
				Function1 onGridSwitchChanged = (Function1) parcel.readSerializable();
				int layoutOptions = parcel.readInt();
				return new FilterHeaderItem(title, tagsList, cardTypesList, onAllSelectChanged,
						onGridSwitchChanged, layoutOptions);
			}
			/* Library internals (Material datepicker, versionedparcelable), left out of the build: the served library holds them; the app never uses these kinds (21 to 24).
			case 21: {
				p_2 start = (p_2) parcel.readParcelable(p_2.class.getClassLoader());
				p_2 end = (p_2) parcel.readParcelable(p_2.class.getClassLoader());
				// Read third, but passed after the validator to the constructor; the parcel order,
				// not the argument order, must match the writer.
				p_2 opening = (p_2) parcel.readParcelable(p_2.class.getClassLoader());
				com.google.android.material.datepicker.d_2 validator =
						(com.google.android.material.datepicker.d_2) parcel.readParcelable(
								com.google.android.material.datepicker.d_2.class.getClassLoader());
				int firstDayOfWeek = parcel.readInt();
				return new com.google.android.material.datepicker.b_2(start, end, validator, opening,
						firstDayOfWeek);
			}
			case 22:
				return new com.google.android.material.datepicker.d_2(parcel.readLong());
			case 23:
				// Java evaluates arguments left to right, so the first int in the parcel becomes
				// the first argument.
				return p_2.d(parcel.readInt(), parcel.readInt());
			case 24:
				return new ParcelImpl(parcel);
			*/
			case 25: {
				String id = parcel.readString();
				String snippet1 = parcel.readString();
				String snippet2 = parcel.readString();
				String avatarUrl = parcel.readString();
				boolean isAuthor = parcel.readInt() != 0;
				boolean isFollowingAuthor = parcel.readInt() != 0;
				int ideasSize = parcel.readInt();
				ArrayList<IdeaBean> ideas = new ArrayList<>(ideasSize);
				for (int i = 0; i != ideasSize; i = ParcelHelper.addFromParcel(IdeaBean.CREATOR, parcel, ideas, i, 1)) {
				}
				ArrayList<String> imageUrls = parcel.createStringArrayList();
				String authorName = parcel.readString();
				long authorId = parcel.readLong();
				String avatarUrl2 = parcel.readString();
				String title = parcel.readString();
				String authorTitle = parcel.readString();
				// A nullable Boolean takes one or two ints: a presence flag, then the value only
				// if the flag is non-zero. For example 0 yields null, while 1 followed by 0 yields
				// false.
				Boolean isCloudStoreAuthor =
						parcel.readInt() == 0 ? null : parcel.readInt() != 0;
				String objectId = parcel.readString();
				ArrayList<CardTagVOV2> relateTags = null;
				// Nullable lists are written as a presence flag, then the size and elements only
				// when the flag is non-zero; 0 leaves the list null, not empty.
				if (parcel.readInt() != 0) {
					int relateTagsSize = parcel.readInt();
					relateTags = new ArrayList<>(relateTagsSize);
					for (int i = 0; i != relateTagsSize; i = ParcelHelper.addFromParcel(CardTagVOV2.CREATOR, parcel, relateTags, i, 1)) {
					}
				}
				double aiScore = parcel.readDouble();
				ArrayList<IdeaChildrenBean> ideasChild = null;
				if (parcel.readInt() != 0) {
					int ideasChildSize = parcel.readInt();
					ideasChild = new ArrayList<>(ideasChildSize);
					for (int i = 0; i != ideasChildSize; i = ParcelHelper.addFromParcel(IdeaChildrenBean.CREATOR, parcel, ideasChild, i, 1)) {
					}
				}
				String imgFromData = parcel.readString();
				String authorTitle2 = parcel.readString();
				String replyId = parcel.readString();
				ArrayList<CardTagVOV2> tags = null;
				if (parcel.readInt() != 0) {
					int tagsSize = parcel.readInt();
					tags = new ArrayList<>(tagsSize);
					for (int i = 0; i != tagsSize; i = ParcelHelper.addFromParcel(CardTagVOV2.CREATOR, parcel, tags, i, 1)) {
					}
				}
				String contentType = parcel.readString();
				long playCount = parcel.readLong();
				String bizTag = parcel.readString();
				
				return new ContainerItemVO(id, snippet1, snippet2, avatarUrl, isAuthor,
						isFollowingAuthor, ideas, imageUrls, authorName, authorId, avatarUrl2,
						title, authorTitle, isCloudStoreAuthor, objectId, relateTags, aiScore,
						ideasChild, imgFromData, authorTitle2, replyId, tags, contentType,
						playCount, bizTag);
			}
			case 26: {
				// Enums travel by name; an unknown name throws IllegalArgumentException and a null
				// name throws NullPointerException.
				return ContentTabType.valueOf(parcel.readString());
			}
			case 27: {
				String id = parcel.readString();
				ArrayList<String> cardIds = parcel.createStringArrayList();
				String sceneId = parcel.readString();
				return new NoteExportParamBean(id, cardIds, sceneId);
			}
			/* Library internals (activity result), left out of the build: the served library holds them; the app never uses these kinds (28 and default).
			case 28: {
				return new e.a_2(parcel);
			}
			// Catches every kind not listed above, so a mistyped kind silently decodes as this
			// type instead of failing.
			default: {
				// Each nested object is loaded with its own class's loader, so the read works even
				// when the default loader cannot see that class.
				Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
				IntentSender intentSender = (IntentSender) parcelable;
				Intent intent = parcel.readParcelable(Intent.class.getClassLoader());
				int flagsValues = parcel.readInt();
				int flagsMask = parcel.readInt();
				return new e.i(intentSender, intent, flagsValues, flagsMask);
			}
			*/
			default:
				throw new IllegalArgumentException("kind " + kind + " is left out of the build");
		}
	}
}
