/*
 * Holds typed references to the sign-up form: the profile image, the username, email and password
 * fields, the type spinner, the register button and the progress overlay. A static id table
 * assigns each of these a slot from 1 to 8, the constructor fills the slots in one pass over the
 * inflated tree and keeps them in final fields, and the factories end in that constructor through
 * bind or DataBindingUtil. Nothing is bound to data, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.app.awladi.awladiapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.app.awladi.awladiapp.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binding for activity_signup. No variables; the form views are reached by id.
 */
public class ActivitySignupBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button buttonRegister;
    @NonNull
    public final EditText editEmailSign;
    @NonNull
    public final EditText editUsernameSign;
    @NonNull
    public final EditText edtPasswordSign;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final CircularImageView profileImg;
    @NonNull
    public final SpinKitView progress;
    @NonNull
    public final FrameLayout progressBarLayout;
    @NonNull
    public final AppCompatSpinner typeSpinner;

    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the mapping size of 9; slot 0 is the root frame,
        // which is found by its tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImg, 1);
        sViewsWithIds.put(R.id.editUsernameSign, 2);
        sViewsWithIds.put(R.id.editEmailSign, 3);
        sViewsWithIds.put(R.id.edtPasswordSign, 4);
        sViewsWithIds.put(R.id.typeSpinner, 5);
        sViewsWithIds.put(R.id.buttonRegister, 6);
        sViewsWithIds.put(R.id.progressBarLayout, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }

    public ActivitySignupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk of the tree fills every slot; a view whose id is missing from the layout leaves
        // its slot null, and the matching field would then be null.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttonRegister = (Button) bindings[6];
        this.editEmailSign = (EditText) bindings[3];
        this.editUsernameSign = (EditText) bindings[2];
        this.edtPasswordSign = (EditText) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag now that it has served to identify the layout for bind.
        this.mboundView0.setTag(null);
        this.profileImg = (CircularImageView) bindings[1];
        this.progress = (SpinKitView) bindings[8];
        this.progressBarLayout = (FrameLayout) bindings[7];
        this.typeSpinner = (AppCompatSpinner) bindings[5];
        // Hangs this binding on the root so DataBindingUtil can look it up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The lock guards the flag against a concurrent read in executeBindings; requestRebind then
     * schedules the pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings pass has cleared the flag.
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
     * No observed fields were registered, since the constructor passed a count of 0.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are taken and zeroed together under the lock, so an invalidation after this point
     * marks the binding pending again.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_signup under the optional parent and resolves the
        // binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_signup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_signup, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or with no tag at all, fails this check and causes a
        // RuntimeException.
        if ("layout/activity_signup_0".equals(view.getTag())) {
            return new ActivitySignupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
