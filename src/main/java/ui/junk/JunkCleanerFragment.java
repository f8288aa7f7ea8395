/*
 * Junk-cleaner tab that shows the junk size in megabytes and chooses the main button's action on
 * every resume. After a recent clean it shows 0 and sets an action that only shows a toast.
 * Otherwise it shows MemoryCleaner's garbage size and sets an action that checks storage
 * permission before cleaning. When the user grants the permission in the system dialog,
 * onRequestPermissionsResult starts the same cleaning flow as that action.
 */
package ui.junk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cleaner2021.optimization.acceleration.R;
import cleaner2021.optimization.acceleration.customview.AnimatedButton;
import cleaner2021.optimization.acceleration.ui.progress.ProgressActivity;

import app.ads.MemoryCleaner;
import app.ads.TitledItem;
import app.battery.type.Feature;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class JunkCleanerFragment extends Fragment implements TitledItem {

    public HashMap viewCache;


    public JunkCleanerFragment() {
        super(R.layout.fragment_junk_cleaner);
    }

    public int getTitle() {
        return R.string.trash_cleaner_title;
    }

    public int getIconRes() {
        return R.drawable.menu_trash_selector;
    }

    /**
     * Runs on every resume, so the label and button follow MemoryCleaner's current state each time
     * the user returns to the tab.
     */
    public void onResume() {
        Object[] objArr;
        super.onResume();
        MemoryCleaner memoryCleaner = MemoryCleaner.INSTANCE;
        if (memoryCleaner.isCleanedRecently()) {
            TextView textView = (TextView) findCachedView(R.id.tv_trash_size);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_trash_size");
            String string = getString(R.string.count_mb);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.count_mb)");
            objArr = new Object[]{Integer.valueOf(0)};
            // The count_mb format gets a single integer argument, formatted with the default
            // locale, so a size of 250 is filled in as 250.
            String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            textView.setText(format);
            ((AnimatedButton) findCachedView(R.id.mainbutton)).setClickAction(new JunkAlreadyCleanedAction(this));
        } else {
            TextView textView2 = (TextView) findCachedView(R.id.tv_trash_size);
            Intrinsics.checkNotNullExpressionValue(textView2, "tv_trash_size");
            String string2 = getString(R.string.count_mb);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.count_mb)");
            objArr = new Object[]{Integer.valueOf(memoryCleaner.getGarbageSize())};
            String format2 = String.format(string2, Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
            textView2.setText(format2);
            ((AnimatedButton) findCachedView(R.id.mainbutton)).setClickAction(new JunkPermissionAction(this));
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Same cache as the other tabs: returns null when there is no view, and keeps found views
     * until onDestroyView.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Proceeds only for request code 123, the one JunkPermissionAction uses, and only when the
        // result is non-empty with a first entry of 0 (PERMISSION_GRANTED). The array is empty
        // when the request was interrupted, and a denial does nothing.
        if ((!(iArr.length == 0)) && i == 123 && iArr[0] == 0) {
            ProgressActivity.Companion companion = ProgressActivity.Companion;
            Context context = getContext();
            Feature feature = Feature.RAM;
            MemoryCleaner memoryCleaner = MemoryCleaner.INSTANCE;
            // The intent carries Feature.RAM and the current garbage size, which is read before
            // markCleaned is called.
            startActivity(companion.createGarbageIntent(context, feature, Integer.valueOf(memoryCleaner.getGarbageSize())));
            memoryCleaner.markCleaned();
        }
    }
}
