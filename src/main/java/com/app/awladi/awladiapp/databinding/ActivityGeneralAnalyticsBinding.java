/*
 * Binds the activity_general_analytics layout to typed view fields and passes rebinds on to its
 * included toolbar binding. The two static tables tell ViewDataBinding.mapBindings where each view
 * lands in a 30-slot array. Slot 0 is the root LinearLayout, slot 1 is the included
 * layout_toolbar, and slots 2 to 29 are the views found by ID. The constructor casts each slot
 * into its field, registers the toolbar as a contained binding and marks everything dirty. After
 * that, mDirtyFlags is the only mutable state: it is read and cleared under the instance lock, and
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

public class ActivityGeneralAnalyticsBinding extends ViewDataBinding {
    /**
     * Describes the one include inside the root, slot 0: the layout_toolbar layout, whose binding
     * goes in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to the array slot that the constructor reads for that view's field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each group (total, emany, sloky, akly, nfsy, osry) has a layout, card, Precentage text and
     * line, and the ID table gives them four consecutive slots in that order.
     */
    @NonNull
    public final CardView aklyCardview;
    @NonNull
    public final LinearLayout aklyLayout;
    @NonNull
    public final View aklyLine;
    @NonNull
    public final TextView aklyPrecentage;
    @NonNull
    public final ImageView analyticsIcon;
    @NonNull
    public final ImageView childImg;
    @NonNull
    public final TextView childName;
    @NonNull
    public final CardView emanyCardview;
    @NonNull
    public final LinearLayout emanyLayout;
    @NonNull
    public final View emanyLine;
    @NonNull
    public final TextView emanyPrecentage;
    /**
     * Changes reported by this binding reach onFieldChange as local field 0, because the
     * constructor registers it with setContainedBinding.
     */
    @Nullable
    public final LayoutToolbarBinding includedToolbar;
    @NonNull
    public final CardView nfsyCardview;
    @NonNull
    public final LinearLayout nfsyLayout;
    @NonNull
    public final View nfsyLine;
    @NonNull
    public final TextView nfsyPrecentage;
    @NonNull
    public final CardView osryCardview;
    @NonNull
    public final LinearLayout osryLayout;
    @NonNull
    public final View osryLine;
    @NonNull
    public final TextView osryPrecentage;
    /**
     * Root LinearLayout at slot 0, reached through the includes table rather than the ID table.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0 (value 1) marks a toolbar change and bit 1 (value 2) marks a full invalidation. The
     * initial -1 sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView reportsIcon;
    @NonNull
    public final CardView slokyCardview;
    @NonNull
    public final LinearLayout slokyLayout;
    @NonNull
    public final View slokyLine;
    @NonNull
    public final TextView slokyPrecentage;
    @NonNull
    public final CardView totalCardview;
    @NonNull
    public final LinearLayout totalLayout;
    @NonNull
    public final View totalLine;
    @NonNull
    public final TextView totalPrecentage;

    static {
        // 30 counts the root, the toolbar and the 28 ID-mapped views in slots 2 to 29, and it must
        // equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // For example, R.id.akly_cardview maps to 19, so the constructor assigns aklyCardview from
        // bindings[19].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.childImg, 2);
        sViewsWithIds.put(R.id.analytics_icon, 3);
        sViewsWithIds.put(R.id.childName, 4);
        sViewsWithIds.put(R.id.reports_icon, 5);
        sViewsWithIds.put(R.id.total_layout, 6);
        sViewsWithIds.put(R.id.total_cardview, 7);
        sViewsWithIds.put(R.id.total_precentage, 8);
        sViewsWithIds.put(R.id.total_line, 9);
        sViewsWithIds.put(R.id.emany_layout, 10);
        sViewsWithIds.put(R.id.emany_cardview, 11);
        sViewsWithIds.put(R.id.emany_precentage, 12);
        sViewsWithIds.put(R.id.emany_line, 13);
        sViewsWithIds.put(R.id.sloky_layout, 14);
        sViewsWithIds.put(R.id.sloky_cardview, 15);
        sViewsWithIds.put(R.id.sloky_precentage, 16);
        sViewsWithIds.put(R.id.sloky_line, 17);
        sViewsWithIds.put(R.id.akly_layout, 18);
        sViewsWithIds.put(R.id.akly_cardview, 19);
        sViewsWithIds.put(R.id.akly_precentage, 20);
        sViewsWithIds.put(R.id.akly_line, 21);
        sViewsWithIds.put(R.id.nfsy_layout, 22);
        sViewsWithIds.put(R.id.nfsy_cardview, 23);
        sViewsWithIds.put(R.id.nfsy_precentage, 24);
        sViewsWithIds.put(R.id.nfsy_line, 25);
        sViewsWithIds.put(R.id.osry_layout, 26);
        sViewsWithIds.put(R.id.osry_cardview, 27);
        sViewsWithIds.put(R.id.osry_precentage, 28);
        sViewsWithIds.put(R.id.osry_line, 29);
    }

    public ActivityGeneralAnalyticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields: only the toolbar, at local field id 0.
        super(bindingComponent, root, 1);
        // Walks the tree under root and fills a 30-element array according to the two static
        // tables. The casts below depend on each slot holding the view type of its field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.aklyCardview = (CardView) bindings[19];
        this.aklyLayout = (LinearLayout) bindings[18];
        this.aklyLine = (View) bindings[21];
        this.aklyPrecentage = (TextView) bindings[20];
        this.analyticsIcon = (ImageView) bindings[3];
        this.childImg = (ImageView) bindings[2];
        this.childName = (TextView) bindings[4];
        this.emanyCardview = (CardView) bindings[11];
        this.emanyLayout = (LinearLayout) bindings[10];
        this.emanyLine = (View) bindings[13];
        this.emanyPrecentage = (TextView) bindings[12];
        this.includedToolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked on the root, once the views have been mapped.
        this.mboundView0.setTag((Object) null);
        this.nfsyCardview = (CardView) bindings[23];
        this.nfsyLayout = (LinearLayout) bindings[22];
        this.nfsyLine = (View) bindings[25];
        this.nfsyPrecentage = (TextView) bindings[24];
        this.osryCardview = (CardView) bindings[27];
        this.osryLayout = (LinearLayout) bindings[26];
        this.osryLine = (View) bindings[29];
        this.osryPrecentage = (TextView) bindings[28];
        this.reportsIcon = (ImageView) bindings[5];
        this.slokyCardview = (CardView) bindings[15];
        this.slokyLayout = (LinearLayout) bindings[14];
        this.slokyLine = (View) bindings[17];
        this.slokyPrecentage = (TextView) bindings[16];
        this.totalCardview = (CardView) bindings[7];
        this.totalLayout = (LinearLayout) bindings[6];
        this.totalLine = (View) bindings[9];
        this.totalPrecentage = (TextView) bindings[8];
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // Must come after includedToolbar is assigned, since invalidateAll calls into it.
        invalidateAll();
    }

    /**
     * The flag write is locked because executeBindings reads and clears the same field on the
     * binding thread. The toolbar is invalidated too, so both bind again on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags first and then the toolbar's, so zero own flags with a dirty
     * toolbar still returns true.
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
     * Returns true for every id without storing anything, as the class holds no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only local field 0, the toolbar, is observed, and any other id returns false, so no rebind
     * is requested.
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
     * Only a BR._all notification counts: it sets bit 0 and returns true so a rebind follows.
     * Narrower field ids return false.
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
     * Reads and zeroes the flags in one locked step, so a change arriving during this pass sets
     * fresh bits for the next pass. Then it runs the toolbar's pending bindings; no view in this
     * layout is updated here.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedToolbar);
    }

    /**
     * Inflates through DataBindingUtil with the default component, attaching to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityGeneralAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_general_analytics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGeneralAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then hands the new root to bind for the tag
     * check.
     */
    @NonNull
    public static ActivityGeneralAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_general_analytics, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGeneralAnalyticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component whenever the caller passes none through the shorter overload.
     */
    @NonNull
    public static ActivityGeneralAnalyticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root with this exact tag. Any other tag, or none, throws; for example, a
        // null tag gives "view tag isn't correct on view:null".
        if ("layout/activity_general_analytics_0".equals(view.getTag())) {
            return new ActivityGeneralAnalyticsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
