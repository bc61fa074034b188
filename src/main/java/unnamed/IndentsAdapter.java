/*
 * Shows a list of transport indents as RecyclerView rows and sends button taps to an
 * IndentActionListener. The adapter keeps the list it was given, and setItems refills that same
 * list before redrawing all rows. onBindViewHolder fills a row's texts from the indent and its job
 * booking. It then shows or hides the assign, start, reject, arrival, cancel and edit buttons
 * based on the status, counts and container numbers, and binds each button to the matching
 * listener method for that row's indent.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.indent.IndentsModel;

import java.text.SimpleDateFormat;
import java.util.List;

public class IndentsAdapter extends RecyclerView.Adapter<IndentsAdapter.IndentViewHolder> {

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * The same list object the caller passed in; getItemCount and onBindViewHolder read it
     * directly.
     */
    public final List<IndentsModel> items;
    public final IndentActionListener listener;

    public IndentsAdapter(Context context, List<IndentsModel> items, IndentActionListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears and refills the list passed to the constructor rather than replacing it, so the
     * caller's list changes too. A null argument throws when iterated.
     */
    public void setItems(List<IndentsModel> list) {
        if (items != null && items.size() > 0){
            items.clear();
        }

        for (IndentsModel indent : list){
            items.add(indent);
        }
        notifyDataSetChanged();
    }

    /**
     * Exact, case-sensitive match on six upper-case codes, so "Assigned" is not active while
     * "ASSIGNED" is. A null status would throw, which is why the caller checks for null first.
     */
    public final boolean isActiveStatus(String status) {
        switch (status) {
            case "ARRIVAL":
            case "STARTED":
            case "LRNOTASSIGNED":
            case "DEPARTUREATPICKUP":
            case "ASSIGNED":
            case "ARRIVALATPICKUP":
                return true;
            default:
                return false;
        }
    }

    private void onAssignClick(IndentsModel indent, View view) {
        listener.onAssign(indent);
    }

    private void onArrivalClick(IndentsModel indent, View view) {
        listener.onArrival(indent);
    }

    private void onStartClick(IndentsModel indent, View view) {
        listener.onStart(indent);
    }

    private void onRejectClick(IndentsModel indent, View view) {
        listener.onReject(indent);
    }

    private void onCancelClick(IndentsModel indent, View view) {
        listener.onCancel(indent);
    }

    private void onEditClick(IndentsModel indent, View view) {
        listener.onEdit(indent);
    }

    /**
     * Row taps go to onEdit, the same as the edit button.
     */
    private void onItemClick(IndentsModel indent, View view) {
        listener.onEdit(indent);
    }

    @Override
    public IndentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout; viewType is not read.
        IndentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.indent_layout_item, parent, false);
        return new IndentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(IndentViewHolder holder, int position) {
        IndentsModel indent = items.get(position);
        if (indent.getId() != null)
            holder.getBinding().indentIdText.setText(indent.getId().toString());
        holder.getBinding().bookingNumberText.setText(indent.getJobBooking() != null ? indent.getJobBooking().getBookingNumber() : "");
        if (indent.getLoadingDate() != null) {
            // Parses the loading date with the source pattern and reformats it with the display
            // pattern, both taken from DateFormats.
            String loadingDate = new SimpleDateFormat(DateFormats.DISPLAY_FORMAT)
                    .format(DateFormats.parse(DateFormats.SOURCE_FORMAT, indent.getLoadingDate()));
            holder.getBinding().loadingDateText.setText("Loading Date: " + loadingDate);
        }
        if (indent.getJobBooking() != null) {
            String pickup = indent.getJobBooking().getPickup() != null
                    ? "Pickup : " + indent.getJobBooking().getPickup().getName() + "\n" : "";
            String factory = indent.getJobBooking().getFactory() != null
                    ? "Factory : " + indent.getJobBooking().getFactory().getName() + "\n" : "";
            String dropOff = indent.getJobBooking().getDropOff() != null
                    ? "Drop Off : " + indent.getJobBooking().getDropOff().getName() : "";
            // Joins the present locations; the pickup and factory parts end in a newline and the
            // drop-off part does not. For example, pickup A and drop-off B with no factory give
            // "Pickup : A\nDrop Off : B".
            holder.getBinding().locationsText.setText(String.format("%s%s%s", pickup, factory, dropOff));
        }
        // The check is only for a route, but the text shown is the job booking's route name, or
        // empty when there is no booking.
        if (indent.getRoute() != null)
            holder.getBinding().routeText.setText(indent.getJobBooking() != null ? indent.getJobBooking().getRouteName() : "");
        if (indent.getVehicleSize() != null) {
            if (indent.getVehicleSize().getName() != null)
                holder.getBinding().vehicleSizeText.setText(String.format(indent.getVehicleSize().getName()));
        }
        if (indent.getRequestedCount() != null)
            holder.getBinding().requestedCountText.setText(indent.getRequestedCount().toString());
        if (indent.getStatus() != null) {
            holder.getBinding().statusText.setText(indent.getStatus());
            // Colour is set only for Assigned and Rejected, in any letter case; other statuses
            // leave the colour as it was.
            if (indent.getStatus().equalsIgnoreCase("Assigned"))
                holder.getBinding().statusText.setTextColor(context.getResources().getColor(R.color.colorOrange));
            if (indent.getStatus().equalsIgnoreCase("Rejected"))
                holder.getBinding().statusText.setTextColor(context.getResources().getColor(R.color.colorGray));
        }
        if (indent.getFreightFare() != null) {
            holder.getBinding().freightFareText.setText(indent.getFreightFare().toString());
        }
        if (indent.getApprovedCount() != null)
            holder.getBinding().approvedCountText.setText("Approved Count:" + indent.getApprovedCount().toString());
        else
            holder.getBinding().approvedCountText.setText("");
        // Counts the attached vehicles; an indent without a vehicles list shows none.
        if (indent.getVehicles() != null)
            holder.getBinding().assignedCountText.setText("Assigned Count:" + indent.getVehicles().size());
        else
            holder.getBinding().assignedCountText.setText("");

        // Shown when fewer vehicles are attached than approved, e.g. approved 3 with 1 vehicle or
        // with no vehicles list; hidden first, so a reused row does not keep the button of an
        // earlier indent.
        holder.getBinding().assignVehiclesButton.setVisibility(View.GONE);
        if (indent.getApprovedCount() != null && (indent.getVehicles() == null || indent.getApprovedCount() > indent.getVehicles().size())) {
            holder.getBinding().assignVehiclesButton.setVisibility(View.VISIBLE);
            holder.getBinding().assignVehiclesButton.setText("Assign Vehicles");
        }

        // A non-empty vehicles list also shows the button, e.g. approved 2 with 2 vehicles,
        // without setting its text here.
        if (indent.getVehicles() != null && indent.getVehicles().size() > 0) {
            holder.getBinding().assignVehiclesButton.setVisibility(View.VISIBLE);
        }

        // equalsIgnoreCase on the literal accepts a null status and returns false.
        if ("Indented".equalsIgnoreCase(indent.getStatus())) {
            holder.getBinding().startButton.setVisibility(View.VISIBLE);
            holder.getBinding().rejectButton.setVisibility(View.VISIBLE);
            holder.getBinding().arrivalButton.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().startButton.setVisibility(View.GONE);
            holder.getBinding().rejectButton.setVisibility(View.GONE);
            holder.getBinding().arrivalButton.setVisibility(View.GONE);
        }

        // Cancel needs an active status and no container numbers. For example, ASSIGNED with an
        // empty container list shows it, while ASSIGNED with one container hides it.
        if (indent.getStatus() != null && isActiveStatus(indent.getStatus()) && (indent.getContainerNumbers() == null ||
                indent.getContainerNumbers().size() <= 0)) {
            holder.getBinding().cancelButton.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().cancelButton.setVisibility(View.GONE);
        }

        // The edit button is the opposite of the start, reject and arrival set: it is shown for
        // every status except Indented, including null.
        if (!"Indented".equalsIgnoreCase(indent.getStatus()))
            holder.getBinding().editButton.setVisibility(View.VISIBLE);
        else
            holder.getBinding().editButton.setVisibility(View.GONE);
        // Listeners are set on each bind, so a reused holder acts on its current indent rather
        // than the one it first showed.
        holder.getBinding().assignVehiclesButton.setOnClickListener(view -> onAssignClick(indent, view));
        holder.getBinding().arrivalButton.setOnClickListener(view -> onArrivalClick(indent, view));
        holder.getBinding().startButton.setOnClickListener(view -> onStartClick(indent, view));
        holder.getBinding().rejectButton.setOnClickListener(view -> onRejectClick(indent, view));
        holder.getBinding().cancelButton.setOnClickListener(view -> onCancelClick(indent, view));
        holder.getBinding().editButton.setOnClickListener(view -> onEditClick(indent, view));
        holder.itemView.setOnClickListener(view -> onItemClick(indent, view));
    }

    /**
     * Receives the indent of the tapped row; onEdit serves both the edit button and a tap on the
     * whole row.
     */
    public interface IndentActionListener {
        void onAssign(IndentsModel indent);

        void onArrival(IndentsModel indent);

        void onStart(IndentsModel indent);

        void onReject(IndentsModel indent);

        void onCancel(IndentsModel indent);

        void onEdit(IndentsModel indent);
    }

    public static class IndentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the inflated binding whose root is the row view.
         */
        public final IndentItemBinding binding;

        public IndentViewHolder(IndentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public IndentItemBinding getBinding() {
            return binding;
        }
    }
}
