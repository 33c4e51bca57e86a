/*
 * Rebuilds parcelled objects of many unrelated classes through one Parcelable.Creator, choosing
 * the class by the index fixed at construction. createFromParcel reads fields in the exact order
 * each class wrote them. newArray returns an array of the matching element type for the same
 * index, so the two switches must stay aligned. Indexes 0 to 28 have their own cases, and any
 * other value, negative ones included, falls to the default class in both methods.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.j;
import androidx.appcompat.widget.n;
import androidx.appcompat.widget.x0;
import androidx.core.widget.l;
import androidx.fragment.app.b1;
import androidx.fragment.app.s0;
import androidx.recyclerview.widget.i2;
import androidx.recyclerview.widget.j2;
import androidx.recyclerview.widget.k0;
import androidx.swiperefreshlayout.widget.k;
import androidx.versionedparcelable.ParcelImpl;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.bridge.ui.compose.gallery.GalleryImage;
import com.cysanix.bridge.ui.compose.gallery.GalleryItem;
import com.cysanix.notification.core.models.AppDeepLink;
import com.cysanix.notification.core.models.WebDeepLink;
import com.cysanix.tracker.core.models.ParcelableItem;
import com.liulishuo.filedownloader.message.a0;
import com.liulishuo.filedownloader.message.c0;
import com.liulishuo.filedownloader.message.d0;
import com.liulishuo.filedownloader.message.e0;
import com.liulishuo.filedownloader.message.g0;
import com.liulishuo.filedownloader.message.h;
import com.liulishuo.filedownloader.message.r;
import com.liulishuo.filedownloader.message.s;
import com.liulishuo.filedownloader.message.y;
import com.liulishuo.filedownloader.message.z;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shared Parcelable.Creator; the type index selects which class is created.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Final and set only in the constructor, then read by both switches, so one instance always
     * yields the same class.
     */
    public final int type;

    public TypedParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Reads run sequentially from the parcel's current position, so every case must consume values
     * in the order and types they were written; a mismatch shifts all later reads.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = this.type;
        switch (i) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // The platform MediaDescription is read with its own CREATOR first, and the result
                // is then passed to MediaDescriptionCompat.a.
                return MediaDescriptionCompat.a(MediaDescription.CREATOR.createFromParcel(parcel));
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                {
                    // The int is read before the float; swapping the two reads would misinterpret
                    // both values.
                    int readInt = parcel.readInt();
                    float readFloat = parcel.readFloat();
                    return new RatingCompat(readInt, readFloat);
                }
            case 4:
                return new android.support.v4.os.e(parcel);
            case 5:
                return new androidx.activity.result.a(parcel);
            case 6:
                return new j(parcel);
            case 7:
                return new n(parcel);
            case 8:
                return new x0(parcel);
            case 9:
                {
                    // Fails fast on a null parcel before the single int is read and handed to the
                    // constructor.
                    Preconditions.checkNotNullParameter(parcel, "parcel");
                    int readInt = parcel.readInt();
                    return new androidx.compose.foundation.lazy.layout.b(readInt);
                }
            case 10:
                return new l(parcel);
            case 11:
                return new androidx.fragment.app.b(parcel);
            case 12:
                return new androidx.fragment.app.c(parcel);
            case 13:
                return new s0(parcel);
            case 14:
                return new androidx.fragment.app.x0(parcel);
            case 15:
                return new b1(parcel);
            case 16:
                return new k0(parcel);
            case 17:
                return new i2(parcel);
            case 18:
                return new j2(parcel);
            case 19:
                return new k(parcel);
            case 20:
                return new ParcelImpl(parcel);
            case 21:
                {
                    // The layout is a non-null key string, an entry count, then that many key and
                    // value string pairs, each checked non-null. For example, a count of 2 reads
                    // key, value, key, value. A count of 0 gives an empty map, and a negative
                    // count makes the LinkedHashMap constructor throw IllegalArgumentException. A
                    // repeated key keeps only its later value, and insertion order is preserved.
                    String key = parcel.readString();
                    Preconditions.checkNotNull(key);
                    int readInt = parcel.readInt();
                    Map extras = new LinkedHashMap<>(readInt);
                    for (int index = 0; index < readInt; index++) {
                        String extraKey = parcel.readString();
                        Preconditions.checkNotNull(extraKey);
                        String extraValue = parcel.readString();
                        Preconditions.checkNotNull(extraValue);
                        extras.put(extraKey, extraValue);
                    }
                    return new coil.memory.b(key, extras);
                }
            case 22:
                {
                    String token = parcel.readString();
                    return new com.auth0.android.jwt.d(token);
                }
            case 23:
                {
                    Preconditions.checkNotNullParameter(parcel, "parcel");
                    String first = parcel.readString();
                    String second = parcel.readString();
                    String third = parcel.readString();
                    int readInt = parcel.readInt();
                    // Images are parcelled inline after the three strings, so each iteration lets
                    // GalleryImage.CREATOR consume one image from the same parcel; a negative
                    // count makes the ArrayList constructor throw before the loop runs.
                    ArrayList images = new ArrayList<>(readInt);
                    for (int index = 0; index != readInt; index++) {
                        images.add(GalleryImage.CREATOR.createFromParcel(parcel));
                    }
                    return new GalleryItem(first, second, third, images);
                }
            case 24:
                {
                    Preconditions.checkNotNullParameter(parcel, "parcel");
                    // Seven strings are read in order and passed positionally, so their order must
                    // match the constructor's parameters.
                    String first = parcel.readString();
                    String second = parcel.readString();
                    String third = parcel.readString();
                    String fourth = parcel.readString();
                    String fifth = parcel.readString();
                    String sixth = parcel.readString();
                    String seventh = parcel.readString();
                    return new GalleryImage(first, second, third, fourth, fifth, sixth, seventh);
                }
            case 25:
                Preconditions.checkNotNullParameter(parcel, "parcel");
                // Java evaluates the three readString calls left to right, so argument order
                // equals parcel order.
                return new AppDeepLink(parcel.readString(), parcel.readString(), parcel.readString());
            case 26:
                Preconditions.checkNotNullParameter(parcel, "parcel");
                // A single string comes before the list read with createStringArrayList.
                return new WebDeepLink(parcel.readString(), parcel.createStringArrayList());
            case 27:
                {
                    Preconditions.checkNotNullParameter(parcel, "parcel");
                    String first = parcel.readString();
                    String second = parcel.readString();
                    String third = parcel.readString();
                    // The long comes after the three strings in the parcel yet is the
                    // constructor's first argument, so read order and argument order differ here.
                    long readLong = parcel.readLong();
                    return new ParcelableItem(readLong, first, second, third);
                }
            case 28:
                {
                    // The first byte sets the flag only when it equals exactly 1; any other value
                    // means false.
                    boolean flag = false;
                    if (parcel.readByte() == 1) {
                        flag = true;
                    }
                    // A second byte selects the snapshot class, and for each known status except 6
                    // the flag picks between two classes. For example, flag true with status -3
                    // builds com.liulishuo.filedownloader.message.f, while flag false builds y.
                    byte status = parcel.readByte();
                    s snapshot = null;
                    if (status == -4) {
                        snapshot = flag ? new com.liulishuo.filedownloader.message.n(parcel) : new g0(parcel);
                    } else if (status == -3) {
                        snapshot = flag ? new com.liulishuo.filedownloader.message.f(parcel) : new y(parcel);
                    } else if (status == -1) {
                        snapshot = flag ? new h(parcel) : new a0(parcel);
                    } else if (status == 1) {
                        snapshot = flag ? new com.liulishuo.filedownloader.message.j(parcel) : new c0(parcel);
                    } else if (status == 2) {
                        snapshot = flag ? new com.liulishuo.filedownloader.message.g(parcel) : new z(parcel);
                    } else if (status == 3) {
                        snapshot = flag ? new com.liulishuo.filedownloader.message.k(parcel) : new d0(parcel);
                    } else if (status == 5) {
                        snapshot = flag ? new com.liulishuo.filedownloader.message.l(parcel) : new e0(parcel);
                    } else if (status == 6) {
                        // Status 6 has a single class, whatever the flag.
                        snapshot = new r(parcel);
                    }
                    if (snapshot != null) {
                        // The flag is stored on the snapshot after construction, for status 6 as
                        // well.
                        snapshot.c = flag;
                        return snapshot;
                    }
                    // Statuses other than -4, -3, -1, 1, 2, 3, 5 and 6, such as 0 or 4, end here
                    // with the status value appended to the message.
                    throw new IllegalStateException(ComposeHelper.concatStringInt("Can't restore the snapshot because unknown status: ", status));
                }
            default:
                return new com.liulishuo.filedownloader.model.b(parcel);
        }
    }

    /**
     * Each case allocates i null slots of the class that createFromParcel builds for the same
     * index; a mismatched element type would make storing a created object throw
     * ArrayStoreException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new android.support.v4.os.e[i];
            case 5:
                return new androidx.activity.result.a[i];
            case 6:
                return new j[i];
            case 7:
                return new n[i];
            case 8:
                return new x0[i];
            case 9:
                return new androidx.compose.foundation.lazy.layout.b[i];
            case 10:
                return new l[i];
            case 11:
                return new androidx.fragment.app.b[i];
            case 12:
                return new androidx.fragment.app.c[i];
            case 13:
                return new s0[i];
            case 14:
                return new androidx.fragment.app.x0[i];
            case 15:
                return new b1[i];
            case 16:
                return new k0[i];
            case 17:
                return new i2[i];
            case 18:
                return new j2[i];
            case 19:
                return new k[i];
            case 20:
                return new ParcelImpl[i];
            case 21:
                return new coil.memory.b[i];
            case 22:
                return new com.auth0.android.jwt.d[i];
            case 23:
                return new GalleryItem[i];
            case 24:
                return new GalleryImage[i];
            case 25:
                return new AppDeepLink[i];
            case 26:
                return new WebDeepLink[i];
            case 27:
                return new ParcelableItem[i];
            case 28:
                // All status-specific snapshot classes from createFromParcel are assignable to s,
                // since they are held in a variable of that type, so one array type serves them
                // all.
                return new s[i];
            default:
                // Matches the default of createFromParcel, so unknown indexes stay consistent
                // between the two methods.
                return new com.liulishuo.filedownloader.model.b[i];
        }
    }
}
