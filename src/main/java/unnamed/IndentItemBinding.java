/*
 * Gives an indent list row direct references to its eleven texts and six action buttons. A
 * concrete subclass finds each view in its inflated layout and passes all seventeen to the
 * constructor. The constructor stores them in final fields after the ViewDataBinding setup. The
 * class itself sets no values or listeners on them.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes an indent row: its texts and its action buttons.
 */
public abstract class IndentItemBinding extends ViewDataBinding {

    public final TextView approvedCountText;

    public final Button arrivalButton;

    public final Button assignVehiclesButton;

    public final TextView assignedCountText;

    public final TextView bookingNumberText;

    public final Button cancelButton;

    public final Button editButton;

    public final TextView freightFareText;

    public final TextView indentIdText;

    public final TextView loadingDateText;

    public final TextView locationsText;

    public final Button rejectButton;

    public final TextView requestedCountText;

    public final TextView routeText;

    public final Button startButton;

    public final TextView statusText;

    public final TextView vehicleSizeText;

    /**
     * Parameters follow the names' alphabetical order, with TextViews and Buttons mixed. Two views
     * of the same type, such as cancelButton and editButton, can be swapped without a compile
     * error. IndentLayoutItemBinding maps its array slots onto this exact order.
     */
    public IndentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView approvedCountText, Button arrivalButton, Button assignVehiclesButton,
            TextView assignedCountText, TextView bookingNumberText, Button cancelButton, Button editButton,
            TextView freightFareText, TextView indentIdText, TextView loadingDateText,
            TextView locationsText, Button rejectButton, TextView requestedCountText, TextView routeText,
            Button startButton, TextView statusText, TextView vehicleSizeText) {
        // The root and local field count go to the superclass before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.approvedCountText = approvedCountText;
        this.arrivalButton = arrivalButton;
        this.assignVehiclesButton = assignVehiclesButton;
        this.assignedCountText = assignedCountText;
        this.bookingNumberText = bookingNumberText;
        this.cancelButton = cancelButton;
        this.editButton = editButton;
        this.freightFareText = freightFareText;
        this.indentIdText = indentIdText;
        this.loadingDateText = loadingDateText;
        this.locationsText = locationsText;
        this.rejectButton = rejectButton;
        this.requestedCountText = requestedCountText;
        this.routeText = routeText;
        this.startButton = startButton;
        this.statusText = statusText;
        this.vehicleSizeText = vehicleSizeText;
    }
}
