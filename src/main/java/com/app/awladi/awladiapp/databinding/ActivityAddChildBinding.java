/*
 * Holds the views of the activity_add_child layout, looked up once and kept as fields, together
 * with the nested toolbar binding. The static tables steer mapBindings into a 13-slot array that
 * the constructor copies to fields before requesting a first bind. Nothing in the layout has a
 * binding expression, so the flag methods only track whether a pass is due and push it to the
 * toolbar binding. Every inflate and bind overload ends by checking the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.awladi.awladiapp.BR;
import com.app.awladi.awladiapp.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ActivityAddChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText editUsernameSign;
    @NonNull
    public final FrameLayout imageOptionsLayout;
    @Nullable
    public final LayoutToolbarBinding includedToolbar;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CircularImageView profileImg;
    @NonNull
    public final FrameLayout profileImgLayout;
    @NonNull
    public final SpinKitView progress;
    @NonNull
    public final FrameLayout progressBarLayout;
    @NonNull
    public final FrameLayout rllayout;
    @NonNull
    public final AppCompatSpinner stageSpinner;
    @NonNull
    public final TextView tvBirthDate;
    @NonNull
    public final AppCompatSpinner typeSpinner;

    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 the toolbar binding, and 2 to 12 the
        // eleven views with ids.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includes;
        // The toolbar include is a direct child of the root (slot 0); its binding goes to slot 1.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.rllayout, 2);
        sViewsWithIds.put(R.id.profileImgLayout, 3);
        sViewsWithIds.put(R.id.profileImg, 4);
        sViewsWithIds.put(R.id.editUsernameSign, 5);
        sViewsWithIds.put(R.id.tvBirthDate, 6);
        sViewsWithIds.put(R.id.stageSpinner, 7);
        sViewsWithIds.put(R.id.typeSpinner, 8);
        // Views are filled in by id, not by position: each id here maps to the slot the
        // constructor reads back.
        sViewsWithIds.put(R.id.btn_save, 9);
        sViewsWithIds.put(R.id.image_options_layout, 10);
        sViewsWithIds.put(R.id.progressBarLayout, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }

    public ActivityAddChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, the toolbar binding, known as local field 0 to onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[9];
        this.editUsernameSign = (EditText) bindings[5];
        this.imageOptionsLayout = (FrameLayout) bindings[10];
        this.includedToolbar = (LayoutToolbarBinding) bindings[1];
        // Hooking the toolbar in as a contained binding lets its invalidations reach this one.
        this.setContainedBinding(this.includedToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served its purpose in bind and is cleared.
        this.mboundView0.setTag(null);
        this.profileImg = (CircularImageView) bindings[4];
        this.profileImgLayout = (FrameLayout) bindings[3];
        this.progress = (SpinKitView) bindings[12];
        this.progressBarLayout = (FrameLayout) bindings[11];
        this.rllayout = (FrameLayout) bindings[2];
        this.stageSpinner = (AppCompatSpinner) bindings[7];
        this.tvBirthDate = (TextView) bindings[6];
        this.typeSpinner = (AppCompatSpinner) bindings[8];
        this.setRootTag(root);
        // Schedules the first binding pass, which also rebinds the toolbar.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then checks
        // its tag in bind.
        return bind(inflater.inflate(R.layout.activity_add_child, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The _0 tag marks the root of this layout; a null or foreign tag throws, so bind must be
        // given that root and not a child.
        if ("layout/activity_add_child_0".equals(view.getTag())) {
            return new ActivityAddChildBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and reset under the lock; a flag set after this waits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending while the nested toolbar still has work.
        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, the whole-layout mark; bit 0 is left to toolbar change reports.
            this.mDirtyFlags = 2L;
        }
        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the toolbar; ids with no case fall through to false.
                return this.onChangeIncludedToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(LayoutToolbarBinding includedToolbar, int fieldId) {
        boolean changed = true;
        // Only a whole-object change of the toolbar dirties this binding; a single-property change
        // returns false.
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
        // With no variables declared, any id is accepted and its value ignored.
        return true;
    }
}
