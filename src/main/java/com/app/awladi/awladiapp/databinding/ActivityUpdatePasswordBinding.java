/*
 * Binds the update-password screen's layout to fields, giving typed access to its button, its two
 * password inputs, its progress views and an included toolbar binding. The layout declares no
 * variables, so the only state it tracks is a dirty-flag word: bit 1 marks a change reported by
 * the toolbar and bit 2 marks a full invalidation. The constructor maps the views, registers the
 * toolbar as a child binding and invalidates everything. A later executeBindings clears the flags
 * and runs the toolbar's own bindings. Every static inflate and bind overload ends in the
 * constructor through a tag-checked bind.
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

public class ActivityUpdatePasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button buttonRegister;
    @NonNull
    public final EditText editPassSign;
    @NonNull
    public final EditText editPassSignConfirm;
    @Nullable
    public final LayoutToolbarBinding includedToolbar;
    @NonNull
    public final SpinKitView progress;
    @NonNull
    public final FrameLayout progressBarLayout;
    /**
     * Starts with every bit set, so bindings count as pending from the start; bit 1 marks a
     * toolbar change and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        // There are eight view slots: slot 0 is the root frame, slot 1 is the linear layout that
        // holds the included toolbar in slot 2, and slots 3 to 7 are the views found by the ids
        // below.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editPassSign, 3);
        sViewsWithIds.put(R.id.editPassSignConfirm, 4);
        sViewsWithIds.put(R.id.buttonRegister, 5);
        sViewsWithIds.put(R.id.progressBarLayout, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    public ActivityUpdatePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that this binding observes one local field, the toolbar,
        // which arrives as local id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buttonRegister = (Button) bindings[5];
        this.editPassSign = (EditText) bindings[3];
        this.editPassSignConfirm = (EditText) bindings[4];
        this.includedToolbar = (LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Slots 0 and 1 are found through their binding tags rather than by id, so their tags are
        // cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress = (SpinKitView) bindings[7];
        this.progressBarLayout = (FrameLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated too, so its own views rebind and not only this layout's.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // A binding with its own dirty bits is pending; otherwise the answer comes from the
            // toolbar, so a change inside the included layout still counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includedToolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedToolbar(LayoutToolbarBinding IncludedToolbar, int fieldId) {
        // Only an all-properties change from the toolbar sets bit 1; a single property id is
        // ignored and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the toolbar's pending bindings run here, since this layout binds no expressions of
        // its own.
        executeBindingsOn(this.includedToolbar);
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_update_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then bound, so its root layout parameters are
        // not resolved against any container.
        return bind(inflater.inflate(R.layout.activity_update_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from any other layout, or one with no
        // tag, throws below.
        if ("layout/activity_update_password_0".equals(view.getTag())) {
            return new ActivityUpdatePasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
