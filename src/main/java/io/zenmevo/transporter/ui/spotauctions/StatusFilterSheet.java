/*
 * Shows a bottom sheet that lists three auction statuses as tappable rows and passes the user's
 * choice to a listener supplied by the host. The host calls newInstance, sets a StatusListener
 * through setListener, and then shows the sheet. Each time the view is created, one row is
 * inflated per Status and a CLEAR action is added to the toolbar. A row tap calls onSelected and
 * then dismisses the sheet, CLEAR calls onClear, and the navigation button just closes the sheet.
 * While no listener is set, taps on rows and on CLEAR have no effect.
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

import unnamed.StatusFilterBinding;
import unnamed.StatusOptionBinding;

public class StatusFilterSheet extends BottomSheetDialogFragment {

    /**
     * Tag under which the host registers and looks up this sheet, so that it can reuse an existing
     * instance.
     */
    public static final String TAG = StatusFilterSheet.class.getCanonicalName();

    public StatusFilterBinding binding;
    /**
     * Null until setListener is called; the click handlers check for null before using it.
     */
    public StatusListener listener;
    public List<StatusFilterSheet.Status> options;

    /**
     * Returns the sheet with an empty arguments bundle. Nothing here reads arguments, so the host
     * configures the sheet only through setListener.
     */
    public static StatusFilterSheet newInstance() {
        StatusFilterSheet fragment = new StatusFilterSheet();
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auction_status_filter, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Filled again on every view creation, giving rows in the order Open, On Going, Closed.
        options = new ArrayList<>(3);
        options.add(StatusFilterSheet.Status.FIRST);
        options.add(StatusFilterSheet.Status.SECOND);
        options.add(StatusFilterSheet.Status.THIRD);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // inflate options
        for (StatusFilterSheet.Status status : options) {
            // Inflated without a parent, so the addView call below attaches the row. Each click
            // lambda keeps its own status value.
            StatusOptionBinding optionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()), R.layout.row_view_item, null, false);
            optionBinding.optionText.setText(status.getDisplayName());
            optionBinding.optionText.setOnClickListener(v -> onOptionClick(status, v));
            binding.optionsContainer.addView(optionBinding.getRoot());
        }
        // The CLEAR item is always shown as a toolbar action rather than placed in an overflow
        // menu.
        binding.toolbar.getMenu().add("CLEAR").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        binding.toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
    }

    public void setListener(StatusFilterSheet.StatusListener listener) {
        this.listener = listener;
    }

    private void onNavigationClick(View v) {
        dismiss();
    }

    /**
     * Returns true only when a listener received onClear. The sheet itself stays open, and closing
     * it is left to that listener.
     */
    private boolean onMenuItemClick(MenuItem menuItem) {
        if (listener != null) {
            listener.onClear();
            return true;
        }
        return false;
    }

    /**
     * The sheet dismisses itself only after passing the choice to a listener; with none, the tap
     * leaves it open.
     */
    private void onOptionClick(StatusFilterSheet.Status option, View v) {
        if (listener != null) {
            listener.onSelected(option);
            dismiss();
        }
    }

    /**
     * Each constant holds an id and a row label. The host translates each constant to its own
     * status string without using the id.
     */
    public enum Status {
        FIRST(1, "Open"),
        SECOND(2, "On Going"),
        THIRD(3, "Closed");

        private int id;
        private String displayName;

        Status(int id, String displayName) {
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
     * Contract for the host: onSelected for a status row, and onClear for the toolbar's CLEAR
     * action.
     */
    public interface StatusListener {
        void onSelected(StatusFilterSheet.Status option);

        void onClear();
    }
}
