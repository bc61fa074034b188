/*
 * Holds the invoice summary screen's views: the bill annexure list, eleven invoice inputs and a
 * status text. Screen code reaches each view through a field instead of looking it up by id. A
 * subclass that has found the views in the inflated layout passes them to the protected
 * constructor. The constructor first gives the root and local field count to ViewDataBinding, then
 * stores each view in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Exposes the invoice summary: its status, the read-only invoice inputs and the bill annexure list.
 */
public abstract class FreightSettlementSummaryBinding extends ViewDataBinding {

    public final RecyclerView billAnnexureList;
    public final TextInputEditText billingDate;
    public final TextInputEditText dueDate;
    public final TextInputEditText extraInput;
    public final TextInputEditText hsnSacCode;
    public final TextInputEditText invoiceNumber;
    public final TextInputEditText referenceNumber;
    public final TextInputEditText shipperAddress;
    public final TextView statusText;
    public final TextInputEditText taxRate;
    public final TextInputEditText totalAmount;
    public final TextInputEditText transporterAddress;

    /**
     * Only a subclass can call this, and it must pass the views in the field names' alphabetical
     * order; ten arguments share the TextInputEditText type, so swapping two of them, such as
     * billingDate and dueDate, still compiles but wires the wrong view.
     */
    protected FreightSettlementSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView billAnnexureList,
            TextInputEditText billingDate,
            TextInputEditText dueDate,
            TextInputEditText extraInput,
            TextInputEditText hsnSacCode,
            TextInputEditText invoiceNumber,
            TextInputEditText referenceNumber,
            TextInputEditText shipperAddress,
            TextView statusText,
            TextInputEditText taxRate,
            TextInputEditText totalAmount,
            TextInputEditText transporterAddress) {
        // The superclass takes the root and the count of observed local fields before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.billAnnexureList = billAnnexureList;
        this.billingDate = billingDate;
        this.dueDate = dueDate;
        this.extraInput = extraInput;
        this.hsnSacCode = hsnSacCode;
        this.invoiceNumber = invoiceNumber;
        this.referenceNumber = referenceNumber;
        this.shipperAddress = shipperAddress;
        this.statusText = statusText;
        this.taxRate = taxRate;
        this.totalAmount = totalAmount;
        this.transporterAddress = transporterAddress;
    }
}
