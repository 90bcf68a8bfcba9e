/*
 * Binds the activity_edit_following_points layout, which nests layout_toolbar as a child binding.
 * The constructor casts the mapped slots into fields and registers the toolbar with
 * setContainedBinding, so changes to the child come back through onFieldChange as local field 0.
 * Dirty bit 0x1 marks a toolbar change and 0x2 a full invalidation. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to the toolbar, so parent and child
 * settle in the same pass. No variables are declared.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.awladi.awladiapp.BR;
import com.app.awladi.awladiapp.R;

public class ActivityEditFollowingPointsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all; the include sits inside the root (slot 0), is found by the tag
        // layout_toolbar, fills slot 1, and is built from R.layout.layout_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_background, 2);
        sViewsWithIds.put(R.id.edt_following_points, 3);
        sViewsWithIds.put(R.id.save, 4);
        sViewsWithIds.put(R.id.edit_following_points, 5);
    }

    // views
    @NonNull
    public final FrameLayout editFollowingPoints;
    @NonNull
    public final EditText edtFollowingPoints;
    /**
     * Slot 1 holds the nested binding object, not a View.
     */
    @Nullable
    public final LayoutToolbarBinding includedToolbar;
    @NonNull
    public final ImageView mainBackground;
    @NonNull
    public final TextView save;
    @NonNull
    private final LinearLayout rootView;
    /**
     * -1 sets every bit, so bindings count as pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditFollowingPointsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which is the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.editFollowingPoints = (FrameLayout) bindings[5];
        this.edtFollowingPoints = (EditText) bindings[3];
        this.includedToolbar = (LayoutToolbarBinding) bindings[1];
        // Links the toolbar as a child, so its invalidations reach onFieldChange of this binding.
        setContainedBinding(this.includedToolbar);
        this.mainBackground = (ImageView) bindings[2];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.save = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit, kept apart from the toolbar bit 0x1.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are rebound together with this layout's
        // views.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar counts as pending here, even when this binding's own
        // flags are 0.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the toolbar registered in the constructor, and any other id falls
                // through to false.
                return onChangeIncludedToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(LayoutToolbarBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) is handled; any other field id returns false
            // and leaves the flags as they are.
            case BR._all:
                synchronized (this) {
                    // ORs in the toolbar bit, so flags at 0 become 0x1 and hasPendingBindings
                    // returns true until the next executeBindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass, so the child does not wait for its
        // own frame.
        executeBindingsOn(includedToolbar);
    }

    @NonNull
    public static ActivityEditFollowingPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditFollowingPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditFollowingPointsBinding>inflate(inflater, R.layout.activity_edit_following_points, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditFollowingPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditFollowingPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit_following_points, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditFollowingPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditFollowingPointsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so any other view, or one with a null
        // tag, throws.
        if (!"layout/activity_edit_following_points_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditFollowingPointsBinding(bindingComponent, view);
    }
}
