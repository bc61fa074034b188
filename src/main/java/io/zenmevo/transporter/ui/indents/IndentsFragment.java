/*
 * Shows the signed-in user's indents for a time range and lets the user act on each row.
 * onViewCreated builds an empty adapter, and both it and onResume call loadIndents, which requests
 * indents between startMillis and endMillis and hands them to the adapter in reversed order. Row
 * actions either open another screen with request code 1 or send an accept, cancel or reject
 * request. A RESULT_OK reply, a successful request, or a new range from the picker (request code
 * 1002) reloads the list. The cancel dialog shares containerCount and billCount with its row
 * builders so that submit can check that every added row was filled.
 */
package io.zenmevo.transporter.ui.indents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.zenmevo.lib.datetimerangepicker.DateTimeRangePickerActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.indent.BillNumbers;
import io.zenmevo.transporter.model.indent.ChangeVehicleSizeRequestModel;
import io.zenmevo.transporter.model.indent.ContainerNumbers;
import io.zenmevo.transporter.model.indent.IndentsModel;
import io.zenmevo.transporter.model.indent.IndentsResponse;
import io.zenmevo.transporter.model.login.LoggedInUser;
import io.zenmevo.transporter.model.login.ServerError;
import io.zenmevo.transporter.model.login.UserAccount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import unnamed.IndentsAdapter;
import unnamed.IndentsRequest;
import unnamed.ResultObserver;
import unnamed.SessionManager;
import androidx.databinding.DataBindingUtil;
import unnamed.IndentsListRequest;
import unnamed.IndentsFragmentBinding;
import unnamed.DateFormats;
import unnamed.RejectIndentRequest;
import unnamed.AccountPreferences;

/**
 * Implements the adapter's action listener, so each row button ends in one of the on... callbacks
 * below.
 */
public class IndentsFragment extends Fragment implements IndentsAdapter.IndentActionListener {
  public IndentsFragmentBinding binding;
  /**
   * The first range comes from DateFormats.rangeStart(3) and rangeEnd(3) as epoch milliseconds,
   * and a result from the picker replaces both bounds.
   */
  public long startMillis = DateFormats.rangeStart(3).toDate().getTime();
  public long endMillis = DateFormats.rangeEnd(3).toDate().getTime();
  /**
   * Read from AccountPreferences in onViewCreated and stays null until then; it is sent with the
   * list, submit and reject requests.
   */
  public Long userId = null;
  /**
   * Holds the last non-empty list from the server after it is reversed in place; an empty reply
   * leaves it unchanged.
   */
  public List<IndentsModel> indents;
  public IndentsAdapter adapter;
  // Number of container / bill rows added in the dialog.
  public int containerCount;
  /**
   * Set to zero in onCancel, raised by the add-bill button and lowered by a row's remove text.
   */
  public int billCount;


  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The binding is kept in a field because loadIndents, setLoading and showMessage reach the
    // views through it.
    binding = DataBindingUtil.inflate(inflater,R.layout.fragment_indents, container, false);
    return binding.getRoot();
  }

  @Override public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.indents_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // Routes the three menu items; the item with id action_settings opens the range picker, and
    // any other item goes to the superclass.
    if (item.getItemId() == R.id.action_settings) {
      openDateRangePicker();
      return true;
    } else if (item.getItemId() == R.id.menu_item_add_driver) {
      openAddDriver();
      return true;
    } else if (item.getItemId() == R.id.menu_item_add_vehicle) {
      openAddVehicle();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Reloads each time the fragment returns to the foreground, so changes made in other screens
    // appear; the first resume comes after onViewCreated has already started a load.
    loadIndents();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without this call, onCreateOptionsMenu is not called and the indents menu does not appear.
    setHasOptionsMenu(true);
    userId = AccountPreferences.getUserId(getActivity());
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    binding.indentsList.setLayoutManager(linearLayoutManager);
    // The adapter starts empty and is filled by setItems once a load succeeds, and this fragment
    // receives its row actions.
    adapter = new IndentsAdapter(getContext(), new ArrayList<IndentsModel>(), this);
    binding.indentsList.setAdapter(adapter);
    loadIndents();
  }

  public final void loadIndents() {
    // Shows the spinner and hides any earlier message before the request is built.
    setLoading(true);
    // Nothing is sent once the fragment is detached, and the request is observed with the fragment
    // as lifecycle owner, so no reply reaches it after it is left.
    if (!isAdded() || getActivity() == null) {
      return;
    }
    IndentsListRequest request =
        IndentsListRequest.create(userId, startMillis, endMillis);
    // Each of the three callbacks first hides the spinner, and only onSuccess touches the list.
    request.execute()
        .observe(
            this,
            new ResultObserver<>(
                new ResultObserver.Callback<IndentsResponse>() {
                  @Override
                  public void onException(Exception e) {
                    setLoading(false);
                    Toast.makeText(getContext(), "Indents Exception: " + e.toString(), Toast.LENGTH_SHORT).show();
                  }

                  @Override
                  public void onServerError(ServerError serverError) {
                    setLoading(false);
                    Toast.makeText(getContext(), "Indents Error: " + serverError.getErrorDescription(), Toast.LENGTH_SHORT).show();
                  }

                  @Override
                  public void onSuccess(IndentsResponse data)
                  {
                    setLoading(false);
                    // A null or empty list shows the message and returns, which leaves both the
                    // adapter's earlier items and the indents field as they were.
                    if (data.getIndentsModelList() == null || data.getIndentsModelList().size() == 0) {
                      showMessage("No Data Available");
                      return;
                    } else {
                      binding.contentLayout.setVisibility(View.VISIBLE);
                      binding.indentsList.setVisibility(View.VISIBLE);
                    }
                    indents = data.getIndentsModelList();
                    // Reverses the server's order in place, so the last item received is shown
                    // first, and the same list object is then given to the adapter.
                    Collections.reverse(indents);
                    adapter.setItems(indents);
                  }
                }));
  }

  public final void showMessage(String message) {
    // Hides both loading and content so that only the message shows; the next setLoading(true)
    // hides the message again.
    binding.loadingLayout.setVisibility(View.GONE);
    binding.contentLayout.setVisibility(View.GONE);
    binding.messageText.setVisibility(View.VISIBLE);
    binding.messageText.setText(message);
  }

  public final void openDateRangePicker() {
    // The picker opens on the current range and allows choices from one year before now to four
    // days after now, both in the device's default time zone.
    Intent intent =
        DateTimeRangePickerActivity.Companion.createIntent(
                getContext(),
                TimeZone.getDefault(),
                startMillis,
                endMillis,
                DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault())).minusYears(1).toDate().getTime(),
                DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault())).plusDays(4).toDate().getTime());
    // 1002 identifies the picker's reply in onActivityResult, while the other screens use 1.
    startActivityForResult(intent, 1002);
  }

  public final void setLoading(boolean isLoading) {
    if (isLoading) {
      binding.progressBar.setVisibility(View.VISIBLE);
      binding.loadingLayout.setVisibility(View.VISIBLE);
      binding.messageText.setVisibility(View.GONE);
    } else {
      // Only the spinner is hidden here; loadingLayout keeps its visibility unless showMessage
      // hides it.
      binding.progressBar.setVisibility(View.GONE);
    }
  }

  public final void openAddDriver() {
    Intent intent = new Intent(getActivity(), AddDriverActivity.class);
    startActivity(intent);
  }

  public final void openAddVehicle() {
    Intent intent = new Intent(getActivity(), AddVehicleActivity.class);
    startActivity(intent);
  }

  public final void submitIndent(IndentsModel model) {
    // Sends the whole model with userId, whatever its status; it is used by the cancel dialog and
    // by the direct accept in onStart.
    IndentsRequest
            request =IndentsRequest.create(model, userId);
    request.load()
            .observe(
                    this,
                    new ResultObserver<>(
                            new ResultObserver.Callback<Object>() {
                              @Override
                              public void onSuccess(Object result) {
                                Toast.makeText(getContext(), "Indent Entry Accepted", Toast.LENGTH_SHORT).show();
                                // On success the list is reloaded to show the new state, while
                                // failures only show a toast and keep the list.
                                loadIndents();
                              }

                              @Override
                              public void onException(Exception e) {
                                Toast.makeText(getContext(), "Exception:" + e.toString(), Toast.LENGTH_SHORT).show();
                              }

                              @Override
                              public void onServerError(ServerError serverError) {
                                Toast.makeText(getContext(), "Error:" + serverError.getErrorDescription(), Toast.LENGTH_SHORT).show();
                              }
                            }));
  }

  @Override
  public void onCancel(IndentsModel data) {
    // Opens a dialog in which the user adds container rows and bill rows; the two lists start
    // empty and are filled only by the row watchers in inflateContainerRow and inflateBillRow.
    LayoutInflater
        layoutInflaterAndroid = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View mView = layoutInflaterAndroid.inflate(R.layout.cancel_indent_dialog, null);
    List<ContainerNumbers> containerNumbers=new ArrayList<>();
    List<BillNumbers> billNumbers=new ArrayList<>();
    // Each dialog counts only its own rows.
    containerCount = 0;
    billCount = 0;

    AlertDialog.Builder alertDialogBuilderUserInput =
        new AlertDialog.Builder(getContext()).setView(mView);

    // show() both builds and displays the dialog, and the handle is kept so that cancel and submit
    // can dismiss it.
    AlertDialog dialog = alertDialogBuilderUserInput.show();
    Button addContainersBtn = mView.findViewById(R.id.add_containers_btn);
    Button addBillNumbersBtn = mView.findViewById(R.id.add_bills_btn);
    Button submitBtn = mView.findViewById(R.id.add_btn);
    Button cancelBtn=mView.findViewById(R.id.cancel_btn);

    cancelBtn.setOnClickListener(v->{
      dialog.dismiss();
    });

    addContainersBtn.setOnClickListener(view -> {
      // The count is raised before the row exists, so a new empty row makes containerCount larger
      // than the list size until its number is typed.
      containerCount++;
      inflateContainerRow(mView,containerNumbers);
    });
    addBillNumbersBtn.setOnClickListener(view -> {
      billCount++;
      inflateBillRow(mView,billNumbers);
    });

    submitBtn.setOnClickListener(v -> {

      // Every added row must have been filled in.
      if(containerCount > containerNumbers.size()){
        Toast.makeText(getActivity(), "Please enter container number", Toast.LENGTH_SHORT).show();
        return;
      }
      if(billCount > billNumbers.size()){
        Toast.makeText(getActivity(), "Please enter bill no", Toast.LENGTH_SHORT).show();
        return;
      }
      // With no rows added, both counts are 0 and both lists are empty, so this check is what
      // blocks an empty submit.
      if(billNumbers.size()<=0&& containerNumbers.size()<=0){
        Toast.makeText(getActivity(), "Please add container or  bill no", Toast.LENGTH_SHORT).show();
        return;
      }
      // The model passed in is changed in place before it is sent, and the dialog is closed before
      // the request's reply arrives.
      data.setContainerNumbers(containerNumbers);
      data.setBillNumbers(billNumbers);

      dialog.dismiss();
     submitIndent(data);
    });
  }

  @Override
  public void onEdit(IndentsModel indent) {
    Intent intent = new Intent(getActivity(), ViewIndentDataActivity.class);
    // The model is passed as an extra under INTENT_DATA, so IndentsModel has to be Serializable or
    // Parcelable for this call to compile.
    intent.putExtra("INTENT_DATA", indent);
    // Request code 1 makes a RESULT_OK reply from this screen reload the list.
    startActivityForResult(intent, 1);
  }

  @Override
  public void onAssign(IndentsModel indent) {
    Intent intent = new Intent(getActivity(), VehiclesListActivity.class);
    intent.putExtra("INTENT_DATA", indent);
    startActivityForResult(intent, 1);
  }

  @Override
  public void onReject(IndentsModel indent) {
    // The reject request is sent only from the positive button; the negative button has no
    // listener and just closes the dialog.
    new AlertDialog.Builder(getContext())
            .setTitle("Do you want to reject this indent")
            .setMessage(getString(R.string.areyousuretodeletetheorder))
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setPositiveButton(
                    android.R.string.yes,
                    (dialog, which) -> {
                      rejectIndent(indent);
                    })
            .setNegativeButton(android.R.string.no, null)
            .show();
  }

  @Override
  public void onStart(IndentsModel indent) {
    LoggedInUser user = SessionManager.getInstance().getLoggedInUser();
    // Returns without doing anything when no user is logged in or the user has no accounts list.
    if (user == null) {
      return;
    }
    List<UserAccount> accounts = user.getUserAccounts();
    if (accounts == null) {
      return;
    }
    accounts.get(0).getAccount().getId();
    // This account accepts the indent directly instead of opening the accept screen.
    if (userId == 3535) {
      // Sets the status and approved count on the model, then sends it through submitIndent, which
      // reloads the list on success.
      indent.setStatus("ACCEPTED");
      indent.setApprovedCount(1L);
      submitIndent(indent);
    } else {

      Intent intent = new Intent(getActivity(), AcceptIndentActivity.class);
      intent.putExtra("INTENT_DATA", indent);
      startActivityForResult(intent, 1);
    }

  }

  @Override
  public void onArrival(IndentsModel indent) {
    // Opens the vehicle change screen with the indent, and a RESULT_OK reply reloads the list.
    Intent intent = new Intent(getActivity(), ChangeVehicleActivity.class);
    intent.putExtra("INTENT_DATA", indent);
    startActivityForResult(intent, 1);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each bound falls back to 0 if its extra is missing; the new range is stored before the
    // reload, so later loads and the next picker both use it.
    if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
      startMillis =
          data.getLongExtra("selectionStartTimeInMillis", 0);
      endMillis = data.getLongExtra("selectionEndTimeInMillis", 0);
      loadIndents();
    }
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      loadIndents();
    }
  }

  /**
   * Adds one container row to the dialog and links its two fields to a single ContainerNumbers
   * entry in data; the remove text takes the entry out again.
   */
  public final void inflateContainerRow(View view,List<ContainerNumbers> data) {
    LinearLayout container = view.findViewById(R.id.lr_numbers_container);
    View rowView = getLayoutInflater().inflate(R.layout.lr_number_layout, null);
    container.addView(rowView);
    EditText editTextCN = rowView.findViewById(R.id.container_number_et);
    EditText editTextSN = rowView.findViewById(R.id.seal_number_et);
    TextView removeText = rowView.findViewById(R.id.remove_text);
    // The container and seal watchers share this one object, so the row enters the list once its
    // container number is filled, whichever field comes first.
    ContainerNumbers containerNumbers=new ContainerNumbers();

    editTextCN.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Empty text is not rejected here and falls through to the else branch, which takes the row
        // out of the list. Lengths 3 to 12 are accepted, so an 11-character "ABCD1234567" passes
        // while 2 or 13 characters raise the toast and the last stored value is kept.
        if (!editable.toString().isEmpty()
            && (editable.toString().length() > 12 || editable.toString().length() < 3)) {
          editTextCN.requestFocus();
          Toast.makeText(getActivity(), "Container no. must be 11 digits with 4 Alphabets and 7 numbers", Toast.LENGTH_SHORT).show();
        } else {
          // Removing before adding keeps the entry in the list at most once as the text changes,
          // and clearing the field leaves it out.
          data.remove(containerNumbers);
          containerNumbers.setContainerNumber(editable.toString());
          if (!editable.toString().isEmpty()) data.add(containerNumbers);
        }


      }
    });
    editTextSN.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Emptying the seal field only shows a toast, so the row and its last seal number stay in
        // the list.
        if(editable.toString().isEmpty()){
          editTextSN.requestFocus();
          Toast.makeText(getActivity(), "Please enter seal no", Toast.LENGTH_SHORT).show();
        }else {
          // Same remove-then-add as the container field, so a row is listed once whichever field
          // is typed first, and only once it has a container number.
          data.remove(containerNumbers);
          containerNumbers.setSealNumber(editable.toString());
          if (containerNumbers.getContainerNumber() != null && !containerNumbers.getContainerNumber().isEmpty()) data.add(containerNumbers);
        }

      }
    });

    removeText.setOnClickListener(view1 -> {
      // The count is lowered together with the list, so removing an unfilled row stops it from
      // blocking submit: a count of 2 with a list size of 1 becomes 1 and 1.
      containerCount--;
      data.remove(containerNumbers);
      container.removeView(rowView);

    });
  }
  /**
   * Follows the same pattern for bill rows, with a single field; each BillNumbers has type LR from
   * the start.
   */
  public final void inflateBillRow(View view,List<BillNumbers> data) {
    LinearLayout container = view.findViewById(R.id.bill_numbers_container);
    View rowView = getLayoutInflater().inflate(R.layout.bill_number_layout, null);
    container.addView(rowView);
    EditText editTextBN=rowView.findViewById(R.id.bill_number_et);
    TextView removeText=rowView.findViewById(R.id.remove_text);
    BillNumbers bill=new BillNumbers();
    bill.setType("LR");

    editTextBN.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Emptying the field shows a toast but keeps the last value in the list, so a cleared row
        // still counts as filled at submit.
        if(editable.toString().isEmpty()){
          editTextBN.requestFocus();
          Toast.makeText(getActivity(), "Please enter bill no", Toast.LENGTH_SHORT).show();
        }else {
          // Each non-empty change replaces the entry, so the row is listed once with its latest
          // text.
          data.remove(bill);
          bill.setValue(editable.toString());
          data.add(bill);
        }

      }
    });

    removeText.setOnClickListener(view1 -> {
      billCount--;
      data.remove(bill);
      container.removeView(rowView);

    });
  }
  /**
   * Builds a change request that copies the indent's fields, with status REJECTED and an empty
   * reason, and sends it with userId.
   */
  public void rejectIndent(IndentsModel indent) {

    ChangeVehicleSizeRequestModel
            requestModel =new ChangeVehicleSizeRequestModel();
    // The current vehicle size is sent as the changed size, so the size itself does not change.
    requestModel.setChangedVehicleSize(indent.getVehicleSize());
    requestModel.setFreightFare(indent.getFreightFare());
    requestModel.setId(indent.getId());
    requestModel.setLoadingDate(indent.getLoadingDate());
    requestModel.setInvoiceDate(indent.getInvoiceDate());
    requestModel.setTransporter(indent.getTransporter());
    requestModel.setReason("");
    requestModel.setRequestedCount(indent.getRequestedCount());
    requestModel.setRoute(indent.getRoute());
    requestModel.setStatus("REJECTED");
    requestModel.setVehicles(indent.getVehicles());
    RejectIndentRequest request = RejectIndentRequest.create(requestModel, userId);

    // On success it shows a toast and reloads the list, while failures only show a toast.
    request.execute()
            .observe(
                    this,
                    new ResultObserver<>(
                            new ResultObserver.Callback<Object>() {
                              @Override
                              public void onSuccess(Object result) {
                                Toast.makeText(getContext(), "Indent Entry Rejected", Toast.LENGTH_SHORT).show();
                                loadIndents();
                              }

                              @Override
                              public void onException(Exception e) {
                                Toast.makeText(getContext(), "Exception:" + e.toString(), Toast.LENGTH_SHORT).show();
                              }

                              @Override
                              public void onServerError(ServerError serverError) {
                                Toast.makeText(getContext(), "Error:" + serverError.getErrorDescription(), Toast.LENGTH_SHORT).show();
                              }
                            }));
  }



}
