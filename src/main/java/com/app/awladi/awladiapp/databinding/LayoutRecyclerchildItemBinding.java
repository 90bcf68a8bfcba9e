/*
 * Binds one Child to a card that shows an image, a name and a stage text, and exposes an options
 * icon by id. setChild stores the Child, marks bit 1 dirty, notifies observers of the binding and
 * schedules a pass; the constructor's invalidateAll marks bit 2. executeBindings takes both bits
 * together and, if either is set, reads name and stage from the Child and pushes them, and the
 * Child itself, to the three bound views through TextViewBindingAdapter and GlideBindingAdapters.
 * A null Child still runs the text and stage updates, with a null name and a stage of 0.
 */
package com.app.awladi.awladiapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.awladi.awladiapp.BR;
import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.network.model.Child;

/**
 * Binding for layout_recyclerchild_item: one child's picture, name and stage in the grid.
 */
public class LayoutRecyclerchildItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The only view mapped by id; slots 1 to 3 are the tagged bound views.
     */
    @NonNull
    public final ImageView childOptions;
    /**
     * Stays null until setChild is called, and may be set back to null.
     */
    @Nullable
    private Child mChild;
    /**
     * All bits set at first, covering both the child bit and the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 follows the tagged views in slots 1 to 3, and the mapping size of 5 covers it.
        sViewsWithIds.put(R.id.child_options, 4);
    }

    public LayoutRecyclerchildItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the root and the three bound views by their binding tags and the options icon by
        // its id.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.childOptions = (ImageView) bindings[4];
        this.mboundView0 = (CardView) bindings[0];
        // Each bound view's tag is cleared once it has been mapped, starting with the root card.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Value 2 is the full-rebind bit; it makes the next pass refresh all three views even if no
     * Child was set.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        // The child id routes to setChild and reports the variable as handled.
        switch (variableId) {
            case BR.child:
                setChild((Child) variable);
                return true;
            default:
                // Any other id returns false, telling the caller this layout has no such variable.
                return false;
        }
    }

    /**
     * Stores the Child before taking the lock, so executeBindings sees it once the bit is set.
     */
    public void setChild(@Nullable Child Child) {
        this.mChild = Child;
        synchronized (this) {
            // OR keeps a pending full-rebind bit, so both kinds of request survive until the next
            // pass.
            this.mDirtyFlags |= 1;
        }
        // Tells listeners registered on this binding that the child property changed.
        notifyPropertyChanged(BR.child);
        // Schedules the pass that will apply the new Child to the views.
        super.requestRebind();
    }

    @Nullable
    public Child getChild() {
        return this.mChild;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dirty bits: 1 child set, 2 full invalidate.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Defaults used when no Child is bound: a null name and a stage of 0.
        String childName = null;
        int childStage = 0;
        Child child = this.mChild;
        // Mask 3 covers bits 1 and 2; for example, after setChild alone the flags are 1, and 1 & 3
        // = 1, so name and stage are read from the Child.
        if ((dirtyFlags & 3) != 0 && child != null) {
            childName = child.getName();
            childStage = child.getStage();
        }
        // After construction the flags are 2 and 2 & 3 = 2, so with no Child the image call is
        // skipped, the name is set to null and the stage to 0.
        if ((dirtyFlags & 3) != 0) {
            // setChildImage does not accept a null child.
            if (child != null) {
                GlideBindingAdapters.setChildImage(this.mboundView1, child);
            }
            // Passes the name, or null when there is no Child, to the name text view.
            TextViewBindingAdapter.setText(this.mboundView2, childName);
            // The stage is passed as an int and goes to GlideBindingAdapters.setChildStage with
            // the stage text view.
            GlideBindingAdapters.setChildStage(this.mboundView3, childStage);
        }
    }

    @NonNull
    public static LayoutRecyclerchildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecyclerchildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_recyclerchild_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRecyclerchildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecyclerchildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_recyclerchild_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutRecyclerchildItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecyclerchildItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of layout_recyclerchild_item passes this check; any other view throws a
        // RuntimeException.
        if ("layout/layout_recyclerchild_item_0".equals(view.getTag())) {
            return new LayoutRecyclerchildItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
