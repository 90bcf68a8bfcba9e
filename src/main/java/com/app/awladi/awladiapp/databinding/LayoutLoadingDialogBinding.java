/*
 * Exposes the loading dialog's label and its four dot views under a root linear layout. The id
 * table gives the label slot 1 and the dots slots 2 to 5, the constructor fills all six slots in
 * one walk of the inflated tree, and the factories end in that constructor through bind or
 * DataBindingUtil. No data is bound; callers drive the text and dots through the public fields,
 * and the binding tracks only whether its empty rebind pass is still waiting.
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
import android.widget.TextView;

import com.app.awladi.awladiapp.R;

/**
 * Binding for layout_loading_dialog: a label and four dots that the dialog animates.
 */
public class LayoutLoadingDialogBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1 in the mapping below.
     */
    @NonNull
    public final TextView loadingTxt;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txt3;
    @NonNull
    public final TextView txt4;

    static {
        sIncludes = null;
        // The dots take slots 2 to 5 in order, so txt1 to txt4 match the order of the ids here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingTxt, 1);
        sViewsWithIds.put(R.id.txt1, 2);
        sViewsWithIds.put(R.id.txt2, 3);
        sViewsWithIds.put(R.id.txt3, 4);
        sViewsWithIds.put(R.id.txt4, 5);
    }

    public LayoutLoadingDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots cover the root at 0 and the five id views at 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loadingTxt = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag after it has identified the layout.
        this.mboundView0.setTag(null);
        this.txt1 = (TextView) bindings[2];
        this.txt2 = (TextView) bindings[3];
        this.txt3 = (TextView) bindings[4];
        this.txt4 = (TextView) bindings[5];
        setRootTag(root);
        // Attaches this binding to the root view before invalidateAll schedules the first pass.
        invalidateAll();
    }

    /**
     * Replaces the initial all-bits value with 1, then asks for a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True while bit 1 from invalidateAll has not yet been cleared by a pass.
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
     * The constructor registered zero observed fields, so nothing is tracked.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags in a single locked step; there is nothing to bind.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Builds the view under the optional parent and returns the binding that DataBindingUtil
        // resolves for the layout.
        return DataBindingUtil.inflate(inflater, R.layout.layout_loading_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the root is detached when bind checks its tag.
        return bind(inflater.inflate(R.layout.layout_loading_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutLoadingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLoadingDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than the root of layout_loading_dialog, tagged or not, makes this throw.
        if ("layout/layout_loading_dialog_0".equals(view.getTag())) {
            return new LayoutLoadingDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
