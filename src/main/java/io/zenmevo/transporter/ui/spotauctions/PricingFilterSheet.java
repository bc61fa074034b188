/*
 * Shows a bottom sheet that lists three pricing units as tappable rows and passes the user's
 * choice to a listener supplied by the host. The host creates the sheet with newInstance, sets a
 * PricingListener with setListener, then shows it. onViewCreated inflates one row per PricingUnit
 * and adds a CLEAR action to the toolbar. Tapping a row calls onSelected and dismisses the sheet,
 * CLEAR calls onClear, and the navigation button only dismisses it. While no listener is set, row
 * taps and CLEAR do nothing.
 */
package io.zenmevo.transporter.ui.spotauctions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.zenmevo.transporter.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PricingFilterBinding;
import unnamed.PricingOptionBinding;

public class PricingFilterSheet extends BottomSheetDialogFragment {

    /**
     * Fragment-manager tag. The host looks the sheet up by this tag, so it reuses a sheet that is
     * already registered instead of creating a second one.
     */
    public static final String TAG = PricingFilterSheet.class.getCanonicalName();

    public PricingFilterBinding binding;
    /**
     * Stays null until setListener is called; while it is null, click handlers skip their
     * callbacks.
     */
    public PricingFilterSheet.PricingListener listener;
    public List<PricingFilterSheet.PricingUnit> options;

    /**
     * Attaches an empty arguments bundle. The sheet reads no arguments, so all of its wiring comes
     * from setListener.
     */
    public static PricingFilterSheet newInstance() {
        PricingFilterSheet fragment = new PricingFilterSheet();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bid_type_filter_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebuilt each time the view is created, so the rows follow enum order: Per-Tonne, Per-Km,
        // Per-Vehicle.
        options = new ArrayList<>(3);
        options.add(PricingFilterSheet.PricingUnit.FIRST);
        options.add(PricingFilterSheet.PricingUnit.SECOND);
        options.add(PricingFilterSheet.PricingUnit.THIRD);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // inflate options
        for (PricingFilterSheet.PricingUnit pricingUnit : options) {
            // Inflated with a null parent and attachToRoot false, so the row joins the sheet only
            // through the addView call below. Each click lambda captures its own pricingUnit.
            PricingOptionBinding optionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()), R.layout.row_view_bid, null, false);
            optionBinding.optionText.setText(pricingUnit.getDisplayName());
            optionBinding.optionText.setOnClickListener(v -> onOptionClick(pricingUnit, v));
            binding.optionsContainer.addView(optionBinding.getRoot());
        }
        binding.toolbar.getMenu().add("CLEAR").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        binding.toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
    }

    public void setListener(PricingFilterSheet.PricingListener listener) {
        this.listener = listener;
    }

    private void onNavigationClick(View v) {
        dismiss();
    }

    /**
     * Returns true only when the click reached a listener, which tells the toolbar the event was
     * handled. The sheet does not dismiss itself here; closing it is left to the listener.
     */
    private boolean onMenuItemClick(MenuItem menuItem) {
        if (listener != null) {
            listener.onClear();
            return true;
        }
        return false;
    }

    /**
     * Dismisses only after a listener has been called, so a tap with no listener leaves the sheet
     * open.
     */
    private void onOptionClick(PricingFilterSheet.PricingUnit option, View v) {
        if (listener != null) {
            listener.onSelected(option);
            dismiss();
        }
    }

    /**
     * Each constant carries an id and a row label. The host maps the constants to its own query
     * strings and does not use the id.
     */
    public enum PricingUnit {
        FIRST(1, "Per-Tonne"),
        SECOND(2, "Per-Km"),
        THIRD(3, "Per-Vehicle");

        private int id;
        private String displayName;

        PricingUnit(int id, String displayName) {
            this.id = id;
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public int getId() {
            return id;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Contract for the host: onSelected for a row tap, and onClear for the CLEAR action.
     */
    public interface PricingListener {
        void onSelected(PricingFilterSheet.PricingUnit option);

        void onClear();
    }
}
