/*
 * Bottom sheet that lists three status rows and reports the user's choice to a listener.
 * onViewCreated inflates one row for each StatusFilter into statusContainer. Tapping a row calls
 * onStatusSelected and dismisses the sheet. The toolbar's CLEAR item calls onClear without
 * dismissing. setListener must be called before a tap for the tap to be reported; with no
 * listener, row taps do nothing and the sheet stays open.
 */
package io.zenmevo.transporter.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import io.zenmevo.transporter.R;
import unnamed.HistoryFilterSheetBinding;
import unnamed.StatusItemBinding;

public class HistoryFilterSheet extends BottomSheetDialogFragment {
    /**
     * Tag under which the hosting fragment finds and shows the sheet in its child fragment
     * manager.
     */
    public static final String TAG = HistoryFilterSheet.class.getCanonicalName();
    public HistoryFilterSheetBinding binding;
    /**
     * Lives only on this instance and is not put in the arguments, so a sheet recreated by the
     * system has no listener until setListener is called again.
     */
    public OnFilterListener listener;
    public List<StatusFilter> statuses;

    /**
     * Each constant carries an id and the text shown on its row. The setters change the shared
     * enum constant itself, so a change is seen everywhere the constant is used.
     */
    public enum StatusFilter {
        FIRST(1, "COMPLETED"),
        SECOND(2, "CANCELLED"),
        THIRD(3, "PENDING");
        
        private String displayName;
        private int id;

        private StatusFilter(int id, String displayName) {
            this.id = id;
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return this.displayName;
        }

        public int getId() {
            return this.id;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public interface OnFilterListener {
        void onClear();

        void onStatusSelected(StatusFilter statusFilter);
    }

    public static HistoryFilterSheet newInstance() {
        HistoryFilterSheet fragment = new HistoryFilterSheet();
        // The bundle is empty; the sheet reads no arguments.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_installation_status_filter, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Rows appear in this list's order: COMPLETED, CANCELLED, PENDING.
        this.statuses = new ArrayList(3);
        this.statuses.add(StatusFilter.FIRST);
        this.statuses.add(StatusFilter.SECOND);
        this.statuses.add(StatusFilter.THIRD);
        this.binding.toolbar.setNavigationOnClickListener(v -> dismiss());
        for (final StatusFilter status : this.statuses) {
            // Inflated with no parent; addView below attaches the row to statusContainer.
            StatusItemBinding rowBinding = DataBindingUtil.inflate(inflater, R.layout.row_view_status, null, false);
            rowBinding.statusText.setText(status.getDisplayName());
            // status is captured separately for each iteration, so each row reports its own
            // constant.
            rowBinding.statusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HistoryFilterSheet.this.listener != null) {
                        HistoryFilterSheet.this.listener.onStatusSelected(status);
                        HistoryFilterSheet.this.dismiss();
                    }
                }
            });
            this.binding.statusContainer.addView(rowBinding.getRoot());
        }
        // Added in code each time the view is created. The click listener below does not check
        // which item was tapped and treats every menu click as a clear.
        this.binding.toolbar.getMenu().add("CLEAR").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        this.binding.toolbar.setOnMenuItemClickListener(item -> {
            if (this.listener != null) {
                this.listener.onClear();
                return true;
            }
            // Returning false with no listener leaves the click unhandled.
            return false;
        });
    }

    public void setListener(OnFilterListener listener) {
        this.listener = listener;
    }
}
