/*
 * Holds the views of the email-update screen and keeps its included toolbar binding up to date,
 * with no data variables of its own. The constructor locates the edit fields, the register button
 * and the progress views by ID, and locates the toolbar include by slot. The dirty flags track
 * only a full refresh and toolbar changes, so executeBindings just clears them and runs the
 * toolbar's pass. The static factories inflate or bind the layout, and bind requires the matching
 * root tag.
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

public class ActivityUpdateEmailBinding extends ViewDataBinding {
    /**
     * Marks slot 1 (the LinearLayout) as hosting the layout_toolbar include, whose binding is
     * stored in slot 2.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the IDs of the edit fields, the button and the progress views to slots 3 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button buttonRegister;
    /**
     * Bit 1 is a toolbar change and 2 is a full refresh. It is accessed under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final EditText editEmailSign;
    @NonNull
    public final EditText editEmailSignConfirm;
    @Nullable
    public final LayoutToolbarBinding includedToolbar;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final SpinKitView progress;
    @NonNull
    public final FrameLayout progressBarLayout;

    public ActivityUpdateEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single observed local field: the toolbar binding, which onFieldChange
        // numbers 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills 8 slots: 0 and 1 are tagged containers, 2 is the toolbar binding and 3 to 7 are
        // found by ID.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Views found by ID carry no binding tag, so only slots 0 and 1 have their tags cleared.
        this.buttonRegister = (Button) bindings[5];
        this.editEmailSign = (EditText) bindings[3];
        this.editEmailSignConfirm = (EditText) bindings[4];
        this.includedToolbar = (LayoutToolbarBinding) bindings[2];
        // Registers the toolbar so that its changes are observed.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress = (SpinKitView) bindings[7];
        this.progressBarLayout = (FrameLayout) bindings[6];
        setRootTag(root);
        // Schedules the first pass, with the flags set to 2.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // A full refresh is passed on to the toolbar, which is the only binding that writes to
        // views here.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no variables, any pending work is either these flags or the toolbar's own.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing anything, since this layout
        // declares no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedToolbar(LayoutToolbarBinding IncludedToolbar, int fieldId) {
        // Only a whole-object change of the toolbar is recorded.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1 so that hasPendingBindings reports work until the next pass clears it.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are only cleared, since no view here depends on them.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The toolbar's bindings are executed on every pass.
        executeBindingsOn(this.includedToolbar);
    }

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editEmailSign, 3);
        sViewsWithIds.put(R.id.editEmailSignConfirm, 4);
        sViewsWithIds.put(R.id.buttonRegister, 5);
        sViewsWithIds.put(R.id.progressBarLayout, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    @NonNull
    public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_update_email, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_update_email, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpdateEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Constructs only for a root tagged for the activity_update_email layout; any other view
        // throws with its tag.
        if ("layout/activity_update_email_0".equals(view.getTag())) {
            return new ActivityUpdateEmailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
