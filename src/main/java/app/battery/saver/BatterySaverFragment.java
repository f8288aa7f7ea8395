/*
 * Shows a battery saver screen with three mode buttons and a remaining-time label.
 * onActivityCreated registers the shared battery receiver for battery-change broadcasts and
 * observes the receiver's live data to update the label. It also wires each button through
 * requestWriteSettings, so the power progress screen opens only once the write-settings permission
 * is held. onResume reads the last chosen mode from MemoryCleaner preferences to decide which
 * button shows the on drawable. Views are looked up through findCachedView, whose map is cleared
 * in onDestroyView, and the receiver is unregistered in onDestroy.
 */
package app.battery.saver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ads.BatteryReceiver;
import app.ads.CommonUtils;
import app.ads.MemoryCleaner;
import app.ads.TitledItem;
import app.battery.model.BatteryInfoModel;
import app.battery.type.BatteryMode;
import app.battery.type.Feature;

import cleaner2021.optimization.acceleration.R;
import cleaner2021.optimization.acceleration.ui.progress.ProgressActivity;

import androidx.lifecycle.Observer;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class BatterySaverFragment extends Fragment implements TitledItem {
    /**
     * Maps view ids to views already found; it is created lazily by findCachedView and emptied
     * when the view hierarchy is destroyed.
     */
    public HashMap viewCache;
    /**
     * Shared receiver instance, registered against the host activity in onActivityCreated and
     * unregistered in onDestroy; its liveData feeds the remaining-time label.
     */
    public final BatteryReceiver viewModel = BatteryReceiver.getInstance();

    /**
     * Runs action at once when the app may write system settings. Otherwise it asks for that
     * permission and shows a toast, and action is not run, so the user must tap again after
     * granting.
     */
    public static final void requestWriteSettings(BatterySaverFragment batterySaverFragment, Function0<Unit> action) {
        boolean granted;
        // From API 23 the grant is read with Settings.System.canWrite; below that, a
        // checkSelfPermission result of 0 (PERMISSION_GRANTED) counts as granted.
        if (Build.VERSION.SDK_INT >= 23) {
            granted = Settings.System.canWrite(batterySaverFragment.getContext());
        } else if (ContextCompat.checkSelfPermission(batterySaverFragment.requireContext(), "android.permission.WRITE_SETTINGS") == 0) {
            granted = true;
        } else {
            granted = false;
        }
        if (granted) {
            action.invoke();
            return;
        }
        // On API 23 and later the system settings screen for this package is opened, with a data
        // URI of the form package: followed by the package name; a null context gives the text
        // package:null. Older versions use a runtime permission request instead, and both paths
        // use request code 1.
        if (Build.VERSION.SDK_INT >= 23) {
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            StringBuilder builder = new StringBuilder("package:");
            Context context = batterySaverFragment.getContext();
            intent.setData(Uri.parse(builder.append(context != null ? context.getPackageName() : null).toString()));
            batterySaverFragment.startActivityForResult(intent, 1);
        } else {
            ActivityCompat.requestPermissions(batterySaverFragment.requireActivity(), new String[]{"android.permission.WRITE_SETTINGS"}, 1);
        }
        String string = batterySaverFragment.getString(R.string.allow_write_settings);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.allow_write_settings)");
        CommonUtils.showToast(string);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered before the observer is attached so battery changes start reaching the
        // receiver's live data; the matching unregister is in onDestroy.
        requireActivity().registerReceiver(this.viewModel, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        // Each button passes its own BatteryMode to createPowerIntent. If a lookup or cast throws,
        // the exception is caught and printed, and the buttons after it get no listener.
        try {
            ((ImageView) findCachedView(R.id.normal)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    requestWriteSettings(BatterySaverFragment.this, () -> {
                        Intent intent = ProgressActivity.Companion.createPowerIntent(BatterySaverFragment.this.getActivity(), Feature.POWER, BatteryMode.NORMAL);
                        BatterySaverFragment.this.startActivity(intent);
                        return Unit.INSTANCE;
                    });
                }
            });
            ((ImageView) findCachedView(R.id.ultra)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    requestWriteSettings(BatterySaverFragment.this, () -> {
                        Intent intent = ProgressActivity.Companion.createPowerIntent(BatterySaverFragment.this.getActivity(), Feature.POWER, BatteryMode.ULTRA);
                        BatterySaverFragment.this.startActivity(intent);
                        return Unit.INSTANCE;
                    });
                }
            });
            ((ImageView) findCachedView(R.id.extra)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    requestWriteSettings(BatterySaverFragment.this, () -> {
                        Intent intent = ProgressActivity.Companion.createPowerIntent(BatterySaverFragment.this.getActivity(), Feature.POWER, BatteryMode.EXTRA);
                        BatterySaverFragment.this.startActivity(intent);
                        return Unit.INSTANCE;
                    });
                }
            });
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Observed with the fragment as lifecycle owner; a null value leaves the label unchanged.
        // For example, hours 2 and minutes 5 show as 2h 5m.
        this.viewModel.liveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                BatteryInfoModel battery = (BatteryInfoModel) value;
                if (battery != null) {
                    TextView tv_remainig_time = (TextView) BatterySaverFragment.this.findCachedView(R.id.tv_remainig_time);
                    Intrinsics.checkNotNullExpressionValue(tv_remainig_time, "tv_remainig_time");
                    tv_remainig_time.setText(String.valueOf(battery.hours) + "h " + String.valueOf(battery.minutes) + "m");
                }
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so the map is emptied and findCachedView
        // finds them again in the next view.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MemoryCleaner memoryCleaner = MemoryCleaner.INSTANCE;
        // A missing preference defaults to NORMAL.
        String lastMode = MemoryCleaner.preferences.getString("lastChoosenMode", "NORMAL");
        if (lastMode != null) {
            // Switch on the stored mode name ("NORMAL", "EXTRA", "ULTRA") by hash code
            int hashCode = lastMode.hashCode();
            // NORMAL highlights the normal button and returns without saving a mode.
            if (hashCode == -1986416409) {
                if (lastMode.equals("NORMAL")) {
                    ((ImageView) findCachedView(R.id.normal)).setBackgroundResource(R.drawable.ic_battary_on);
                    ((ImageView) findCachedView(R.id.ultra)).setBackgroundResource(R.drawable.ic_battary_off);
                    ((ImageView) findCachedView(R.id.extra)).setBackgroundResource(R.drawable.ic_battary_off);
                    return;
                } else {
                    ((ImageView) findCachedView(R.id.normal)).setBackgroundResource(R.drawable.ic_battary_on);
                    ((ImageView) findCachedView(R.id.ultra)).setBackgroundResource(R.drawable.ic_battary_off);
                    ((ImageView) findCachedView(R.id.extra)).setBackgroundResource(R.drawable.ic_battary_off);
                }
            } else if (hashCode != 66427888) {
                // Any unrecognised string highlights normal. ULTRA highlights ultra and returns
                // only while isUltraModeActive is true; otherwise nothing is redrawn here.
                if (hashCode != 80846732 || !lastMode.equals("ULTRA")) {
                    ((ImageView) findCachedView(R.id.normal)).setBackgroundResource(R.drawable.ic_battary_on);
                    ((ImageView) findCachedView(R.id.ultra)).setBackgroundResource(R.drawable.ic_battary_off);
                    ((ImageView) findCachedView(R.id.extra)).setBackgroundResource(R.drawable.ic_battary_off);
                } else if (memoryCleaner.isUltraModeActive()) {
                    ((ImageView) findCachedView(R.id.normal)).setBackgroundResource(R.drawable.ic_battary_off);
                    ((ImageView) findCachedView(R.id.ultra)).setBackgroundResource(R.drawable.ic_battary_on);
                    ((ImageView) findCachedView(R.id.extra)).setBackgroundResource(R.drawable.ic_battary_off);
                    return;
                }
            } else if (lastMode.equals("EXTRA")) {
                // EXTRA highlights extra and returns only while isExtremeModeActive is true;
                // otherwise the buttons keep their current drawables.
                if (memoryCleaner.isExtremeModeActive()) {
                    ((ImageView) findCachedView(R.id.normal)).setBackgroundResource(R.drawable.ic_battary_off);
                    ((ImageView) findCachedView(R.id.ultra)).setBackgroundResource(R.drawable.ic_battary_off);
                    ((ImageView) findCachedView(R.id.extra)).setBackgroundResource(R.drawable.ic_battary_on);
                    return;
                }
            } else {
                ((ImageView) findCachedView(R.id.normal)).setBackgroundResource(R.drawable.ic_battary_on);
                ((ImageView) findCachedView(R.id.ultra)).setBackgroundResource(R.drawable.ic_battary_off);
                ((ImageView) findCachedView(R.id.extra)).setBackgroundResource(R.drawable.ic_battary_off);
            }
        } else {
            ((ImageView) findCachedView(R.id.normal)).setBackgroundResource(R.drawable.ic_battary_on);
            ((ImageView) findCachedView(R.id.ultra)).setBackgroundResource(R.drawable.ic_battary_off);
            ((ImageView) findCachedView(R.id.extra)).setBackgroundResource(R.drawable.ic_battary_off);
        }
        // Reached in every case that did not return above, so an unknown mode, or an ULTRA or
        // EXTRA mode that is no longer active, is stored back as NORMAL.
        memoryCleaner.saveChosenMode("NORMAL");
    }

    @Override
    public int getIconRes() {
        return R.drawable.menu_battery_selector;
    }

    public BatterySaverFragment() {
        super(R.layout.fragment_battery_saver);
    }

    /**
     * Returns the cached view for id, or finds it under getView() and caches it. A null result,
     * when there is no view yet or the id is absent, is not cached, so a later call tries again.
     */
    public View findCachedView(int id) {
        View view;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cached = (View) this.viewCache.get(Integer.valueOf(id));
        if (cached != null) {
            return cached;
        }
        View root = getView();
        if (root == null) {
            view = null;
        } else {
            view = root.findViewById(id);
        }
        if (view == null) {
            return null;
        }
        this.viewCache.put(Integer.valueOf(id), view);
        return view;
    }

    @Override
    public int getTitle() {
        return R.string.battery_saver_title;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        // The activity may already be gone or the receiver may not be registered; any exception
        // from the null check or the unregister is ignored.
        super.onDestroy();
        try {
            Activity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            activity.unregisterReceiver(this.viewModel);
        } catch (Exception ignored) {
        }
    }
}
