/*
 * Holds the indent detail screen's text views so screen code can fill them. The public constructor
 * takes 27 TextViews in one fixed order and first calls ViewDataBinding with the root and local
 * field count. It then keeps 25 of them in final fields. tvUpdatedOn and tvRemarks are accepted
 * but not stored, so no field reaches them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the indent detail texts. The constructor takes the layout's 27 TextViews in id order;
 * the remarks and updated-on texts are not filled by the screen.
 */
public abstract class IndentDetailBinding extends ViewDataBinding {

    public final TextView tvBillNumber;

    public final TextView tvBillingEntity;

    public final TextView tvCategory;

    public final TextView tvCode;

    public final TextView tvConsignee;

    public final TextView tvContainerNumber;

    public final TextView tvDispatchDate;

    public final TextView tvDriverName;

    public final TextView tvDriverPhone;

    public final TextView tvDropOff;

    public final TextView tvDropoffDate;

    public final TextView tvFactory;

    public final TextView tvInvoiceDate;

    public final TextView tvPickup;

    public final TextView tvPickupDate;

    public final TextView tvPoNumber;

    public final TextView tvProductType;

    public final TextView tvRegion;

    public final TextView tvRouteName;

    public final TextView tvSealNumber;

    public final TextView tvSoNumber;

    public final TextView tvStatus;

    public final TextView tvTransporter;

    public final TextView tvVehicleNumber;

    public final TextView tvVehicleSize;

    /**
     * All 27 parameters are TextViews, so the compiler cannot catch a misordered argument; callers
     * must keep this exact order, for example the updated-on view first and the remarks view
     * fifteenth, with tvDropOff tenth and tvDropoffDate eleventh.
     */
    public IndentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvUpdatedOn, TextView tvInvoiceDate, TextView tvSoNumber, TextView tvCategory,
            TextView tvCode, TextView tvContainerNumber, TextView tvConsignee, TextView tvDriverName,
            TextView tvDriverPhone, TextView tvDropOff, TextView tvDropoffDate, TextView tvBillingEntity,
            TextView tvFactory, TextView tvBillNumber, TextView tvRemarks, TextView tvPoNumber,
            TextView tvPickup, TextView tvPickupDate, TextView tvDispatchDate, TextView tvProductType,
            TextView tvRegion, TextView tvRouteName, TextView tvSealNumber, TextView tvStatus,
            TextView tvTransporter, TextView tvVehicleNumber, TextView tvVehicleSize) {
        // The superclass is set up with the root before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInvoiceDate = tvInvoiceDate;
        this.tvSoNumber = tvSoNumber;
        this.tvCategory = tvCategory;
        this.tvCode = tvCode;
        this.tvContainerNumber = tvContainerNumber;
        this.tvConsignee = tvConsignee;
        this.tvDriverName = tvDriverName;
        this.tvDriverPhone = tvDriverPhone;
        this.tvDropOff = tvDropOff;
        this.tvDropoffDate = tvDropoffDate;
        this.tvBillingEntity = tvBillingEntity;
        this.tvFactory = tvFactory;
        this.tvBillNumber = tvBillNumber;
        this.tvPoNumber = tvPoNumber;
        this.tvPickup = tvPickup;
        this.tvPickupDate = tvPickupDate;
        this.tvDispatchDate = tvDispatchDate;
        this.tvProductType = tvProductType;
        this.tvRegion = tvRegion;
        this.tvRouteName = tvRouteName;
        this.tvSealNumber = tvSealNumber;
        this.tvStatus = tvStatus;
        this.tvTransporter = tvTransporter;
        this.tvVehicleNumber = tvVehicleNumber;
        this.tvVehicleSize = tvVehicleSize;
    }
}
