/*
 * Binds the name of a ServiceDetailBean into a custom single-line row and exposes the date row,
 * the remark EditText and the submit TextView. setServiceDetail stores the bean, sets flag 0x1 and
 * schedules a pass, while invalidateAll sets 0x2. executeBindings takes and clears both flags
 * under the lock, and if either bit was set it writes serviceDetail.name, or null, into that row
 * with setSingleLineContent. The row in slot 1 is not in the id table, so mapBindings reaches it
 * through its tag, which the constructor then clears.
 */
package com.evdevex.baoshihui.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.home.bean.ServiceDetailBean;
import com.evdevex.baoshihui.widget.SingleLineTitleContentStart2EndLayout;

/**
 * Fills the lifestyle-service booking form of activity_service_subscribe_online from
 * serviceDetail: the service name row. The date row, the remark box and the submit button are
 * only exposed.
 */
public class ActivityServiceSubscribeOnlineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only the ids for slots 2 to 4. Slots 0 and 1 are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the tagged service-name row; slots 2 to 4 are found by id.
        sViewsWithIds.put(R.id.subscribe_date, 2);
        // et_remark must stay at 3 to match the EditText cast in the constructor.
        sViewsWithIds.put(R.id.et_remark, 3);
        // Slot 4 is the highest index, so the size passed to mapBindings must be at least 5.
        sViewsWithIds.put(R.id.submit, 4);
    }

    // views
    @NonNull
    public final EditText etRemark;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Kept private because only executeBindings writes to it, and callers change it through
     * setServiceDetail.
     */
    @NonNull
    private final SingleLineTitleContentStart2EndLayout mboundView1;
    @NonNull
    public final TextView submit;
    /**
     * A second SingleLineTitleContentStart2EndLayout, reached by id and never written by this
     * binding.
     */
    @NonNull
    public final SingleLineTitleContentStart2EndLayout subscribeDate;
    // variables
    @Nullable
    private ServiceDetailBean mServiceDetail;

    /**
     * Bit 0x1 marks a changed serviceDetail and 0x2 marks a full rebind. -1 sets both until
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityServiceSubscribeOnlineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields, so changes inside the bean are not watched; only
        // setServiceDetail triggers a rebind.
        super(bindingComponent, root, 0);
        // 5 slots: the root, one tagged view and three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etRemark = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SingleLineTitleContentStart2EndLayout) bindings[1];
        // Clearing the tag on the tagged row keeps it from being matched again as an unbound slot.
        this.mboundView1.setTag(null);
        this.submit = (TextView) bindings[4];
        this.subscribeDate = (SingleLineTitleContentStart2EndLayout) bindings[2];
        setRootTag(root);
        // The first pass writes the current mServiceDetail, which is null here, into the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings treats either bit as a reason to
                // rewrite the row and always reads the current mServiceDetail.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 23 is the serviceDetail id. Other ids return false.
        if (23 == variableId) {
            // The cast throws ClassCastException for a value that is not a ServiceDetailBean. null
            // passes through and clears the row on the next pass.
            setServiceDetail((ServiceDetailBean) variable);
        }
        else {
            // Tells the caller this binding does not own the id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag is set and the pass is requested, since executeBindings
     * reads mServiceDetail. Example: after invalidateAll gives 0x2, this call makes it 0x3, and
     * one pass writes the name once.
     */
    public void setServiceDetail(@Nullable ServiceDetailBean ServiceDetail) {
        this.mServiceDetail = ServiceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 23 (serviceDetail) changed.
        notifyPropertyChanged(23);
        // Schedules the pass. Several setter calls before it runs collapse into one write.
        super.requestRebind();
    }
    @Nullable
    public ServiceDetailBean getServiceDetail() {
        // Returns the last value set, which may be null.
        return mServiceDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change inside the bean never rebinds by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside the lock means a setServiceDetail call made
            // after this point is flagged for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one bean even if the setter runs meanwhile.
        ServiceDetailBean serviceDetail = mServiceDetail;
        // Stays null unless serviceDetail is non-null, so the row gets null content in that case.
        java.lang.String serviceDetailName = null;

        // 0x3 is serviceDetail (0x1) or a full rebind (0x2). A null serviceDetail leaves the
        // content empty.
        if ((dirtyFlags & 0x3L) != 0) {
                if (serviceDetail != null) {
                    // read serviceDetail.name
                    serviceDetailName = serviceDetail.name;
                }
        }
        // Uses the same mask as above. Example: flags 0x1 give 0x1 & 0x3 = 1 and the row is
        // written; flags 0 skip the write.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the name as is, so an empty or null name is shown as such.
            this.mboundView1.setSingleLineContent(serviceDetailName);
        }
    }
    @NonNull
    public static ActivityServiceSubscribeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceSubscribeOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.activity_service_subscribe_online, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityServiceSubscribeOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceSubscribeOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds together. root gets the view only when attachToRoot
        // is true.
        return (ActivityServiceSubscribeOnlineBinding) DataBindingUtil.<ActivityServiceSubscribeOnlineBinding>inflate(inflater, R.layout.activity_service_subscribe_online, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityServiceSubscribeOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceSubscribeOnlineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted.
        if (!"layout/activity_service_subscribe_online_0".equals(view.getTag())) {
            // Reports the tag that was found on the rejected view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceSubscribeOnlineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): serviceDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
