/*
 * Binds one row of the feature list: a feature name, its percentage text, a check image and a
 * percentage card. Data arrives through setFeatureName and setPrecentage, either directly or
 * through setVariable with the matching BR ids. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings then updates only the text view whose inputs changed. The check image
 * and the card are not bound by any expression; they are exposed as public fields so the adapter
 * can style them itself, for example by setting the card colour.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.awladi.awladiapp.BR;
import com.app.awladi.awladiapp.R;

/**
 * Binding for layout_recyclerfeature_item: a feature's name and its percentage card.
 */
public class LayoutRecyclerfeatureItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Exposed for the caller to drive. No binding expression writes to it, and it is found by its
     * id rather than by a binding tag.
     */
    @NonNull
    public final ImageView followingPointsCheck;
    private long mDirtyFlags = -1L;
    @Nullable
    private String mFeatureName;
    @Nullable
    private String mPrecentage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final CardView measurementPrecentageCardView;

    static {
        sIncludes = null;
        // Maps the two untagged views to binding slots 3 and 4, after the three tagged views in
        // slots 0 to 2. That is why mapBindings is asked for five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.followingPointsCheck, 3);
        sViewsWithIds.put(R.id.measurementPrecentageCardView, 4);
    }

    public LayoutRecyclerfeatureItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slots 3 and 4 are filled from sViewsWithIds. Only the tagged views in slots 0 to 2 get
        // their tags cleared.
        this.followingPointsCheck = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.measurementPrecentageCardView = (CardView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks used by executeBindings, 5 and 6, so a full invalidate
            // rewrites both texts.
            this.mDirtyFlags = 4;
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
        switch (variableId) {
            case BR.featureName:
                setFeatureName((String) variable);
                return true;
            case BR.precentage:
                setPrecentage((String) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 1, which only the 5 mask (bits 1 and 4) picks up, so the percentage text is left
     * alone.
     */
    public void setFeatureName(@Nullable String FeatureName) {
        this.mFeatureName = FeatureName;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.featureName);
        super.requestRebind();
    }

    @Nullable
    public String getFeatureName() {
        return this.mFeatureName;
    }

    /**
     * Sets bit 2, which only the 6 mask (bits 2 and 4) picks up.
     */
    public void setPrecentage(@Nullable String Precentage) {
        this.mPrecentage = Precentage;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.precentage);
        super.requestRebind();
    }

    @Nullable
    public String getPrecentage() {
        return this.mPrecentage;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dirty bits: 1 featureName set, 2 precentage set, 4 full invalidate.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String featureName = this.mFeatureName;
        String precentage = this.mPrecentage;
        // Example: after setPrecentage alone, dirtyFlags is 2. Since 2 & 5 is 0 the name text is
        // skipped, and since 2 & 6 is 2 only the percentage text is rewritten.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, featureName);
        }
        if ((dirtyFlags & 6) != 0) {
            // A null percentage clears the text.
            TextViewBindingAdapter.setText(this.mboundView2, precentage);
        }
    }

    @NonNull
    public static LayoutRecyclerfeatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecyclerfeatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated by DataBindingUtil, which creates the binding through the runtime's
        // layout lookup.
        return DataBindingUtil.inflate(inflater, R.layout.layout_recyclerfeature_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRecyclerfeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecyclerfeatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_recyclerfeature_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutRecyclerfeatureItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecyclerfeatureItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag is rejected with a RuntimeException naming the
        // tag it does carry.
        if ("layout/layout_recyclerfeature_item_0".equals(view.getTag())) {
            return new LayoutRecyclerfeatureItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
