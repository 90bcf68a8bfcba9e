/*
 * Binds the activity_main_reports layout to typed view fields and passes rebinds on to its
 * included toolbar binding. The fields cover the child image and name plus five numbered groups,
 * first to fifth, each with a layout, title, card, Precentage text and line.
 * ViewDataBinding.mapBindings fills a 29-slot array: slot 0 is the root, slot 1 is the toolbar and
 * slots 2 to 28 are the ID-mapped views. The constructor casts the slots into fields, registers
 * the toolbar and marks all dirty, and the locked mDirtyFlags then tracks pending work.
 * executeBindings only runs the toolbar's pending bindings.
 */
package com.app.awladi.awladiapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.awladi.awladiapp.BR;
import com.app.awladi.awladiapp.R;

public class ActivityMainReportsBinding extends ViewDataBinding {
    /**
     * Records that root slot 0 includes layout_toolbar, with its binding placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each ID-mapped view its slot; the constructor reads each field from the slot listed
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Within each numbered group, the ID table assigns five consecutive slots in the order layout,
     * title, card, Precentage, line.
     */
    @NonNull
    public final ImageView childImg;
    @NonNull
    public final TextView childName;
    @NonNull
    public final CardView fifthCardview;
    @NonNull
    public final LinearLayout fifthLayout;
    @NonNull
    public final View fifthLine;
    @NonNull
    public final TextView fifthPrecentage;
    @NonNull
    public final TextView fifthTitle;
    @NonNull
    public final CardView firstCardview;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final View firstLine;
    @NonNull
    public final TextView firstPrecentage;
    @NonNull
    public final TextView firstTitle;
    @NonNull
    public final CardView fourthCardview;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final View fourthLine;
    @NonNull
    public final TextView fourthPrecentage;
    @NonNull
    public final TextView fourthTitle;
    /**
     * Registered in the constructor as local field 0, so its BR._all changes reach onFieldChange.
     */
    @Nullable
    public final LayoutToolbarBinding includedToolbar;
    /**
     * Root LinearLayout at slot 0, taken from the includes table rather than by ID.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0 (value 1) is set on a toolbar change and bit 1 (value 2) on full invalidation. It
     * starts at -1, all bits set, until the constructor's invalidateAll writes 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CardView secondCardview;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final View secondLine;
    @NonNull
    public final TextView secondPrecentage;
    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final CardView thirdCardview;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final View thirdLine;
    @NonNull
    public final TextView thirdPrecentage;
    @NonNull
    public final TextView thirdTitle;

    static {
        // 29 covers the root, the toolbar and slots 2 to 28, and must match the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // For example, R.id.fifth_title maps to 25, which is why fifthTitle is read from
        // bindings[25].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.childImg, 2);
        sViewsWithIds.put(R.id.childName, 3);
        sViewsWithIds.put(R.id.first_layout, 4);
        sViewsWithIds.put(R.id.first_title, 5);
        sViewsWithIds.put(R.id.first_cardview, 6);
        sViewsWithIds.put(R.id.first_precentage, 7);
        sViewsWithIds.put(R.id.first_line, 8);
        sViewsWithIds.put(R.id.second_layout, 9);
        sViewsWithIds.put(R.id.second_title, 10);
        sViewsWithIds.put(R.id.second_cardview, 11);
        sViewsWithIds.put(R.id.second_precentage, 12);
        sViewsWithIds.put(R.id.second_line, 13);
        sViewsWithIds.put(R.id.third_layout, 14);
        sViewsWithIds.put(R.id.third_title, 15);
        sViewsWithIds.put(R.id.third_cardview, 16);
        sViewsWithIds.put(R.id.third_precentage, 17);
        sViewsWithIds.put(R.id.third_line, 18);
        sViewsWithIds.put(R.id.fourth_layout, 19);
        sViewsWithIds.put(R.id.fourth_title, 20);
        sViewsWithIds.put(R.id.fourth_cardview, 21);
        sViewsWithIds.put(R.id.fourth_precentage, 22);
        sViewsWithIds.put(R.id.fourth_line, 23);
        sViewsWithIds.put(R.id.fifth_layout, 24);
        sViewsWithIds.put(R.id.fifth_title, 25);
        sViewsWithIds.put(R.id.fifth_cardview, 26);
        sViewsWithIds.put(R.id.fifth_precentage, 27);
        sViewsWithIds.put(R.id.fifth_line, 28);
    }

    public ActivityMainReportsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observed local field, the toolbar at id 0.
        super(bindingComponent, root, 1);
        // Fills a 29-element array by walking the tree under root with the two static tables. Each
        // cast below assumes its slot holds that type.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.childImg = (ImageView) bindings[2];
        this.childName = (TextView) bindings[3];
        this.fifthCardview = (CardView) bindings[26];
        this.fifthLayout = (LinearLayout) bindings[24];
        this.fifthLine = (View) bindings[28];
        this.fifthPrecentage = (TextView) bindings[27];
        this.fifthTitle = (TextView) bindings[25];
        this.firstCardview = (CardView) bindings[6];
        this.firstLayout = (LinearLayout) bindings[4];
        this.firstLine = (View) bindings[8];
        this.firstPrecentage = (TextView) bindings[7];
        this.firstTitle = (TextView) bindings[5];
        this.fourthCardview = (CardView) bindings[21];
        this.fourthLayout = (LinearLayout) bindings[19];
        this.fourthLine = (View) bindings[23];
        this.fourthPrecentage = (TextView) bindings[22];
        this.fourthTitle = (TextView) bindings[20];
        this.includedToolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind matched, once mapping is done.
        this.mboundView0.setTag((Object) null);
        this.secondCardview = (CardView) bindings[11];
        this.secondLayout = (LinearLayout) bindings[9];
        this.secondLine = (View) bindings[13];
        this.secondPrecentage = (TextView) bindings[12];
        this.secondTitle = (TextView) bindings[10];
        this.thirdCardview = (CardView) bindings[16];
        this.thirdLayout = (LinearLayout) bindings[14];
        this.thirdLine = (View) bindings[18];
        this.thirdPrecentage = (TextView) bindings[17];
        this.thirdTitle = (TextView) bindings[15];
        // Attaches this binding to the root view so the library can find it from there.
        setRootTag(root);
        // Placed after includedToolbar is set, because invalidateAll calls its invalidateAll.
        invalidateAll();
    }

    /**
     * Sets full-invalidation bit 1 under the lock that executeBindings also uses, invalidates the
     * toolbar, and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding's flags or the toolbar report pending work, checked in
     * that order.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every id yields true and no value is kept, as the class has no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only local field 0 maps to a handler; any other id gives false and causes no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A toolbar notification other than BR._all is ignored. BR._all sets bit 0 and returns true to
     * request a rebind.
     */
    private boolean onChangeIncludedToolbar(LayoutToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Copies and clears the flags atomically, so changes arriving during the pass are kept for the
     * next one. The only work is running the toolbar's pending bindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedToolbar);
    }

    @NonNull
    public static ActivityMainReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates inflation to DataBindingUtil with the activity_main_reports layout and the
     * caller's parent and attach choice.
     */
    @NonNull
    public static ActivityMainReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main_reports, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attachment, then passes the root to bind for the tag check.
     */
    @NonNull
    public static ActivityMainReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main_reports, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainReportsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Falls back to the default component when the shorter bind overload is used.
     */
    @NonNull
    public static ActivityMainReportsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_main_reports_0" is accepted. Any other tag throws a
        // RuntimeException naming the tag, for example "view tag isn't correct on view:null" when
        // the tag is missing.
        if ("layout/activity_main_reports_0".equals(view.getTag())) {
            return new ActivityMainReportsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
