/*
 * Turns a list of FinishItem entries into RecyclerView rows. getItemViewType maps each entry's
 * subtype to a number, onCreateViewHolder inflates a layout for that number, and onBindViewHolder
 * fills the reused row by the same number, casting the entry back to its subtype. Plain rows hand
 * clicks to FinishItemClickListener and the promo row to FinishPromoClickListener, both given this
 * adapter. Native-ad rows wire the ad's fields into a UnifiedNativeAdView.
 */
package app.cleaner.finish.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ads2.AdsManager
import app.ads2.BillingManager
import app.battery.type.Feature
import cleaner2021.optimization.acceleration.R

import com.google.android.gms.ads.formats.UnifiedNativeAdView

import kotlinx.android.synthetic.main.item_finish.view.*

class FinishAdapter(finishData: List<FinishItem>, @JvmField val listener: (Feature) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Backs every count, type lookup and cast below, and adapter positions index straight into it.
    val items = finishData

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so the compiler needs these four cases to cover every
        // FinishItem subtype. Adding a subtype means a new number here and matching branches in
        // the two other overrides.
        return when (items[position]) {
            is FinishItemData -> 0
            is FinishEmpty -> 1
            is FinishAd -> 2
            is FinishDivider -> 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // These numbers must match the ones getItemViewType returns. Any other number reaches
            // the else branch and throws.
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_finish, parent, false)
                FinishItemViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_finish_promo, parent, false)
                FinishAdViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_finish_ad, parent, false)
                FinishItemViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_finish_ad_loading, parent, false)
                FinishItemViewHolder(view)
            }
            4 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ad_view, parent, false)
                FinishItemViewHolder(view)
            }
            else -> throw NoSuchElementException("no such type of viewholder")
        }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Switching on holder.itemViewType rather than re-reading the item keeps binding in step
        // with the inflated layout. A type with no branch here is left unbound.
        when (holder.itemViewType) {
            0 -> {
                val view =  holder.itemView
                // This cast holds only because type 0 comes solely from FinishItemData; a
                // mismatched entry would throw ClassCastException.
                val item = items[position] as FinishItemData
                // Reused rows keep their previous image, so a drawable is set on both paths.
                if (item.iconDrawable != null) {
                    view.imageIcon.setImageDrawable(item.iconDrawable)
                } else {
                    // Fall back to the icon resource
                    view.imageIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(view.context, item.icon))
                }
                view.textHeader.text = item.header
                view.textSubHeader.text = item.subHeader
                view.textAction.text = item.action
                // The listener receives the position as it was at bind time, along with the item
                // and this adapter.
                view.setOnClickListener(FinishItemClickListener(item, this, position))
            }
            1 -> {
                val view = holder.itemView
                view.setOnClickListener(FinishPromoClickListener(this))
            }
            2 -> {
                val view =  holder.itemView
                val item = items[position] as FinishAd
                val ad = item.ad
                // Every asset view is found and registered on adView first, so the checks below
                // can fill or hide each one.
                val adView = view.findViewById<UnifiedNativeAdView>(R.id.adView)
                adView.mediaView = adView.findViewById(R.id.adMedia)
                adView.headlineView = adView.findViewById(R.id.adHeadline)
                adView.bodyView = adView.findViewById(R.id.adBody)
                adView.callToActionView = adView.findViewById(R.id.adCallToAction)
                adView.iconView = adView.findViewById(R.id.adAppIcon)
                adView.priceView = adView.findViewById(R.id.adPrice)
                adView.starRatingView = adView.findViewById(R.id.adStars)
                adView.storeView = adView.findViewById(R.id.adStore)
                adView.advertiserView = adView.findViewById(R.id.adAdvertiser)
                (adView.headlineView as TextView).text = ad.e()
                adView.mediaView.setMediaContent(ad.h())
                // Because rows are reused, each optional field sets its visibility in both
                // branches. INVISIBLE keeps the field's slot so the layout does not shift, while
                // the missing-icon case below uses GONE and gives up its space.
                if (ad.c() == null) {
                    adView.bodyView.visibility = View.INVISIBLE
                } else {
                    adView.bodyView.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = ad.c()
                }

                if (ad.d() == null) {
                    adView.callToActionView.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView.visibility = View.VISIBLE
                    (adView.callToActionView as Button).text = ad.d()
                }

                if (ad.f() == null) {
                    adView.iconView.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(ad.f().a())
                    adView.iconView.visibility = View.VISIBLE
                }

                if (ad.i() == null) {
                    adView.priceView.visibility = View.INVISIBLE
                } else {
                    adView.priceView.visibility = View.VISIBLE
                    (adView.priceView as TextView).text = ad.i()
                }

                if (ad.k() == null) {
                    adView.storeView.visibility = View.INVISIBLE
                } else {
                    adView.storeView.visibility = View.VISIBLE
                    (adView.storeView as TextView).text = ad.k()
                }

                if (ad.j() == null) {
                    adView.starRatingView.visibility = View.INVISIBLE
                } else {
                    (adView.starRatingView as RatingBar).rating = ad.j()!!.toFloat()
                    adView.starRatingView.visibility = View.VISIBLE
                }

                if (ad.b() == null) {
                    adView.advertiserView.visibility = View.INVISIBLE
                } else {
                    (adView.advertiserView as TextView).text = ad.b()
                    adView.advertiserView.visibility = View.VISIBLE
                }

                // The ad is attached only after all asset views have been assigned and filled.
                adView.setNativeAd(ad)
                val vc = ad.l()
                // b is read while holding the lock on a_4, and the result decides whether
                // FinishAdCallback is registered through a.
                val hasVideoContent = synchronized(vc.a_4) {
                    vc.b != null
                }

                if (hasVideoContent) {
                    // Register video callbacks only when the ad carries video
                    vc.a(FinishAdCallback())
                }
            }
            4 -> {
                val view = holder.itemView
                val container = view as ViewGroup
                // No banner once ads are switched off
                if (!BillingManager.INSTANCE.isAdFree()) {
                    AdsManager.bannerAd?.show(container)
                }
            }
        }
    }

}
