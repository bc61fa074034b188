package unnamed;

import android.text.format.DateFormat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.squareup.timessquare.CalendarPickerView;

import io.zenmevo.lib.datetimerangepicker.R;

import org.joda.time.DateTime;

/**
 * Binding for the date_time_range_picker layout. The start and end time buttons show the view
 * model's startTime() and endTime(), and follow their changes.
 */
public class DateTimeRangePickerBindingImpl extends ActivityDateTimeRangePickerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot; the root is slot 0 and is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout mboundView0;
    /**
     * Bits: 0x1 viewModel.startTime(), 0x2 viewModel.endTime(), 0x4 viewModel, 0x8 everything.
     * -1 sets every bit, so a rebind is pending from the start.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.startTimeButton, 2);
        sViewsWithIds.put(R.id.endTimeButton, 3);
        sViewsWithIds.put(R.id.calendarPickerView, 4);
    }

    public DateTimeRangePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    public DateTimeRangePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the view model's start and end LiveData.
        super(bindingComponent, root, 2
,(CalendarPickerView) bindings[4]
,(Button) bindings[3]
,(Button) bindings[2]
,(Toolbar) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the view model's start and end (local fields 0 and 1) for as long as it lives; the
     * activity creates the view model and this binding together, so they go together too.
     */
    @Override
    public void setViewModel(DateTimeRangePickerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        if (viewModel != null) {
            viewModel.startTime().observeForever(value -> {
                if (onFieldChange(0, value, 0)) {
                    requestRebind();
                }
            });
            viewModel.endTime().observeForever(value -> {
                if (onFieldChange(1, value, 0)) {
                    requestRebind();
                }
            });
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateTimeRangePickerViewModel viewModel = mViewModel;
        boolean is24Hour = DateFormat.is24HourFormat(getRoot().getContext());

        if ((dirtyFlags & 0xdL) != 0) {
            DateTime startTime = viewModel != null ? viewModel.startTime().getValue() : null;
            startTimeButton.setText(timeText(R.string.date_time_range_picker_start, startTime, is24Hour));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            DateTime endTime = viewModel != null ? viewModel.endTime().getValue() : null;
            endTimeButton.setText(timeText(R.string.date_time_range_picker_end, endTime, is24Hour));
        }
    }

    /**
     * The bound's label with its day and time in its own zone, the hours as the device shows
     * them; only the label while the bound is unset.
     */
    private String timeText(int labelId, DateTime time, boolean is24Hour) {
        String label = getRoot().getContext().getString(labelId);
        if (time == null) {
            return label;
        }
        return label + "\n" + time.toString(is24Hour ? "d MMM yyyy, HH:mm" : "d MMM yyyy, h:mm a");
    }
}
