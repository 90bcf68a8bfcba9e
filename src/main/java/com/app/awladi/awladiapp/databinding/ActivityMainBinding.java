/*
 * Exposes the main screen's fragment container and progress overlay and nests the binding of an
 * included toolbar layout. The constructor maps the tree with both an include table and an id
 * table, then makes itself the container of the toolbar binding. Work passes through to that
 * child: invalidateAll dirties both bindings, hasPendingBindings asks both, and executeBindings
 * clears its own flags before running the toolbar's pending bindings. A whole-object change
 * reported for local field 0 is treated as a toolbar change and sets bit 1 here, after which the
 * library schedules a rebind of this binding.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.awladi.awladiapp.BR;
import com.app.awladi.awladiapp.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding for activity_main: the toolbar, the fragment container and a progress overlay that
 * starts visible.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout container;
    @Nullable
    public final LayoutToolbarBinding includedToolbar;
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final SpinKitView progress;
    @NonNull
    public final FrameLayout progressBarLayout;

    static {
        // Sized for the same six slots that the mapping array below uses.
        sIncludes = new IncludedLayouts(6);
        // The toolbar include sits under the linear layout in slot 1; its binding goes to slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        // Slots 0 to 2 go to the root, the linear layout and the toolbar binding, so the views
        // found only by id start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.progressBarLayout, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the included toolbar.
        super(bindingComponent, root, 1);
        // With the include table, mapBindings creates a LayoutToolbarBinding for the toolbar
        // subtree already in the tree and stores that binding object, not a view, in slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[3];
        this.includedToolbar = (LayoutToolbarBinding) bindings[2];
        // Makes this binding the toolbar's container, so toolbar rebind requests are routed here
        // and run inside this binding's pass.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The linear layout holds the include, so it carries a binding tag like the root and is
        // cleared the same way.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress = (SpinKitView) bindings[5];
        this.progressBarLayout = (FrameLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 is the full-rebind bit; bit 1 is left for toolbar changes.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Requires the constructor to have set includedToolbar already; a null toolbar binding
        // would throw here.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the toolbar binding has work waiting; the toolbar is asked after
     * this binding's lock is released.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id is not tracked here and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedToolbar(LayoutToolbarBinding IncludedToolbar, int fieldId) {
        // Only a whole-object change counts; a notification for a single property returns false
        // and leaves the flags alone.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // OR keeps a full-rebind bit that may already be set.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass, which is where its routed rebind
        // requests end up.
        executeBindingsOn(this.includedToolbar);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that is not the root of activity_main, including one with no tag, is rejected
        // with a RuntimeException.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
