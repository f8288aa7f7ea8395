/*
 * Button action that starts junk cleaning when storage write permission is already held, and asks
 * for the permission otherwise.
 */
package ui.junk;

import android.content.Context;

import androidx.fragment.app.Fragment;

import cleaner2021.optimization.acceleration.ui.progress.ProgressActivity;

import app.ads.MemoryCleaner;
import app.battery.type.Feature;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;

public final class JunkPermissionAction extends Lambda<Unit> implements Function0<Unit> {

    public final JunkCleanerFragment fragment;

    public JunkPermissionAction(JunkCleanerFragment junkCleanerFragment) {
        super(0);
        this.fragment = junkCleanerFragment;
    }

    public Unit invoke() {
        Fragment fragment;
        int i;
        fragment = this.fragment;
        Context context = fragment.getContext();
        // Throws when the fragment has no context, so the action must only run while the fragment
        // is attached.
        Intrinsics.checkNotNull(context);
        // 0 is PERMISSION_GRANTED, and i records whether to go ahead. The request uses code 123,
        // which the fragment's onRequestPermissionsResult checks before it finishes the flow once
        // the permission is granted.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            i = 1;
        } else {
            fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
            i = 0;
        }
        if (i != 0) {
            ProgressActivity.Companion companion = ProgressActivity.Companion;
            Context context2 = this.fragment.getContext();
            Feature feature = Feature.RAM;
            MemoryCleaner memoryCleaner = MemoryCleaner.INSTANCE;
            this.fragment.startActivity(companion.createGarbageIntent(context2, feature, Integer.valueOf(memoryCleaner.getGarbageSize())));
            // The clean is marked only after the garbage size has been read into the intent.
            memoryCleaner.markCleaned();
        }
        return Unit.INSTANCE;
    }
}
