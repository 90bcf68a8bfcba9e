/*
 * Gives access to the two radio groups of the percentage dialog through a root linear layout. An
 * id table puts the groups in slots 1 and 2, the constructor fills those slots in one walk of the
 * inflated tree, and the factories end in that constructor through bind or DataBindingUtil.
 * Reading which button is checked is left to callers; the binding itself applies no data.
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
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.app.awladi.awladiapp.R;

/**
 * Binding for dialog_measurement_precentage: two radio groups of percentages.
 */
public class DialogMeasurementPrecentageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioGroup rg1;
    @NonNull
    public final RadioGroup rg2;

    static {
        sIncludes = null;
        // The slot numbers must match the indices read in the constructor and stay below the
        // mapping size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg1, 1);
        sViewsWithIds.put(R.id.rg2, 2);
    }

    public DialogMeasurementPrecentageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills slot 0 with the tagged root and slots 1 and 2 with the views carrying rg1 and rg2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is no longer needed once the mapping is done.
        this.mboundView0.setTag(null);
        this.rg1 = (RadioGroup) bindings[1];
        this.rg2 = (RadioGroup) bindings[2];
        setRootTag(root);
        // Starts the binding as pending, so the first frame after construction runs
        // executeBindings.
        invalidateAll();
    }

    /**
     * Sets bit 1 under the lock, then schedules the pass through the library.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Checks the flag under the same lock that executeBindings uses to clear it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables.
        return true;
    }

    /**
     * No field was registered for observation, so change reports always return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags atomically; with nothing bound, that is the whole pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogMeasurementPrecentageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMeasurementPrecentageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent, when given, supplies layout parameters and, with attachToRoot true, receives
        // the inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_measurement_precentage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMeasurementPrecentageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMeasurementPrecentageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root has no parent; bind then verifies its tag.
        return bind(inflater.inflate(R.layout.dialog_measurement_precentage, null, false), bindingComponent);
    }

    @NonNull
    public static DialogMeasurementPrecentageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMeasurementPrecentageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of dialog_measurement_precentage passes; any other tag, or none, throws.
        if ("layout/dialog_measurement_precentage_0".equals(view.getTag())) {
            return new DialogMeasurementPrecentageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
