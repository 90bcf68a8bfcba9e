/*
 * Data-binding class for the activation_code layout: it looks up the layout's views once, exposes
 * them as fields and nests the toolbar binding. The static tables tell mapBindings where each view
 * goes in a 7-slot array, and the constructor copies the slots to fields and schedules a first
 * bind. No view here carries a binding expression, so the dirty-flag methods only track whether a
 * pass is due and forward it to the toolbar binding. Every inflate and bind overload ends in bind
 * or DataBindingUtil, which build an instance only from a root carrying this layout's tag.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.awladi.awladiapp.BR;
import com.app.awladi.awladiapp.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class ActivityActivationCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button buttonRegister;
    @NonNull
    public final EditText editActivationCode;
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
        // Seven slots: 0 the root FrameLayout, 1 the inner LinearLayout, 2 the toolbar binding,
        // and 3 to 6 the views with ids.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        // The toolbar include sits inside slot 1, the LinearLayout, and its binding is stored in
        // slot 2.
        includes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.editActivationCode, 3);
        sViewsWithIds.put(R.id.buttonRegister, 4);
        sViewsWithIds.put(R.id.progressBarLayout, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    public ActivityActivationCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields: the toolbar binding, which onFieldChange
        // knows as field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buttonRegister = (Button) bindings[4];
        this.editActivationCode = (EditText) bindings[3];
        this.includedToolbar = (LayoutToolbarBinding) bindings[2];
        // Registers the toolbar as a child so its changes and rebinds go through this binding.
        this.setContainedBinding(this.includedToolbar);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags data binding left on the bound containers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress = (SpinKitView) bindings[6];
        this.progressBarLayout = (FrameLayout) bindings[5];
        this.setRootTag(root);
        // Marks everything dirty and requests the first bind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_activation_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_activation_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityActivationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivationCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from this layout carries this tag; any other view, including one with no
        // tag, gets a RuntimeException naming the tag found.
        if ("layout/activity_activation_code_0".equals(view.getTag())) {
            return new ActivityActivationCodeBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change reported meanwhile is kept
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Forwards the pass to the nested toolbar binding.
        this.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Bindings are also pending while the toolbar has its own unrun work.
        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the invalidate-all mark; bit 0 records a toolbar change.
            this.mDirtyFlags = 2L;
        }
        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludedToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(LayoutToolbarBinding includedToolbar, int fieldId) {
        boolean changed = true;
        // Only a change of the whole toolbar (BR._all) sets bit 0; other field ids report no
        // change.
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
        // The layout declares no variables; every id is reported as set and the value is dropped.
        return true;
    }
}
