/*
 * Binds a vehicle row to a Vehicle item and an isChecked flag. These fill the check box, the name,
 * id and status texts, and an icon chosen by whether the item's access token is empty. Each setter
 * stores its value, sets its dirty bit under the lock, notifies its property id and requests a
 * rebind. executeBindings then takes and clears all the bits at once and updates only the views
 * those bits cover. The constructor maps seven views and calls invalidateAll, so the first pass
 * fills every bound view. The edit image is only located by id and is never written by the
 * binding.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.Vehicle;

public class ItemSelectVehicleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The edit image has no bound expression, so it is found by its id and placed in slot 6.
        // The bound views at slots 1 to 5 are found through their binding tags instead.
        sViewsWithIds.put(R.id.edit_image_view, 6);
    }
    // views
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView editImageView;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView vehicleIcon;
    @NonNull
    public final TextView vehicleName;
    // variables
    @Nullable
    private boolean mIsChecked;
    @Nullable
    private Vehicle mItem;
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view updated in this pass sees the
        // same item and the same check state.
        boolean isChecked = mIsChecked;
        Drawable vehicleIconVehicleIconFromCarAccessTokenVehicleIconDrawable1 = null;
        java.lang.String carId = null;
        java.lang.String statusText2 = null;
        com.evdevex.baoshihui.bean.Vehicle item = mItem;
        java.lang.String carAccessToken = null;
        java.lang.String car = null;

        // Mask 0x5 combines the item bit 0x1 with the full-refresh bit 0x4. After setItem alone
        // the flags are 0x1 and this block runs. After setIsChecked alone they are 0x2 and it is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every text and the token stay null. The three texts are then
                // cleared and the icon takes the non-empty branch below.
                if (item != null) {
                    // read item.statusString()
                    statusText2 = item.statusString();
                    // read item.carid
                    carId = item.carid;
                    // read item.car
                    car = item.car;
                    // read item.accessToken
                    carAccessToken = item.accessToken;
                }


                boolean carAccessTokenEmpty = false;
                // read item.accessToken.empty
                if (carAccessToken != null) {
                    // A null token leaves this false, so a missing token selects the video
                    // drawable just as a non-empty one does. Only a zero-length token selects
                    // cari1.
                    carAccessTokenEmpty = carAccessToken.isEmpty();
                }
                // Bits 0x10 and 0x8 record, in the local copy of the flags only, which side of the
                // icon choice was taken.
                if((dirtyFlags & 0x5L) != 0) {
                    if(carAccessTokenEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read item.accessToken.empty ? @drawable/cari1 : @drawable/video
                vehicleIconVehicleIconFromCarAccessTokenVehicleIconDrawable1 = carAccessTokenEmpty ? getDrawableFromResource(vehicleIcon, R.drawable.cari1) : getDrawableFromResource(vehicleIcon, R.drawable.video);
        }
        // Mask 0x6 combines the isChecked bit 0x2 with the full-refresh bit 0x4. The check box is
        // therefore set on the first pass and after each setIsChecked call, but not when only the
        // item changes.
        if ((dirtyFlags & 0x6L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView3 shows the car id. These four updates share the 0x5 condition with the
            // reads above, so the texts and the icon always come from the same item.
            TextViewBindingAdapter.setText(this.mboundView3, carId);
            TextViewBindingAdapter.setText(this.statusText, statusText2);
            ImageViewBindingAdapter.setImageDrawable(this.vehicleIcon, vehicleIconVehicleIconFromCarAccessTokenVehicleIconDrawable1);
            TextViewBindingAdapter.setText(this.vehicleName, car);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit 0x4. That bit falls inside
                // both masks, so the next pass rewrites every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Id 9 goes to setItem and id 8 to setIsChecked. Any other id returns false to report that
        // this binding has no such variable.
        if (9 == variableId) {
            setItem((Vehicle) variable);
        }
        else if (8 == variableId) {
            // The value must be a non-null Boolean, because it is unboxed into setIsChecked's
            // boolean parameter.
            setIsChecked((Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }



    public void setItem(@Nullable Vehicle item) {
        // The field is written before the lock is taken. The lock guards only the flag bits that
        // executeBindings reads and clears.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 9 that setVariable routes to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public Vehicle getItem() {
        return mItem;
    }


    public void setIsChecked(boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 8 that setVariable routes to this setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public boolean getIsChecked() {
        return mIsChecked;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): null
        flag 3 (0x8L): item.accessToken.empty ? @drawable/cari1 : @drawable/video (false)
        flag 4 (0x10L): item.accessToken.empty ? @drawable/cari1 : @drawable/video (true)
    flag mapping end*/

    public ItemSelectVehicleBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // Seven slots: the root at 0, the bound views at 1 to 5 from their tags, and the edit
        // image at 6 from its id.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[4];
        // Each view with a bound expression has its tag cleared once mapping has read it. The edit
        // image, found by id, keeps its tag.
        this.checkBox.setTag(null);
        this.editImageView = (ImageView) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.vehicleIcon = (ImageView) bindings[1];
        this.vehicleIcon.setTag(null);
        this.vehicleName = (TextView) bindings[2];
        this.vehicleName.setTag(null);
        setRootTag(_root);
        // Sets the full-refresh bit, so the first pass passes both the 0x5 and 0x6 checks and
        // fills every bound view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @NonNull
    public static ItemSelectVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSelectVehicleBinding)DataBindingUtil.<ItemSelectVehicleBinding>inflate(inflater, R.layout.item_select_vehicle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_select_vehicle, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectVehicleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag does not name this layout is rejected with a RuntimeException
        // instead of being mapped.
        if (!"layout/item_select_vehicle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectVehicleBinding(bindingComponent, view);
    }
}
