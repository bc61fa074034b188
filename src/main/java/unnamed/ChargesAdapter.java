/*
 * Lists EPOD charges in a RecyclerView, each row pairing a label with an EditText whose
 * TextWatcher writes edits straight into that row's EPODCharges. loadedValues keeps the values as
 * they stood when the adapter was built or updateCharges last ran, in the same order as charges.
 * onBindViewHolder hands each holder its loaded value, so the listener learns whether the current
 * text differs from it. Holders are reused, so each bind detaches the charge before setting the
 * text and reattaches it afterwards.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.epod.EPODCharges;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per EPOD charge: its label and an editable value. Typing writes the value into its
 * EPODCharges and tells the listener whether it now differs from the loaded value.
 */
public class ChargesAdapter extends RecyclerView.Adapter<ChargesAdapter.ChargeViewHolder> {

    /**
     * Kept as passed, not copied; updateCharges clears and refills this same list.
     */
    public final List<EPODCharges> charges;
    /** The values as loaded, by position in charges. */
    public final List<String> loadedValues = new ArrayList<>();
    public final LayoutInflater inflater;
    public final Listener listener;

    public ChargesAdapter(Context context, List<EPODCharges> charges, Listener listener) {
        inflater = LayoutInflater.from(context);
        this.charges = charges;
        this.listener = listener;
        for (EPODCharges charge : charges) {
            // Captured before any edit, because afterTextChanged overwrites the value inside the
            // EPODCharges itself. Without this copy there would be nothing left to compare
            // against.
            loadedValues.add(charge.getValue());
        }
    }

    public interface Listener {

        void onChargeValueChanged(EPODCharges charge, boolean valueChanged);
    }

    public void updateCharges(List<EPODCharges> list) {
        charges.clear();
        loadedValues.clear();
        for (EPODCharges charge : list) {
            charges.add(charge);
            loadedValues.add(charge.getValue());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChargeViewHolder(inflater.inflate(R.layout.epod_charge_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChargeViewHolder holder, int position) {
        EPODCharges charge = charges.get(position);
        // Unbound while the row's value is shown, so showing it reports no change.
        holder.charge = null;
        holder.labelText.setText(charge.getLabel());
        holder.valueInput.setText(charge.getValue());
        // A null loaded value counts as empty text. For example, a charge loaded as null and left
        // blank reports no change, since "" equals "".
        holder.loadedValue = loadedValues.get(position) == null ? "" : loadedValues.get(position);
        holder.charge = charge;
    }

    @Override
    public int getItemCount() {
        return charges.size();
    }

    public class ChargeViewHolder extends RecyclerView.ViewHolder {

        public final TextView labelText;
        public final EditText valueInput;
        public EPODCharges charge;
        public String loadedValue;

        public ChargeViewHolder(View view) {
            super(view);
            labelText = view.findViewById(R.id.chargeLabelText);
            valueInput = view.findViewById(R.id.chargeValueInput);
            valueInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    // Null before a holder's first bind and during each bind's setText, so filling
                    // a row neither writes into the model nor calls the listener.
                    if (charge == null) {
                        return;
                    }
                    String value = text.toString();
                    charge.setValue(value);
                    // The comparison is exact and case-sensitive. For example, with "100" loaded,
                    // typing "100.0" reports a change, and typing "100" again reports none.
                    listener.onChargeValueChanged(charge, !value.equals(loadedValue));
                }
            });
        }
    }
}
