/*
 * Binds the activity_feature_analytics layout, which has an included toolbar and one variable,
 * featureList, that reaches the RecyclerView through
 * FeatureAnalyticsActivityBindingAdapters.setFeatureList. setFeatureList stores the list, sets
 * dirty bit 0x2 and schedules a rebind. executeBindings later calls the adapter only if bit 0x2 or
 * the full-invalidate bit 0x4 is set. The toolbar is chained as a child binding: its changes set
 * bit 0x1, and invalidation, pending checks and execution all pass through to it.
 */
package com.app.awladi.awladiapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.awladi.awladiapp.BR;
import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.network.model.Feature;

import java.util.List;

public class ActivityFeatureAnalyticsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots; the toolbar include lives under the root (slot 0) and fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        // Slot 1 has no id entry because the RecyclerView carries a binding expression, and
        // mapBindings finds it by its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_background, 3);
        sViewsWithIds.put(R.id.childImg, 4);
        sViewsWithIds.put(R.id.analytics_icon, 5);
        sViewsWithIds.put(R.id.childName, 6);
        sViewsWithIds.put(R.id.reports_icon, 7);
        sViewsWithIds.put(R.id.emany_layout, 8);
        sViewsWithIds.put(R.id.progress_cardview, 9);
        sViewsWithIds.put(R.id.progress_text, 10);
        sViewsWithIds.put(R.id.title, 11);
    }

    // views
    @NonNull
    public final ImageView analyticsIcon;
    @NonNull
    public final ImageView childImg;
    @NonNull
    public final TextView childName;
    @NonNull
    public final LinearLayout emanyLayout;
    @NonNull
    public final RecyclerView featuresRecyclerview;
    @Nullable
    public final LayoutToolbarBinding includedToolbar;
    @NonNull
    public final ImageView mainBackground;
    @NonNull
    public final CardView progressCardview;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final ImageView reportsIcon;
    @NonNull
    public final TextView title;
    @NonNull
    private final LinearLayout rootView;
    // variables
    @Nullable
    private List<Feature> mFeatureList;
    /**
     * -1 sets every bit, so bindings count as pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeatureAnalyticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.analyticsIcon = (ImageView) bindings[5];
        this.childImg = (ImageView) bindings[4];
        this.childName = (TextView) bindings[6];
        this.emanyLayout = (LinearLayout) bindings[8];
        this.featuresRecyclerview = (RecyclerView) bindings[1];
        // Clears the layout tag that mapBindings used to locate this view.
        this.featuresRecyclerview.setTag(null);
        this.includedToolbar = (LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.includedToolbar);
        this.mainBackground = (ImageView) bindings[3];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.progressCardview = (CardView) bindings[9];
        this.progressText = (TextView) bindings[10];
        this.reportsIcon = (ImageView) bindings[7];
        this.title = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for everything, beside 0x1 (toolbar) and 0x2 (featureList).
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so the toolbar rebinds in the same pass.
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
        // Work still pending in the toolbar counts as pending here.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A non-List value throws ClassCastException; element types are not checked. Any other id
        // returns false.
        if (BR.featureList == variableId) {
            setFeatureList((List<Feature>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeatureList(@Nullable List<Feature> FeatureList) {
        // The field is written outside the lock, while only the flag update is locked.
        this.mFeatureList = FeatureList;
        synchronized (this) {
            // Only the list stored last before the rebind is applied, since executeBindings reads
            // the field at that point; two calls within one frame bind just the second list.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its own featureList property changed.
        notifyPropertyChanged(BR.featureList);
        super.requestRebind();
    }

    @Nullable
    public List<Feature> getFeatureList() {
        // Returns the last stored list, or null if none was set.
        return mFeatureList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(LayoutToolbarBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // This bit alone does not rerun the list adapter, because executeBindings
                    // tests mask 0x6.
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
        // The field is read after the flags are captured, so a list set in the meantime is still
        // picked up, and its bit triggers one more pass.
        List<Feature> featureList = mFeatureList;
        // Mask 0x6 is the list bit 0x2 plus the full bit 0x4. After invalidateAll the flags are
        // 0x4, and 0x4 & 0x6 = 4, so the adapter runs, possibly with null. After only a toolbar
        // change the flags are 0x1, and 0x1 & 0x6 = 0, so the adapter is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            FeatureAnalyticsActivityBindingAdapters.setFeatureList(this.featuresRecyclerview, featureList);
        }
        // The toolbar's pending bindings run after the list has been pushed.
        executeBindingsOn(includedToolbar);
    }

    @NonNull
    public static ActivityFeatureAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeatureAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFeatureAnalyticsBinding>inflate(inflater, R.layout.activity_feature_analytics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFeatureAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeatureAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_feature_analytics, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFeatureAnalyticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeatureAnalyticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so any other view, or one with a null
        // tag, throws.
        if (!"layout/activity_feature_analytics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeatureAnalyticsBinding(bindingComponent, view);
    }
}
