package ui.junk;

import android.content.Context;

import androidx.fragment.app.Fragment;

import cleaner2021.optimization.acceleration.ui.progress.ProgressActivity;

import app.ads.MemoryCleaner;
import app.battery.type.Feature;

import k.k_2;
import k.o.c.h_2;
import k.o.c.i_2;

public final class JunkPermissionAction extends i_2 implements k.o.b.a<k_2> {

    public final JunkCleanerFragment fragment;

    public JunkPermissionAction(JunkCleanerFragment junkCleanerFragment) {
        super(0);
        this.fragment = junkCleanerFragment;
    }

    public Object invoke() {
        Fragment fragment;
        int i;
        fragment = this.fragment;
        Context context = fragment.getContext();
        h_2.c(context);
        // A result of 0 counts as granted. Otherwise a request is made with code 123.
        // JunkCleanerFragment.onRequestPermissionsResult checks that same code before it starts
        // cleaning.
        if (f.i.c.a.a(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            i = 1;
        } else {
            fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
            i = 0;
        }
        if (i != 0) {
            ProgressActivity.Companion companion = ProgressActivity.companion;
            Context context2 = this.fragment.getContext();
            Feature feature = Feature.RAM;
            MemoryCleaner memoryCleaner = MemoryCleaner.INSTANCE;
            this.fragment.startActivity(companion.createGarbageIntent(context2, feature, Integer.valueOf(memoryCleaner.getGarbageSize())));
            // The size is read before the cleaned mark is set. The mark is set right after the
            // progress screen starts, not when it finishes.
            memoryCleaner.markCleaned();
        }
        return k_2.a;
    }
}
