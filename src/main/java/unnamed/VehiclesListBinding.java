/*
 * Holds the views of an indent's vehicle screen in final fields: three count texts, the vehicle
 * RecyclerView, and an assign area (layoutAssignVehicle) with four spinners, a driver-phone text
 * and an assign button. The constructor sets each field once, after passing the component, root
 * view and observed-field count to the superclass.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the indent's counts, its vehicle list and the assign form with its spinners.
 */
public abstract class VehiclesListBinding extends ViewDataBinding {

    public final Button btnAssign;

    public final LinearLayout layoutAssignVehicle;

    public final RecyclerView rvVehicles;

    public final Spinner spinnerDeviceType;

    public final Spinner spinnerDriver;

    public final Spinner spinnerSimOperator;

    public final Spinner spinnerVehicle;

    public final TextView tvApprovedCount;

    public final TextView tvAssignedCount;

    public final TextView tvDriverPhone;

    public final TextView tvRequestedCount;

    /**
     * The eleven views arrive in alphabetical order of field name. Four Spinners share a type, and
     * so do four TextViews, so two swapped arguments of the same type would compile and bind the
     * wrong view.
     */
    public VehiclesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAssign, LinearLayout layoutAssignVehicle, RecyclerView rvVehicles,
            Spinner spinnerDeviceType, Spinner spinnerDriver, Spinner spinnerSimOperator,
            Spinner spinnerVehicle, TextView tvApprovedCount, TextView tvAssignedCount,
            TextView tvDriverPhone, TextView tvRequestedCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAssign = btnAssign;
        this.layoutAssignVehicle = layoutAssignVehicle;
        this.rvVehicles = rvVehicles;
        this.spinnerDeviceType = spinnerDeviceType;
        this.spinnerDriver = spinnerDriver;
        this.spinnerSimOperator = spinnerSimOperator;
        this.spinnerVehicle = spinnerVehicle;
        this.tvApprovedCount = tvApprovedCount;
        this.tvAssignedCount = tvAssignedCount;
        this.tvDriverPhone = tvDriverPhone;
        this.tvRequestedCount = tvRequestedCount;
    }
}
