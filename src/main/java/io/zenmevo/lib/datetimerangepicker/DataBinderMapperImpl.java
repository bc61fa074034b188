/*
 * Maps the date-time range picker's layout resource to its generated binding class. getDataBinder
 * looks the layout up in layoutIds, checks the root view's tag and builds
 * DateTimeRangePickerBindingImpl. It returns null for layouts it does not know.
 * collectDependencies adds the base adapters mapper so that other layouts can be resolved by it.
 */
package io.zenmevo.lib.datetimerangepicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.DateTimeRangePickerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each handled R.layout id to an internal index starting at 1. SparseIntArray.get returns
     * 0 for a missing key, so 0 means "not handled here".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.date_time_range_picker, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // An unknown layout id gives 0, skips the whole block and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                // The tag must match this exact string; a tagged view with any other tag raises
                // IllegalArgumentException instead of returning null.
                if ("layout/date_time_range_picker_0".equals(tag)) {
                    return new DateTimeRangePickerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for date_time_range_picker is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a tagged first view; it
        // throws only when the layout is known and the first view has no tag.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }
}
