/*
 * Holds final references to the views of a bill annexure row: eight text inputs and a LinearLayout
 * that serves as the container for charge rows. A concrete subclass passes these views to the
 * protected constructor. inflate is the static entry point and returns the binding that data
 * binding creates for job_freight_item, typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.zenmevo.transporter.R;

/**
 * Exposes a bill annexure row: the job's read-only inputs and the container the additional charges
 * are added to.
 */
public abstract class BillAnnexureItemBinding extends ViewDataBinding {

    public final LinearLayout chargesContainer;
    public final TextInputEditText consignmentId;
    public final TextInputEditText extraInput;
    public final TextInputEditText jobName;
    public final TextInputEditText routeName;
    public final TextInputEditText shipperRemarks;
    public final TextInputEditText transporterRemarks;
    public final TextInputEditText tripRate;
    public final TextInputEditText vehicleSize;

    /**
     * Each view is stored under the parameter of the same name. All but the first parameter are
     * TextInputEditTexts, so if they are passed out of order the values land in the wrong inputs
     * without any compile error.
     */
    protected BillAnnexureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout chargesContainer,
            TextInputEditText consignmentId,
            TextInputEditText extraInput,
            TextInputEditText jobName,
            TextInputEditText routeName,
            TextInputEditText shipperRemarks,
            TextInputEditText transporterRemarks,
            TextInputEditText tripRate,
            TextInputEditText vehicleSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargesContainer = chargesContainer;
        this.consignmentId = consignmentId;
        this.extraInput = extraInput;
        this.jobName = jobName;
        this.routeName = routeName;
        this.shipperRemarks = shipperRemarks;
        this.transporterRemarks = transporterRemarks;
        this.tripRate = tripRate;
        this.vehicleSize = vehicleSize;
    }

    /**
     * Inflates job_freight_item; the data binding mapper builds the JobFreightItemBinding for it.
     */
    public static BillAnnexureItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding returned for the layout is assigned to BillAnnexureItemBinding, so a
        // ClassCastException is thrown here unless that binding's type extends this class. With
        // attachToParent true the row is added to parent at once; with false, adding it is left to
        // the caller.
        return DataBindingUtil.inflate(inflater, R.layout.job_freight_item, parent, attachToParent);
    }
}
