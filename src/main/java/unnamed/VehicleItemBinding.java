/*
 * Holds the five views of one vehicle row in final fields that the constructor sets once. Its view
 * parameters come in alphabetical order of field name, not in the slot order
 * VehicleItemBindingImpl gives the views. That class therefore picks each array entry by slot,
 * e.g. btnRemove from slot 5.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes a vehicle row: vehicle, plate, driver and phone texts and the remove button.
 */
public abstract class VehicleItemBinding extends ViewDataBinding {

    public final Button btnRemove;

    public final TextView tvDriverName;

    public final TextView tvDriverPhone;

    public final TextView tvLicensePlate;

    public final TextView tvVehicleName;

    public VehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnRemove, TextView tvDriverName, TextView tvDriverPhone, TextView tvLicensePlate,
            TextView tvVehicleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemove = btnRemove;
        this.tvDriverName = tvDriverName;
        this.tvDriverPhone = tvDriverPhone;
        this.tvLicensePlate = tvLicensePlate;
        this.tvVehicleName = tvVehicleName;
    }
}
