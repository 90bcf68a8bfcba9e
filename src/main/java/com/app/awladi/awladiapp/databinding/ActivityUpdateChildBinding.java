/*
 * Binds the child-editing screen to a single Child and refreshes an included toolbar binding.
 * setChild stores the value, sets a dirty bit and schedules a rebind. executeBindings then copies
 * the child's name, image, birth date and type into the EditText, the image view, the date
 * TextView and the type spinner. Views such as the save button, the stage spinner and the progress
 * layouts are only exposed as fields by ID and are never written here. The static factories
 * inflate or bind the layout, and bind checks the root view's tag before constructing.
 */
package com.app.awladi.awladiapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.app.awladi.awladiapp.network.model.Child;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ActivityUpdateChildBinding extends ViewDataBinding {
    /**
     * Marks the root LinearLayout (slot 0) as hosting the layout_toolbar include, whose binding is
     * stored in slot 5.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 6 to 12 for views that have no binding expression and are found by ID
     * only.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSave;
    @Nullable
    private Child mChild;
    /**
     * Bit 1 is a toolbar change, 2 is child and 4 is a full refresh. It is accessed under
     * synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final EditText editUsernameSign;
    @NonNull
    public final FrameLayout imageOptionsLayout;
    @Nullable
    public final LayoutToolbarBinding includedToolbar;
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

    public ActivityUpdateChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves the one observed local field, the toolbar binding, which onFieldChange
        // numbers 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills 13 slots: 0 to 4 are tagged views, 5 is the toolbar binding and 6 to 12 are the
        // views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // A view found by ID has no binding tag, so its tag is not cleared, unlike the tagged
        // views.
        this.btnSave = (Button) bindings[9];
        this.editUsernameSign = (EditText) bindings[2];
        // Clears the tag that mapBindings used to find this bound view.
        this.editUsernameSign.setTag(null);
        this.imageOptionsLayout = (FrameLayout) bindings[10];
        this.includedToolbar = (LayoutToolbarBinding) bindings[5];
        // Registers the toolbar as a child binding, so its changes are observed.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImg = (CircularImageView) bindings[1];
        this.profileImg.setTag(null);
        this.profileImgLayout = (FrameLayout) bindings[7];
        this.progress = (SpinKitView) bindings[12];
        this.progressBarLayout = (FrameLayout) bindings[11];
        this.rllayout = (FrameLayout) bindings[6];
        this.stageSpinner = (AppCompatSpinner) bindings[8];
        this.tvBirthDate = (TextView) bindings[3];
        this.tvBirthDate.setTag(null);
        this.typeSpinner = (AppCompatSpinner) bindings[4];
        this.typeSpinner.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which sets the flags to 4.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 passes the mask 6 and covers the bit for
            // child.
            this.mDirtyFlags = 4;
        }
        // Propagates the full refresh to the toolbar's views.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding or the toolbar has any dirty bit.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.child is accepted; any other id returns false and is not stored.
        switch (variableId) {
            case BR.child:
                setChild((Child) variable);
                return true;
            default:
                return false;
        }
    }

    public void setChild(@Nullable Child Child) {
        this.mChild = Child;
        synchronized (this) {
            // Bit 2 passes the mask 6, so every child-backed view is rewritten on the next pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.child);
        // Schedules rather than binds at once, so repeated setChild calls before the pass lead to
        // a single executeBindings.
        super.requestRebind();
    }

    @Nullable
    public Child getChild() {
        return this.mChild;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedToolbar(LayoutToolbarBinding IncludedToolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets a bit; other field ids are ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is outside the mask 6, so a toolbar change rebinds only the toolbar through
            // executeBindingsOn.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setChild during the pass is kept for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String childImg = null;
        String childBirthDate = null;
        String childName = null;
        int childType = 0;
        Child child = this.mChild;
        // Example: after setChild, 2 & 6 = 2 reads the fields. With a null child the values stay
        // null and 0, so the texts and image are cleared and the spinner moves to position 0.
        if ((dirtyFlags & 6) != 0 && child != null) {
            childImg = child.getImg();
            childBirthDate = child.getBirth_date();
            childName = child.getName();
            childType = child.getType();
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.editUsernameSign, childName);
            GlideBindingAdapters.setImage(this.profileImg, childImg);
            TextViewBindingAdapter.setText(this.tvBirthDate, childBirthDate);
            // The child's type is used directly as the spinner position, so a type of 2 selects
            // the third entry.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.typeSpinner, childType);
        }
        // Runs every pass so that pending toolbar bindings are applied.
        executeBindingsOn(this.includedToolbar);
    }

    static {
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rllayout, 6);
        sViewsWithIds.put(R.id.profileImgLayout, 7);
        sViewsWithIds.put(R.id.stageSpinner, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
        sViewsWithIds.put(R.id.image_options_layout, 10);
        sViewsWithIds.put(R.id.progressBarLayout, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }

    @NonNull
    public static ActivityUpdateChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_update_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdateChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates it through bind.
        return bind(inflater.inflate(R.layout.activity_update_child, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpdateChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for the activity_update_child layout; any other view throws
        // with the tag it found.
        if ("layout/activity_update_child_0".equals(view.getTag())) {
            return new ActivityUpdateChildBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
