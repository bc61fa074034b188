/*
 * Maps Android layout resource ids to data-binding classes. A static table turns each of 33 app
 * layout ids into a small local code, and getDataBinder switches on that code. It then checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding.
 * The table is filled once in the static initializer, before any lookup can run, and it is the
 * only way into the switch. Layout ids that are not in the table give null, and
 * collectDependencies names two other modules' mappers to be used alongside this one.
 */
package io.zenmevo.transporter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.HistoryItemBinding;
import unnamed.FreightItemBinding;
import unnamed.ImageItemBinding;
import unnamed.ActivityAcceptIndentBinding;
import unnamed.FragmentEPODBinding;
import unnamed.ActivityAddDriverBinding;
import unnamed.ActivityVehiclesListBinding;
import unnamed.FragmentFreightSettlementBinding;
import unnamed.ActivityAddVehicleBinding;
import androidx.databinding.DataBinderMapper;
import unnamed.VehicleItemBindingImpl;
import androidx.databinding.DataBindingComponent;
import unnamed.FragmentHistoryBinding;
import unnamed.ActivityAuctionDetailsBinding;
import unnamed.IndentLayoutItemBinding;
import unnamed.EpodChecklistItemBinding;
import unnamed.FragmentIndentsBinding;
import unnamed.ActivityChangeVehicleBinding;
import unnamed.BidHistoryItemBinding;
import unnamed.SpotAuctionItemBinding;
import unnamed.EpodItemBinding;
import unnamed.FragmentInstallationStatusFilterBinding;
import unnamed.JobFreightItemBinding;
import unnamed.ActivityEpoddetailsBinding;
import unnamed.RowViewBidBinding;
import unnamed.ActivityForgotPassword2Binding;
import unnamed.RowViewItemBinding;
import unnamed.ActivityFreightSettlementSummaryBinding;
import unnamed.RowViewStatusBinding;
import unnamed.FragmentSpotAuctionsBindingImpl;
import unnamed.ActivityIndentDetailBinding;
import unnamed.ActivityLogInBinding;
import unnamed.FragmentSwitchAccountBinding;
import unnamed.FragmentAuctionStatusFilterBinding;
import unnamed.FragmentBidTypeFilterFragmentBinding;

/**
 * Holds no instance state: the single static table is shared by every instance and by both
 * getDataBinder overloads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 33 with no gaps or repeats. 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as "not one of ours".
   * A new layout needs a code here, an entry in the static block and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYACCEPTINDENT = 1;

  private static final int LAYOUT_ACTIVITYADDDRIVER = 2;

  private static final int LAYOUT_ACTIVITYADDVEHICLE = 3;

  private static final int LAYOUT_ACTIVITYAUCTIONDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCHANGEVEHICLE = 5;

  private static final int LAYOUT_ACTIVITYEPODDETAILS = 6;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD2 = 7;

  private static final int LAYOUT_ACTIVITYFREIGHTSETTLEMENTSUMMARY = 8;

  private static final int LAYOUT_ACTIVITYINDENTDETAIL = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYVEHICLESLIST = 11;

  private static final int LAYOUT_BIDHISTORYITEM = 12;

  private static final int LAYOUT_EPODCHECKLISTITEM = 13;

  private static final int LAYOUT_EPODITEM = 14;

  private static final int LAYOUT_FRAGMENTAUCTIONSTATUSFILTER = 15;

  private static final int LAYOUT_FRAGMENTBIDTYPEFILTERFRAGMENT = 16;

  private static final int LAYOUT_FRAGMENTEPOD = 17;

  private static final int LAYOUT_FRAGMENTFREIGHTSETTLEMENT = 18;

  private static final int LAYOUT_FRAGMENTHISTORY = 19;

  private static final int LAYOUT_FRAGMENTINDENTS = 20;

  private static final int LAYOUT_FRAGMENTINSTALLATIONSTATUSFILTER = 21;

  private static final int LAYOUT_FRAGMENTSPOTAUCTIONS = 22;

  private static final int LAYOUT_FRAGMENTSWITCHACCOUNT = 23;

  private static final int LAYOUT_FREIGHTITEMBINDING = 24;

  private static final int LAYOUT_HISTORYITEM = 25;

  private static final int LAYOUT_IMAGEITEM = 26;

  private static final int LAYOUT_INDENTLAYOUTITEM = 27;

  private static final int LAYOUT_JOBFREIGHTITEM = 28;

  private static final int LAYOUT_ROWVIEWBID = 29;

  private static final int LAYOUT_ROWVIEWITEM = 30;

  private static final int LAYOUT_ROWVIEWSTATUS = 31;

  private static final int LAYOUT_SPOTAUCTIONITEM = 32;

  /**
   * The highest code equals the number of entries, 33, which is also the initial capacity given to
   * the table below.
   */
  private static final int LAYOUT_VEHICLEITEM = 33;

  /**
   * Keys are R.layout ids and values are the local codes above. An initial capacity of 33 holds
   * every entry without growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs one R.layout id with its code. A repeated key would silently replace the
    // earlier code. A layout left out here makes getDataBinder return null for it, even if a case
    // for its code exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.activity_accept_indent, LAYOUT_ACTIVITYACCEPTINDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.activity_add_driver, LAYOUT_ACTIVITYADDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.activity_add_vehicle, LAYOUT_ACTIVITYADDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.activity_auction_details, LAYOUT_ACTIVITYAUCTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.activity_change_vehicle, LAYOUT_ACTIVITYCHANGEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.activity_epoddetails, LAYOUT_ACTIVITYEPODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.activity_forgot_password2, LAYOUT_ACTIVITYFORGOTPASSWORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.activity_freight_settlement_summary, LAYOUT_ACTIVITYFREIGHTSETTLEMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.activity_indent_detail, LAYOUT_ACTIVITYINDENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.activity_log_in, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.activity_vehicles_list, LAYOUT_ACTIVITYVEHICLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.bid_history_item, LAYOUT_BIDHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.epod_checklist_item, LAYOUT_EPODCHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.epod_item, LAYOUT_EPODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.fragment_auction_status_filter, LAYOUT_FRAGMENTAUCTIONSTATUSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.fragment_bid_type_filter_fragment, LAYOUT_FRAGMENTBIDTYPEFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.fragment_e_p_o_d, LAYOUT_FRAGMENTEPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.fragment_freight_settlement, LAYOUT_FRAGMENTFREIGHTSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.fragment_indents, LAYOUT_FRAGMENTINDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.fragment_installation_status_filter, LAYOUT_FRAGMENTINSTALLATIONSTATUSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.fragment_spot_auctions, LAYOUT_FRAGMENTSPOTAUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.fragment_switch_account, LAYOUT_FRAGMENTSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.freight_item_binding, LAYOUT_FREIGHTITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.history_item, LAYOUT_HISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.indent_layout_item, LAYOUT_INDENTLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.job_freight_item, LAYOUT_JOBFREIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.row_view_bid, LAYOUT_ROWVIEWBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.row_view_item, LAYOUT_ROWVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.row_view_status, LAYOUT_ROWVIEWSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.spot_auction_item, LAYOUT_SPOTAUCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenmevo.transporter.R.layout.vehicle_item, LAYOUT_VEHICLEITEM);
  }

  /**
   * Reports the other mappers to use together with this one. A fresh list holding fresh mapper
   * objects is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below: the data-binding base adapters mapper and
    // the io.zenmevo.lib.datetimerangepicker module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.zenmevo.lib.datetimerangepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. It translates layoutId through the
   * table and requires a non-null tag on view. The case for that code then checks the tag text and
   * constructs the binding class from component and view. Example: for R.layout.activity_log_in
   * the table gives 10. The LAYOUT_ACTIVITYLOGIN case accepts only the tag
   * "layout/activity_log_in_0" and returns a new ActivityLogInBinding; a tag such as
   * "layout/activity_log_in_1" throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is absent from the table yields 0, which fails the next check and ends in the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table only holds values 1 to 33, so a positive code means the layout is present in the
    // table.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown layout with an untagged view returns
      // null rather than throwing.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag counts as an error, not a miss, so the caller
      // gets a RuntimeException instead of null.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Every code in the table has a case here, and each case either returns a binding or throws
      // IllegalArgumentException. Past the tag check, this method therefore never reaches the
      // final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCEPTINDENT: {
          // The literal comes first in equals, so the strings are compared by content. A tag of
          // some other type, such as an Integer, never matches and leads to the throw below.
          if ("layout/activity_accept_indent_0".equals(tag)) {
            // component is handed to the binding unchanged; the view's tag is the only thing this
            // method reads from view before constructing the binding.
            return new ActivityAcceptIndentBinding(component, view);
          }
          // The message includes the tag that was actually received, so a mismatch between
          // layoutId and the view shows up in the exception.
          throw new IllegalArgumentException("The tag for activity_accept_indent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDRIVER: {
          if ("layout/activity_add_driver_0".equals(tag)) {
            return new ActivityAddDriverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDVEHICLE: {
          if ("layout/activity_add_vehicle_0".equals(tag)) {
            return new ActivityAddVehicleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUCTIONDETAILS: {
          if ("layout/activity_auction_details_0".equals(tag)) {
            return new ActivityAuctionDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEVEHICLE: {
          if ("layout/activity_change_vehicle_0".equals(tag)) {
            return new ActivityChangeVehicleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPODDETAILS: {
          if ("layout/activity_epoddetails_0".equals(tag)) {
            return new ActivityEpoddetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epoddetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD2: {
          if ("layout/activity_forgot_password2_0".equals(tag)) {
            return new ActivityForgotPassword2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREIGHTSETTLEMENTSUMMARY: {
          if ("layout/activity_freight_settlement_summary_0".equals(tag)) {
            return new ActivityFreightSettlementSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_freight_settlement_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDENTDETAIL: {
          if ("layout/activity_indent_detail_0".equals(tag)) {
            return new ActivityIndentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indent_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_log_in_0".equals(tag)) {
            return new ActivityLogInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLESLIST: {
          if ("layout/activity_vehicles_list_0".equals(tag)) {
            return new ActivityVehiclesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicles_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BIDHISTORYITEM: {
          if ("layout/bid_history_item_0".equals(tag)) {
            return new BidHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bid_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPODCHECKLISTITEM: {
          if ("layout/epod_checklist_item_0".equals(tag)) {
            return new EpodChecklistItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epod_checklist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPODITEM: {
          if ("layout/epod_item_0".equals(tag)) {
            return new EpodItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epod_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUCTIONSTATUSFILTER: {
          if ("layout/fragment_auction_status_filter_0".equals(tag)) {
            return new FragmentAuctionStatusFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auction_status_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDTYPEFILTERFRAGMENT: {
          if ("layout/fragment_bid_type_filter_fragment_0".equals(tag)) {
            return new FragmentBidTypeFilterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_type_filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPOD: {
          // The layout and its tag use the spelling fragment_e_p_o_d, while the binding class is
          // FragmentEPODBinding.
          if ("layout/fragment_e_p_o_d_0".equals(tag)) {
            return new FragmentEPODBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_p_o_d is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREIGHTSETTLEMENT: {
          if ("layout/fragment_freight_settlement_0".equals(tag)) {
            return new FragmentFreightSettlementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freight_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDENTS: {
          if ("layout/fragment_indents_0".equals(tag)) {
            return new FragmentIndentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTALLATIONSTATUSFILTER: {
          if ("layout/fragment_installation_status_filter_0".equals(tag)) {
            return new FragmentInstallationStatusFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_installation_status_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPOTAUCTIONS: {
          if ("layout/fragment_spot_auctions_0".equals(tag)) {
            // This case constructs FragmentSpotAuctionsBindingImpl. Besides vehicle_item, it is
            // the only case whose class name ends in Impl.
            return new FragmentSpotAuctionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spot_auctions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWITCHACCOUNT: {
          if ("layout/fragment_switch_account_0".equals(tag)) {
            return new FragmentSwitchAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_switch_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FREIGHTITEMBINDING: {
          if ("layout/freight_item_binding_0".equals(tag)) {
            // The layout freight_item_binding maps to FreightItemBinding, so the class name does
            // not repeat the layout's trailing "binding".
            return new FreightItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for freight_item_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYITEM: {
          if ("layout/history_item_0".equals(tag)) {
            return new HistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEM: {
          if ("layout/image_item_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INDENTLAYOUTITEM: {
          if ("layout/indent_layout_item_0".equals(tag)) {
            return new IndentLayoutItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for indent_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBFREIGHTITEM: {
          if ("layout/job_freight_item_0".equals(tag)) {
            return new JobFreightItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for job_freight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIEWBID: {
          if ("layout/row_view_bid_0".equals(tag)) {
            return new RowViewBidBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_view_bid is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIEWITEM: {
          if ("layout/row_view_item_0".equals(tag)) {
            return new RowViewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIEWSTATUS: {
          if ("layout/row_view_status_0".equals(tag)) {
            return new RowViewStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_view_status is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTAUCTIONITEM: {
          if ("layout/spot_auction_item_0".equals(tag)) {
            return new SpotAuctionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_auction_item is invalid. Received: " + tag);
        }
        // This layout is bound by VehicleItemBindingImpl, because its base class has the name VehicleItemBinding.
        case  LAYOUT_VEHICLEITEM: {
          if ("layout/vehicle_item_0".equals(tag)) {
            return new VehicleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, since every known code either returns or
    // throws above.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. It returns null for a null or empty
   * array, for ids not in the table, and for known ids once views[0] has a tag. With a known id
   * and an untagged first view it throws. It never builds a binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table, and the same rule that 0 means missing, as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    // Reached by every input that does not throw.
    return null;
  }

}
