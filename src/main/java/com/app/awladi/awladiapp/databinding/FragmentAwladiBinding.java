/*
 * Binds a fragment layout that shows a list of children, exposing its add button and RecyclerView
 * and holding one variable, a List of Child. setChildList stores the list, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings reads and clears the flags
 * under the lock. When either bit is set, it passes the current list to
 * ChildBindingAdapters.setChildList, which gives the RecyclerView a two-column grid and its
 * adapter. bind checks the root tag before constructing, and every inflate overload goes through
 * it.
 */
package com.app.awladi.awladiapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.awladi.awladiapp.BR;
import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.network.model.Child;

import java.util.List;

public class FragmentAwladiBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FloatingActionButton addChildBtn;
    @NonNull
    public final RecyclerView childsRecyclerview;
    /**
     * Every bit is set at first, so the first executeBindings pass always hands the list to the
     * adapter, even a null one, which the adapter ignores.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private List<Child> mChildList;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id; slots 0 and 1 hold the tagged root and the RecyclerView.
        sViewsWithIds.put(R.id.add_child_btn, 2);
    }

    public FragmentAwladiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.addChildBtn = (FloatingActionButton) bindings[2];
        this.childsRecyclerview = (RecyclerView) bindings[1];
        // Tags on views found by tag are cleared once they are mapped.
        this.childsRecyclerview.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // Other ids return false.
        if (BR.childList == variableId) {
            // The cast is to the raw List type, so the element type is not checked here.
            setChildList((List) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setChildList(@Nullable List<Child> ChildList) {
        // Rebinding with a new list copies it into the existing adapter; a null list after a
        // non-null one leaves the old items showing, since the adapter ignores null.
        this.mChildList = ChildList;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.childList);
        super.requestRebind();
    }

    @Nullable
    public List<Child> getChildList() {
        return this.mChildList;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setChildList that runs during the rebind
            // sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<Child> childList = this.mChildList;
        // Mask 3 matches a new list or invalidate-all. The adapter is only built for the first
        // non-null list; later setChildList calls copy their list into it.
        if ((3 & dirtyFlags) != 0) {
            ChildBindingAdapters.setChildList(this.childsRecyclerview, childList);
        }
    }

    @NonNull
    public static FragmentAwladiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAwladiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_awladi, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAwladiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAwladiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_awladi, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAwladiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAwladiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this fragment layout's tag is accepted; anything else throws.
        if ("layout/fragment_awladi_0".equals(view.getTag())) {
            return new FragmentAwladiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
