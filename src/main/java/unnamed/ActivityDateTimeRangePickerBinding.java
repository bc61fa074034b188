package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.squareup.timessquare.CalendarPickerView;

/**
 * Binding of the range picker's layout: the toolbar, the calendar and the start and end time
 * buttons, with the view model as its variable.
 */
public abstract class ActivityDateTimeRangePickerBinding extends ViewDataBinding {

    public final CalendarPickerView calendarPickerView;

    public final Button endTimeButton;

    public final Button startTimeButton;

    public final Toolbar toolbar;

    protected DateTimeRangePickerViewModel mViewModel;

    protected ActivityDateTimeRangePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 CalendarPickerView calendarPickerView, Button endTimeButton,
                                                 Button startTimeButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarPickerView = calendarPickerView;
        this.endTimeButton = endTimeButton;
        this.startTimeButton = startTimeButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(DateTimeRangePickerViewModel viewModel);
}
