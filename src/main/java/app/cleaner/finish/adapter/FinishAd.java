/*
 * Wraps one ad object as a finish-list item and forwards item actions to it. Equality and hashing
 * depend on the wrapped object alone.
 */
package app.cleaner.finish.adapter;

/**
 * Ad item
 */
public final class FinishAd extends FinishItem {

    public final h.e.b.d.d.v.k_2 ad;

    public FinishAd(h.e.b.d.d.v.k_2 ad) {
        super(null);
        this.ad = ad;
    }

    @Override
    public void onAction() {
        // Delegates to the wrapped object's a(); the item adds no behaviour of its own.
        ad.a();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FinishAd) && kotlin.jvm.internal.Intrinsics.areEqual(this.ad, ((FinishAd) obj).ad)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * A null wrapped object hashes to 0, which agrees with equals, where two null ads compare
     * equal.
     */
    public int hashCode() {
        h.e.b.d.d.v.k_2 ad = this.ad;
        if (ad != null) {
            return ad.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FinishAd(ad=");
        sb.append(this.ad);
        sb.append(")");
        return sb.toString();
    }
}
