/*
 * Binds the activity_confirm_login layout to typed view fields. A fixed table gives eight view ids
 * their slots in the array that mapBindings fills, and the constructor casts each slot into its
 * field. Every static inflate and bind entry point ends in that constructor. The layout has no
 * variables or observed fields, so the dirty-flag cycle only records that a first rebind is due,
 * and executeBindings has nothing to apply.
 */
package com.app.awladi.awladiapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.awladi.awladiapp.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class ActivityConfirmLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings resolves views by id alone.
        sIncludes = null;
        // Slots run 1 to 8 and slot 0 is the root, so the array size passed in the constructor (9)
        // must stay one above the highest slot here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rllayout, 1);
        sViewsWithIds.put(R.id.progressBarLayout, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.edtEmail, 5);
        sViewsWithIds.put(R.id.edtPassword, 6);
        sViewsWithIds.put(R.id.buttonLogin, 7);
        sViewsWithIds.put(R.id.no_accounts, 8);
    }

    // views
    @NonNull
    public final Button buttonLogin;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView noAccounts;
    @NonNull
    public final SpinKitView progress;
    @NonNull
    public final FrameLayout progressBarLayout;
    @NonNull
    public final FrameLayout rllayout;
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityConfirmLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields, and this layout has none.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttonLogin = (Button) bindings[7];
        this.edtEmail = (EditText) bindings[5];
        this.edtPassword = (EditText) bindings[6];
        this.imageView = (ImageView) bindings[4];
        this.rootView = (CoordinatorLayout) bindings[0];
        // The root's layout tag is cleared here, and setRootTag below then stores this binding on
        // the root view so it can be looked up from the view later.
        this.rootView.setTag(null);
        this.noAccounts = (TextView) bindings[8];
        this.progress = (SpinKitView) bindings[3];
        this.progressBarLayout = (FrameLayout) bindings[2];
        this.rllayout = (FrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit and means "rebind everything".
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags can be written from other threads, so reads and writes share this lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so hasPendingBindings turns false once
        // this pass starts.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityConfirmLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityConfirmLoginBinding>inflate(inflater, R.layout.activity_confirm_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConfirmLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means no parent layout params are applied, and bind then
        // verifies the root tag.
        return bind(inflater.inflate(R.layout.activity_confirm_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConfirmLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag, so any other view, or one with a
        // null tag, throws before a binding is built.
        if (!"layout/activity_confirm_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmLoginBinding(bindingComponent, view);
    }
}
