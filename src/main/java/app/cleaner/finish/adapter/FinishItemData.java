/*
 * Immutable data row of the finish list: an icon resource id, three texts, the Feature the row
 * stands for, and an icon drawable field. equals, hashCode and toString cover all six fields, so
 * two rows built from the same values compare equal.
 */
package app.cleaner.finish.adapter;

import android.graphics.drawable.Drawable;

import app.battery.type.Feature;

/**
 * Item data from finish
 */
public final class FinishItemData extends FinishItem {

    public final int icon;
    public final String header;
    public final String subHeader;
    public final String action;
    public final Feature itemType;
    public final Drawable iconDrawable;

    /**
     * header, subHeader, action and itemType must be non-null, or the checks throw before any
     * field is set. icon and the drawable argument are not checked.
     */
    public FinishItemData(int i, String str, String str2, String str3, Feature feature, Drawable drawable, int i2) {
        super(null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "header");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "subHeader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feature, "itemType");
        // The defaults mask is read, but the drawable is never stored
        int defaultsMask = i2 & 32;
        this.icon = i;
        this.header = str;
        this.subHeader = str2;
        this.action = str3;
        this.itemType = feature;
        this.iconDrawable = null;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FinishItemData)) {
                FinishItemData finishItemData = (FinishItemData) obj;
                // Fields are compared with areEqual, which treats two nulls as equal, so a null
                // iconDrawable matches another null iconDrawable.
                if (this.icon == finishItemData.icon && kotlin.jvm.internal.Intrinsics.areEqual(this.header, finishItemData.header) && kotlin.jvm.internal.Intrinsics.areEqual(this.subHeader, finishItemData.subHeader) && kotlin.jvm.internal.Intrinsics.areEqual(this.action, finishItemData.action) && kotlin.jvm.internal.Intrinsics.areEqual(this.itemType, finishItemData.itemType) && kotlin.jvm.internal.Intrinsics.areEqual(this.iconDrawable, finishItemData.iconDrawable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Builds the usual 31-based hash, ((((icon*31 + h1)*31 + h2)*31 + h3)*31 + h4)*31 + h5,
        // with 0 for each null field. For icon 2 with every other hash 0, the result is 2 * 31^5 =
        // 57,258,302. Larger values overflow and wrap around, which hashing tolerates.
        int i = this.icon * 31;
        String str = this.header;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.subHeader;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.action;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Feature feature = this.itemType;
        int hashCode4 = (hashCode3 + (feature != null ? feature.hashCode() : 0)) * 31;
        Drawable drawable = this.iconDrawable;
        return hashCode4 + (drawable != null ? drawable.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text starts with "FinishItem(" rather than with this class's own name.
        sb.append("FinishItem(icon=");
        sb.append(this.icon);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", subHeader=");
        sb.append(this.subHeader);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", itemType=");
        sb.append(this.itemType);
        sb.append(", iconDrawable=");
        sb.append(this.iconDrawable);
        sb.append(")");
        return sb.toString();
    }
}
