/*
 * Fills a RecyclerView with history rows, one per HistoryModel, each inflated from history_item
 * through data binding. setItems replaces the whole list and redraws every row. onBindViewHolder
 * copies the model's fields into the row's views and formats the created date. The call button
 * hands the raw phone string to the OnCallClickListener given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.login.history.HistoryModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Binds each history row: vehicle, status, route, date and the driver's phone. The call button
 * hands the phone number to the listener, and is hidden on rows without one.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    public interface OnCallClickListener {
        void onCallClick(String phone);
    }

    public final LayoutInflater inflater;
    public final OnCallClickListener listener;
    /**
     * Starts empty so getItemCount returns 0 before setItems; setItems stores the given list
     * itself rather than a copy.
     */
    public List<HistoryModel> items = new ArrayList<>();

    public HistoryAdapter(Context context, OnCallClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * A null list empties the adapter.
     */
    public void setItems(List<HistoryModel> items) {
        this.items = items == null ? new ArrayList<>() : items;
        // Every row is redrawn, since no per-item difference is worked out.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HistoryItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.history_item, parent, false);
        return new HistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        final HistoryModel history = items.get(position);
        holder.binding.vehicleNumberText.setText(history.getVehicleNumber());
        holder.binding.statusText.setText(history.getStatus());
        holder.binding.routeText.setText(history.getRouteName());
        // The created date is a nullable epoch-millis value: null shows an empty text, anything
        // else is formatted by a new formatter on each bind with Locale.ENGLISH, so the output
        // does not follow the device language.
        holder.binding.dateText.setText(history.getCreatedDate() == null ? ""
                : new SimpleDateFormat(DateFormats.DISPLAY_DATE_FORMAT, Locale.ENGLISH).format(new Date(history.getCreatedDate())));
        holder.binding.driverPhoneText.setText(history.getDriverPhoneNumber());
        // Holders are reused, so the button is shown again on rows that have a number.
        if (history.getDriverPhoneNumber() == null || history.getDriverPhoneNumber().trim().isEmpty()) {
            holder.binding.callButton.setVisibility(View.GONE);
        } else {
            holder.binding.callButton.setVisibility(View.VISIBLE);
            // The lambda captures this row's model and passes the untrimmed number, so a reused
            // holder calls back with the number of the row it now shows.
            holder.binding.callButton.setOnClickListener(v -> listener.onCallClick(history.getDriverPhoneNumber()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the row binding so each bind reaches the views without a fresh lookup.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public HistoryViewHolder(HistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
