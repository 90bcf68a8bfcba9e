/*
 * Connects the activity_features_reports layout to a list of Feature objects. The constructor
 * looks up the views once. setFeatureList stores the list and marks it dirty. executeBindings
 * later hands the list and the RecyclerView to
 * FeatureAnalyticsActivityBindingAdapters.setFeatureList. Changes are tracked in a bit mask
 * guarded by the lock on this. The included toolbar is a child binding that is invalidated,
 * checked and executed from this binding.
 */
package com.app.awladi.awladiapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.awladi.awladiapp.BR;
import com.app.awladi.awladiapp.R;

public class ActivityFeaturesReportsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots. The toolbar is included directly in the root at slot 0 and lands in
        // slot 2. The RecyclerView is slot 1, and views known only by their id take slots 3 to 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.app.awladi.awladiapp.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.awladi.awladiapp.R.id.main_background, 3);
        sViewsWithIds.put(com.app.awladi.awladiapp.R.id.childImg, 4);
        sViewsWithIds.put(com.app.awladi.awladiapp.R.id.childName, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView childImg;
    @NonNull
    public final android.widget.TextView childName;
    @NonNull
    public final android.support.v7.widget.RecyclerView featuresRecyclerview;
    @Nullable
    public final com.app.awladi.awladiapp.databinding.LayoutToolbarBinding includedToolbar;
    @NonNull
    public final android.widget.ImageView mainBackground;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private java.util.List<com.app.awladi.awladiapp.network.model.Feature> mFeatureList;

    public ActivityFeaturesReportsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observed field, index 0, is the included toolbar, which is the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.childImg = (android.widget.ImageView) bindings[4];
        this.childName = (android.widget.TextView) bindings[5];
        this.featuresRecyclerview = (android.support.v7.widget.RecyclerView) bindings[1];
        // Only the views found by tag, the RecyclerView and the root, get their tags cleared; the
        // views found by id keep theirs.
        this.featuresRecyclerview.setTag(null);
        this.includedToolbar = (com.app.awladi.awladiapp.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.includedToolbar);
        this.mainBackground = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first full pass, which hands the list to the adapter even while the
        // list is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone stands for a full rebind, because executeBindings tests it with the
                // same 0x6 mask it uses for a list change.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding too.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The feature list is the only variable; an object that is not a List throws
        // ClassCastException on the cast.
        if (BR.featureList == variableId) {
            setFeatureList((java.util.List<com.app.awladi.awladiapp.network.model.Feature>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureList(@Nullable java.util.List<com.app.awladi.awladiapp.network.model.Feature> FeatureList) {
        this.mFeatureList = FeatureList;
        synchronized(this) {
            // The list reference is stored as given. Changing the list's contents later sets no
            // bit; only a new call to this method does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.featureList);
        super.requestRebind();
    }
    @Nullable
    public java.util.List<com.app.awladi.awladiapp.network.model.Feature> getFeatureList() {
        return mFeatureList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the toolbar, is observed, so any other id returns false.
                return onChangeIncludedToolbar((com.app.awladi.awladiapp.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.app.awladi.awladiapp.databinding.LayoutToolbarBinding IncludedToolbar, int fieldId) {
        // A change to a single toolbar property returns false and leaves bit 0 clear.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset in one locked step, so a setFeatureList call made during the
        // pass marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.app.awladi.awladiapp.network.model.Feature> featureList = mFeatureList;
        // This runs for a new list or a full invalidation. A toolbar-only change gives 0x1 & 0x6 =
        // 0 and skips the adapter call, and a null list is passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {

            FeatureAnalyticsActivityBindingAdapters.setFeatureList(this.featuresRecyclerview, featureList);
        }
        // The toolbar binding runs on every pass, independent of this binding's bits.
        executeBindingsOn(includedToolbar);
    }

    @NonNull
    public static ActivityFeaturesReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeaturesReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds together and attaches only when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityFeaturesReportsBinding>inflate(inflater, R.layout.activity_features_reports, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeaturesReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeaturesReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and so stays detached, and then goes through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.activity_features_reports, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFeaturesReportsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeaturesReportsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected with a RuntimeException.
        if (!"layout/activity_features_reports_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeaturesReportsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): featureList
        flag 2 (0x4L): null
    flag mapping end*/
}
