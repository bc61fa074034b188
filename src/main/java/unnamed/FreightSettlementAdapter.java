/*
 * Shows freight settlements as freight_item_binding rows and reports a tapped row's settlement id
 * to the listener given at construction. Each view holder inflates its row binding once;
 * onBindViewHolder refills it whenever the holder is reused for another position. The list is
 * stored as passed, so getItemCount reflects its size at each call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.freightSettlement.FreightSettlementModel;

import java.util.List;

/**
 * Binds each freight settlement row: invoice number, status, total and the billing and due dates.
 * A tap on a row reports the settlement's id.
 */
public class FreightSettlementAdapter extends RecyclerView.Adapter<FreightSettlementAdapter.FreightViewHolder> {

    /**
     * Receives the id of the settlement whose row was tapped.
     */
    public interface OnFreightClickListener {
        void onFreightClick(long id);
    }

    public final LayoutInflater inflater;
    /**
     * The wildcard accepts a list of any FreightSettlementModel subtype; the adapter only reads
     * from it.
     */
    public final List<? extends FreightSettlementModel> items;
    public final OnFreightClickListener listener;

    public FreightSettlementAdapter(Context context, List<? extends FreightSettlementModel> items, OnFreightClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FreightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        FreightItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.freight_item_binding, parent, false);
        return new FreightViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FreightViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, which is
        // items.size().
        final FreightSettlementModel freight = items.get(position);
        holder.binding.invoiceNumberText.setText(freight.getInvoiceNumber());
        holder.binding.statusText.setText(freight.getStatus());
        // A null total is shown as an empty string instead of "null"; any other value is shown
        // through its toString.
        holder.binding.totalAmountText.setText(freight.getTotalAmount() == null ? "" : freight.getTotalAmount().toString());
        holder.binding.billingDateText.setText(freight.getBillingDate());
        holder.binding.dueDateText.setText(freight.getDueDate());
        // The listener is set again on every bind, replacing the one from the holder's earlier
        // item, so a reused row reports its current settlement.
        holder.itemView.setOnClickListener(v -> listener.onFreightClick(freight.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FreightViewHolder extends RecyclerView.ViewHolder {
        public final FreightItemBinding binding;

        public FreightViewHolder(FreightItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
