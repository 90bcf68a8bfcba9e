/*
 * Gives typed access to the views of the activity_chart layout: a child image and name, six
 * LineChart views and the nested toolbar binding. mapBindings fills a 10-slot array from the
 * static tables, and the constructor copies the slots to fields and requests a first bind. No view
 * here has a binding expression, so the flag methods only pass pending work to the toolbar
 * binding. Callers reach it through the inflate and bind overloads, which accept only a root
 * carrying this layout's tag.
 */
package com.app.awladi.awladiapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.awladi.awladiapp.BR;
import com.app.awladi.awladiapp.R;
import com.github.mikephil.charting.charts.LineChart;

public class ActivityChartBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView childImg;
    @NonNull
    public final TextView childName;
    @Nullable
    public final LayoutToolbarBinding includedToolbar;
    @NonNull
    public final LineChart lineChartAkly;
    @NonNull
    public final LineChart lineChartEmany;
    @NonNull
    public final LineChart lineChartNfsy;
    @NonNull
    public final LineChart lineChartOsry;
    @NonNull
    public final LineChart lineChartSloky;
    @NonNull
    public final LineChart lineChartTotal;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Ten slots: 0 the root LinearLayout, 1 the toolbar binding, 2 and 3 the child image and
        // name, and 4 to 9 the six charts.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        // The toolbar include hangs off the root, slot 0, and its binding lands in slot 1.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.childImg, 2);
        sViewsWithIds.put(R.id.childName, 3);
        // The constructor reads the charts back by these numbers (total 4, emany 5, sloky 6, akly
        // 7, nfsy 8, osry 9), so a slot changed here must match there.
        sViewsWithIds.put(R.id.line_chart_total, 4);
        sViewsWithIds.put(R.id.line_chart_emany, 5);
        sViewsWithIds.put(R.id.line_chart_sloky, 6);
        sViewsWithIds.put(R.id.line_chart_akly, 7);
        sViewsWithIds.put(R.id.line_chart_nfsy, 8);
        sViewsWithIds.put(R.id.line_chart_osry, 9);
    }

    public ActivityChartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the observed local fields for the one nested toolbar binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.childImg = (ImageView) bindings[2];
        this.childName = (TextView) bindings[3];
        this.includedToolbar = (LayoutToolbarBinding) bindings[1];
        // Registered as contained so toolbar invalidations propagate here.
        this.setContainedBinding(this.includedToolbar);
        this.lineChartAkly = (LineChart) bindings[7];
        this.lineChartEmany = (LineChart) bindings[5];
        this.lineChartNfsy = (LineChart) bindings[8];
        this.lineChartOsry = (LineChart) bindings[9];
        this.lineChartSloky = (LineChart) bindings[6];
        this.lineChartTotal = (LineChart) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets DataBindingUtil find this binding from the root view; invalidateAll then
        // queues the first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_chart, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_chart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_chart has this tag; a null or other tag throws.
        if ("layout/activity_chart_0".equals(view.getTag())) {
            return new ActivityChartBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are swapped to 0 under the lock; later changes stay set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Running the toolbar's bindings is the whole pass for this layout.
        this.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending too whenever the toolbar binding has work of its own.
        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit; it replaces whatever was set, toolbar bit included, and
            // the toolbar is invalidated directly next.
            this.mDirtyFlags = 2L;
        }
        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding; unknown ids report no change.
                return this.onChangeIncludedToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(LayoutToolbarBinding includedToolbar, int fieldId) {
        boolean changed = true;
        // Bit 0 is set only for BR._all; a change to a single toolbar property is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; any id returns true and the value is not kept.
        return true;
    }
}
