/*
 * Shows each VehicleModel as a row with vehicle name, license plate, driver name and phone, and a
 * remove button that reports the row's vehicle id to an OnVehicleRemoveListener. The adapter keeps
 * the list it was built with and replaceItems refills that same list in place before redrawing, so
 * the list given to the constructor must be mutable and is shared with the caller. Rows are bound
 * lazily by RecyclerView through onCreateViewHolder and onBindViewHolder, and each ViewHolder
 * keeps its data binding so bind can reach the text views.
 */
package io.zenmevo.transporter.ui.indents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.indent.VehicleModel;

import java.util.List;

import unnamed.VehicleItemBinding;
import androidx.databinding.DataBindingUtil;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder> {


    /**
     * Shared with whoever built the adapter; replaceItems clears and refills it, so its size is
     * the item count.
     */
    public List<VehicleModel> vehicleModels;
    public final LayoutInflater inflater;
    public OnVehicleRemoveListener listener;

    public VehicleAdapter(Context context,List<VehicleModel> vehicleModels, OnVehicleRemoveListener listener){
        this.inflater=LayoutInflater.from(context);
        this.vehicleModels=vehicleModels;
        this.listener=listener;
    }

    @Override
    public VehicleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated through data binding with attachToRoot false, as RecyclerView
        // attaches the view itself.
        VehicleItemBinding binding = DataBindingUtil.inflate(inflater,R.layout.vehicle_item,parent,false);
        return new VehicleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VehicleViewHolder holder, int position) {
        VehicleModel vehicleModel = vehicleModels.get(position);

        // getVehicle() and getDriver() are dereferenced directly. Only their text fields are
        // checked for null, and a null one is shown empty, not as a reused row left it.
        if(vehicleModel.getVehicle().getName()!=null){
            holder.binding.tvVehicleName.setText(vehicleModel.getVehicle().getName());
        }else{
            holder.binding.tvVehicleName.setText("");
        }
        if(vehicleModel.getVehicle().getLicensePlate()!=null){
            holder.binding.tvLicensePlate.setText(vehicleModel.getVehicle().getLicensePlate());
        }else{
            holder.binding.tvLicensePlate.setText("");
        }

        if(vehicleModel.getDriver().getFirstName()!=null){
            holder.binding.tvDriverName.setText(vehicleModel.getDriver().getFirstName());
        }else{
            holder.binding.tvDriverName.setText("");
        }
        if(vehicleModel.getDriver().getPhoneNumber()!=null){
            // A phone of "9876543210" is shown as " (+91-9876543210)", with a leading space so it
            // follows the driver name.
            holder.binding.tvDriverPhone.setText(" (+91-"+vehicleModel.getDriver().getPhoneNumber()+")");
        }else{
            holder.binding.tvDriverPhone.setText("");
        }
        // The click handler is set again on every bind, so a recycled row removes the item it
        // currently shows, not the one it showed before.
        holder.binding.btnRemove.setOnClickListener(view -> onRemoveClick(vehicleModel, view));
    }

    private void onRemoveClick(VehicleModel vehicleModel, View view) {
        // The adapter always asks for the assign button to be shown again; the listener decides
        // what to do with the id.
        listener.onRemoveVehicle(vehicleModel.getVehicle().getId(),true);
    }

    public void replaceItems(List<VehicleModel> items) {
        // Null or empty input leaves the list empty, and the full redraw below also clears rows
        // that were on screen.
        vehicleModels.clear();
        if(items != null && items.size() != 0) {
            vehicleModels.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return vehicleModels.size();
    }


    public static class VehicleViewHolder extends RecyclerView.ViewHolder{

        public VehicleItemBinding binding;

        public VehicleViewHolder(VehicleItemBinding itemBinding){
            // The binding's root view becomes the row view RecyclerView recycles.
            super(itemBinding.getRoot());
            binding=itemBinding;
        }
    }

    public interface OnVehicleRemoveListener{
        void onRemoveVehicle(Long vehicleId,Boolean showAssignButton);
    }
}
