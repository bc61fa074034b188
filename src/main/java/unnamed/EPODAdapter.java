/*
 * Adapts a list of EPOD models to RecyclerView rows inflated from epod_item through data binding.
 * Each bound row fills the binding's text views from the model at its position and sends a row
 * click to the listener with that model's id. The list is held by reference, so its current size
 * is the item count.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.epod.EPODModel;

import java.util.List;

/**
 * Binds each EPOD row: vehicle number, status, consignee, address and the EPOD and unloading
 * times. A row click opens that EPOD's details.
 */
public class EPODAdapter extends RecyclerView.Adapter<EPODAdapter.EpodViewHolder> {

    public final List<? extends EPODModel> epods;
    public final LayoutInflater inflater;
    public final Context context;
    public final OnEpodClickListener listener;

    public EPODAdapter(Context context, List<? extends EPODModel> epods, OnEpodClickListener listener) {
        this.context = context;
        // The inflater is made once from the context and reused for every row.
        inflater = LayoutInflater.from(context);
        this.epods = epods;
        this.listener = listener;
    }

    public interface OnEpodClickListener {

        void openEpodDetails(long epodId);
    }

    @NonNull
    @Override
    public EpodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        EpodItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.epod_item, parent, false);
        return new EpodViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EpodViewHolder holder, int position) {
        EPODModel epod = epods.get(position);
        holder.binding.vehicleNumberText.setText(epod.getVehicleNumber());
        // The transporter's own answer once given, else the status the shipper raised it with.
        holder.binding.statusText.setText(epod.getTransporterStatus() != null
                ? epod.getTransporterStatus() : epod.getShipperTransporterStatus());
        holder.binding.consigneeText.setText(epod.getConsignee());
        holder.binding.addressText.setText(epod.getAddress());
        // Each time is formatted by DateFormats.display and passed as the argument of its string
        // resource.
        holder.binding.epodTimeText.setText(context.getString(R.string.epod_time, DateFormats.display(epod.getEpodTime())));
        holder.binding.unloadingTimeText.setText(context.getString(R.string.epod_unloading_time,
                DateFormats.display(epod.getUnloadingTime())));
        // The lambda captures the model at this position, so a recycled holder gets a new listener
        // with the id of its new model.
        holder.itemView.setOnClickListener(v -> listener.openEpodDetails(epod.getId()));
    }

    @Override
    public int getItemCount() {
        return epods.size();
    }

    public static class EpodViewHolder extends RecyclerView.ViewHolder {

        public final EpodItemBinding binding;

        public EpodViewHolder(EpodItemBinding binding) {
            // The binding's root becomes the holder's itemView, so the click listener and the text
            // views share one view tree.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
