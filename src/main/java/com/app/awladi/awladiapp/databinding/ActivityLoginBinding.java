/*
 * Gives typed references to the login screen's views. The static table maps each view id to a
 * slot, the constructor has the library walk the inflated tree once to fill those slots and keeps
 * the views in final fields, and every factory ends in that constructor, either directly through
 * bind or through DataBindingUtil. No expressions are bound, so the dirty flag only records
 * whether a rebind pass is still waiting.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.awladi.awladiapp.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding for activity_login. No variables; the views are reached by id.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Null because activity_login has no include tags for the mapper to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button buttonLogin;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtPassword;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to the single
     * full-rebind bit 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final SpinKitView progress;
    @NonNull
    public final FrameLayout progressBarLayout;
    @NonNull
    public final TextView register;
    @NonNull
    public final CheckBox rememberMeCheckbox;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root frame, so the ids take slots 1 to 7, and mapBindings below
        // is asked for 8 slots so that index 7 fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtEmail, 1);
        sViewsWithIds.put(R.id.edtPassword, 2);
        sViewsWithIds.put(R.id.rememberMeCheckbox, 3);
        sViewsWithIds.put(R.id.buttonLogin, 4);
        sViewsWithIds.put(R.id.register, 5);
        sViewsWithIds.put(R.id.progressBarLayout, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root once and places the tagged root and each view
        // whose id is in the table into its slot; the casts below rely on the layout still holding
        // each id with the matching widget type.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buttonLogin = (Button) bindings[4];
        this.edtEmail = (EditText) bindings[1];
        this.edtPassword = (EditText) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout tag that bind checked, since it only served to identify the layout.
        this.mboundView0.setTag(null);
        this.progress = (SpinKitView) bindings[7];
        this.progressBarLayout = (FrameLayout) bindings[6];
        this.register = (TextView) bindings[5];
        this.rememberMeCheckbox = (CheckBox) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-rebind bit under the binding's lock, then asks the library to schedule
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step, so a rebind requested after this block keeps
     * its own bit; there are no expressions to apply.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent, if given, only supplies layout parameters;
        // DataBindingUtil then builds the binding for this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_login carries this tag; a view from another layout, or one
        // with no tag, fails the check and the method throws.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
