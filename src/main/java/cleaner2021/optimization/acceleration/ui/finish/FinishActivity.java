/*
 * Result screen that lists follow-up actions: a divider, an empty entry and four rows showing junk
 * size, RAM usage, CPU temperature and charging time, each tied to a Feature. Tapping a row stores
 * that Feature in MemoryCleaner and finishes, except for the Feature with ordinal 4, which opens
 * NoAdsActivity instead. When AdMob is the ad provider and BillingManager is not ready, a native
 * ad is requested, and when it arrives it replaces the head of the list. Both back controls route
 * through FinishClickListener to onBackPressed.
 */
package cleaner2021.optimization.acceleration.ui.finish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import cleaner2021.optimization.acceleration.R;
import cleaner2021.optimization.acceleration.ui.noads.NoAdsActivity;

import com.google.android.gms.common.internal.Preconditions;

import androidx.appcompat.app.AppCompatActivity;

import app.battery.model.BatteryInfoModel;
import app.ads.MemoryCleaner;
import app.ads.admob.AdLoadCallback;
import app.ads2.AdsManager;
import app.ads2.BillingManager;
import app.ads.admob.AdMobAds;
import app.ads.admob.EmptyAdListener;
import app.cleaner.core.service.ads.admob.NativeAdLoadedListener;
import app.battery.type.Feature;
import app.cleaner.finish.adapter.FinishAdapter;
import app.cleaner.finish.adapter.FinishDivider;
import app.cleaner.finish.adapter.FinishEmpty;
import app.cleaner.finish.adapter.FinishItem;
import app.cleaner.finish.adapter.FinishItemData;

import h.e.b.d.l.a.ak2;
import h.e.b.d.l.a.fk2;
import h.e.b.d.l.a.hj2;
import h.e.b.d.l.a.kk2;
import h.e.b.d.l.a.p5;
import h.e.b.d.l.a.tk2;
import h.e.b.d.l.a.x2;
import h.e.b.d.l.a.ya;
import h.e.b.d.l.a.yk2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishActivity extends AppCompatActivity {
    /**
     * Set only when a native ad is inserted into the list, and onDestroy calls its onAction.
     */
    public FinishItem adItem;
    /**
     * Created lazily by getCachedView and maps view ids to the views found in the layout.
     */
    public HashMap viewCache;

    public FinishActivity() {
        super(R.layout.activity_finish);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppCompatImageView) getCachedView(R.id.backButtonImage)).setOnClickListener(new FinishClickListener(0, this));
        ((TextView) getCachedView(R.id.backButton)).setOnClickListener(new FinishClickListener(1, this));
        // Six fixed slots: the divider at index 0, the empty entry at 1, then the four feature
        // rows at 2 to 5.
        FinishItem[] items = new FinishItem[6];
        items[0] = FinishDivider.instance;
        items[1] = FinishEmpty.instance;
        MemoryCleaner memoryCleaner = MemoryCleaner.INSTANCE;
        // Junk size is shown with a " mb" suffix, so 120 becomes "120 mb".
        String garbageSize = memoryCleaner.getGarbageSize() + " mb";
        String trashTitle = this.getString(R.string.trash_on_the_phone);
        Intrinsics.checkNotNullExpressionValue(trashTitle, "getString(R.string.trash_on_the_phone)");
        String trashAction = this.getString(R.string.system_junked_lite);
        Intrinsics.checkNotNullExpressionValue(trashAction, "getString(R.string.system_junked_lite)");
        // Each row takes an icon, the measured value, a title, an action label and the Feature
        // that identifies it, and the trailing arguments are the same for all four rows.
        items[2] = new FinishItemData(R.drawable.ic_bin_selected, garbageSize, trashTitle, trashAction, Feature.RAM, null, 32);
        String memoryUsage = memoryCleaner.getMemoryUsageText();
        String ramTitle = this.getString(R.string.ram_usage);
        Intrinsics.checkNotNullExpressionValue(ramTitle, "getString(R.string.ram_usage)");
        String ramAction = this.getString(R.string.optimize);
        Intrinsics.checkNotNullExpressionValue(ramAction, "getString(R.string.optimize)");
        items[3] = new FinishItemData(R.drawable.ic_boost_selected, memoryUsage, ramTitle, ramAction, Feature.BOOST, null, 32);
        // The value of MemoryCleaner.fontSize is shown as the CPU temperature, with a °C suffix.
        String cpuTemperature = MemoryCleaner.fontSize + "\u00b0C";
        String cpuTitle = this.getString(R.string.cpu_temperature);
        Intrinsics.checkNotNullExpressionValue(cpuTitle, "getString(R.string.cpu_temperature)");
        String cpuAction = this.getString(R.string.cool_down);
        Intrinsics.checkNotNullExpressionValue(cpuAction, "getString(R.string.cool_down)");
        items[4] = new FinishItemData(R.drawable.ic_cpu_selected, cpuTemperature, cpuTitle, cpuAction, Feature.CPU, null, 32);
        BatteryInfoModel batteryInfoModel = MemoryCleaner.adapter;
        String chargingTime;
        // Falls back to "24h 00m" when no battery info is stored. Otherwise hours and minutes are
        // joined without padding, so 3 and 5 give "3h 5m".
        if (batteryInfoModel == null || (chargingTime = batteryInfoModel.hours + "h " + batteryInfoModel.minutes + "m") == null) {
            chargingTime = "24h 00m";
        }
        String powerTitle = this.getString(R.string.charging_time_remaning);
        Intrinsics.checkNotNullExpressionValue(powerTitle, "getString(R.string.charging_time_remaning)");
        String powerAction = this.getString(R.string.battery_optimize);
        Intrinsics.checkNotNullExpressionValue(powerAction, "getString(R.string.battery_optimize)");
        items[5] = new FinishItemData(R.drawable.ic_power_selected, chargingTime, powerTitle, powerAction, Feature.POWER, null, 32);
        Intrinsics.checkNotNullParameter(items, "elements");
        // Arrays.asList is fixed-size, so the items are copied into a LinkedList, which supports
        // the removal and push at index 0 done later.
        java.util.List collection = java.util.Arrays.asList(items);
        ArrayList arrayList = new ArrayList<>(collection);
        LinkedList finishList = new LinkedList<>(arrayList);
        // With billing ready the divider is dropped and no ad is requested below. Without billing
        // ready the divider stays at index 0 as the slot a loaded ad replaces.
        if (BillingManager.INSTANCE.isReady()) {
            finishList.remove(0);
        }

        // Handles a row tap with that row's Feature. Ordinal 4 finishes and opens NoAdsActivity,
        // and any other Feature is stored in MemoryCleaner.listener before finishing.
        final class ContentClickHandler extends Lambda implements Function1 {
            ContentClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Feature it = (Feature) o;
                Intrinsics.checkNotNullParameter(it, "contentType");
                if (it.ordinal() != 4) {
                    MemoryCleaner cleaner = MemoryCleaner.INSTANCE;
                    MemoryCleaner.listener = it;
                    FinishActivity.this.finish();
                } else {
                    FinishActivity.this.finish();
                    // startActivity is still valid after finish(), because finish only schedules
                    // the teardown.
                    FinishActivity.this.startActivity(new Intent(FinishActivity.this, NoAdsActivity.class));
                }

                return Unit.INSTANCE;
            }
        }
        Function1 onClick = new ContentClickHandler();
        FinishAdapter adapter = new FinishAdapter(finishList, onClick);
        RecyclerView recyclerView = (RecyclerView) this.getCachedView(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setAdapter(adapter);
        AdsManager adsManager = AdsManager.INSTANCE;

        // Puts the loaded native ad in place of the first list item
        final class AdResultHandler extends Lambda implements Function1 {
            AdResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                FinishItem it = (FinishItem) o;
                Intrinsics.checkNotNullParameter(it, "ad");
                // Skips the update when the ad arrives after the screen is finishing, destroyed or
                // being recreated, so a stale list is never edited.
                if (!FinishActivity.this.isDestroyed() && !FinishActivity.this.isFinishing() && !FinishActivity.this.isChangingConfigurations()) {
                    FinishActivity.this.adItem = it;
                    // Each change at index 0 is reported to the adapter right after the list is
                    // edited, which keeps RecyclerView positions in step. The ad takes the
                    // divider's place, and the list stays at six items.
                    finishList.remove(0);
                    adapter.notifyItemRangeRemoved(0, 1);
                    finishList.push(it);
                    adapter.notifyItemRangeInserted(0, 1);
                }

                return Unit.INSTANCE;
            }
        }
        Function1 onResult = new AdResultHandler();
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // Nothing is requested unless AdMob is the current provider and billing is not ready, so
        // with billing ready the list keeps its five items.
        if (Intrinsics.areEqual(AdsManager.provider, AdMobAds.INSTANCE)) {
            AdLoadCallback adListener = new AdLoadCallback(onResult);
            Intrinsics.checkNotNullParameter(this, "context");
            Intrinsics.checkNotNullParameter(adListener, "adListener");
            if (!BillingManager.INSTANCE.isReady()) {
                Intrinsics.checkNotNullParameter(this, "context");
                Intrinsics.checkNotNullParameter("YOUR_ADMOB_NATIVE_AD_UNIT_ID", "defaultKey");
                // The ad unit id is read from the remote flag "banner", with the placeholder id
                // passed as the default.
                String adUnitId = new app.config.flags.RemoteFlag(this, "banner")
                        .getString("YOUR_ADMOB_NATIVE_AD_UNIT_ID");
                Context context = Preconditions.checkNotNull(this, "context cannot be null");
                ak2 adManager = kk2.j.b;
                ya adapterCreator = new ya();
                yk2 loaderBuilder = (yk2) new fk2(adManager, this, adUnitId, adapterCreator).b(this, false);
                // onResult reaches AdResultHandler through AdLoadCallback and
                // NativeAdLoadedListener, which are handed in turn to the loader.
                NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(adListener);

                // Each builder step catches and logs its own RemoteException, so a failed step
                // does not stop the later ones.
                try {
                    loaderBuilder.o5(new p5(loadedListener));
                } catch (RemoteException e) {
                    h.e.b.d.g.a.F1("Failed to add google native ad listener", e);
                }

                EmptyAdListener emptyAdListener = new EmptyAdListener();

                try {
                    loaderBuilder.v0(new hj2(emptyAdListener));
                } catch (RemoteException e) {
                    h.e.b.d.g.a.F1("Failed to set AdListener.", e);
                }

                h.e.b.d.d.v.d_2 nativeAdOptions = new h.e.b.d.d.v.d_2.a().a();

                try {
                    loaderBuilder.C3(new x2(nativeAdOptions));
                } catch (RemoteException e) {
                    h.e.b.d.g.a.F1("Failed to specify native ad options", e);
                }

                h.e.b.d.d.d_2 adLoader;

                // A failed build is logged and leaves adLoader null.
                try {
                    tk2 loader = loaderBuilder.o4();
                    adLoader = new h.e.b.d.d.d_2(context, loader);
                } catch (RemoteException e) {
                    h.e.b.d.g.a.z1("Failed to build AdLoader.", e);
                    adLoader = null;
                }

                // The request uses the shared AdMobAds.adRequest.
                adLoader.a(AdMobAds.adRequest);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onAction is called only if a native ad was inserted, and otherwise destroy does nothing
        // extra.
        FinishItem item = this.adItem;
        if (item != null) {
            item.onAction();
        }
    }

    /**
     * Looks the id up in the cache first and calls findViewById only on a miss, then stores the
     * result. A null result is cached too, but it is looked up again next time because get returns
     * null.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
