/*
 * Tests the screens that the Indents list opens, in Robolectric, using the server, context and
 * helpers of IndentsTestBase. Each test opens the indents as account 11 or 12, and then drives one
 * screen through its validation toasts to a submitted request. After submitting, it checks what
 * the server stored and how many requests of a kind arrived. StubBackend.calls is imported
 * statically and counts recorded requests that start with the given text.
 */
package io.zenmevo.transporter.ui.indents;

import static io.zenmevo.transporter.StubBackend.calls;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.StubBackend;
import io.zenmevo.transporter.model.indent.IndentsModel;

/** The screens the Indents screen opens, as user 101 switched to account 11 or 12. */
@RunWith(RobolectricTestRunner.class)
public class IndentScreensTest extends IndentsTestBase {

    @Test
    public void changeVehicleSizeSendsChangedWithTheChosenSize() {
        IndentsFragment fragment = openIndents(11);
        // The arrival button of indent 501 is what starts the change vehicle screen taken by next
        // below.
        row(fragment, 501).arrivalButton.performClick();
        ChangeVehicleActivity screen = next(fragment.getActivity(), ChangeVehicleActivity.class);
        // Waits until the vehicle sizes have loaded into the spinner's 5 entries. Submitting
        // before any choice gives the toast checked next.
        StubBackend.idleUntil(() -> screen.binding.spinner.getCount() == 5);
        screen.binding.button.performClick();
        assertEquals("Please select Vehicle size", toast());

        // Choosing entry 3 is what the stored indent later shows as "32 FT MXL".
        select(screen.binding.spinner, 3);
        screen.binding.editText.setText("Heavier consignment");
        screen.binding.button.performClick();
        // Finishing marks the submission as done; the screen then reports RESULT_OK.
        StubBackend.idleUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject indent = indent(501);
        assertEquals("CHANGED", indent.get("status").getAsString());
        assertEquals("32 FT MXL", indent.getAsJsonObject("vehicleSize").get("name").getAsString());
        assertEquals("Heavier consignment", indent.get("reason").getAsString());
        // The change is sent as exactly one PUT for account 11.
        assertEquals(1, calls(server, "PUT /api/transporters/11/indents"));
    }

    @Test
    public void vehiclesAreAssignedWithDriverAndSimAndUnassignedAfterConfirmation() {
        IndentsFragment fragment = openIndents(12);
        row(fragment, 502).assignVehiclesButton.performClick();
        // Peeking leaves the intent queued for next() and keeps a copy to open a second instance
        // of the screen further down.
        Intent opened = shadowOf(fragment.getActivity()).peekNextStartedActivity();
        VehiclesListActivity screen = next(fragment.getActivity(), VehiclesListActivity.class);
        // Both vehicles and drivers must have loaded before the spinners can be used.
        StubBackend.idleUntil(() -> screen.vehicles != null && screen.drivers != null);
        assertEquals(View.VISIBLE, screen.binding.layoutAssignVehicle.getVisibility());
        // The spinners' placeholders are no choice.
        screen.binding.btnAssign.performClick();
        assertEquals("Please select vehicle", toast());

        // MH04GH3344 is free: the lookup lets the device types show.
        select(screen.binding.spinnerVehicle, 2);
        // The device type spinner shows only after the lookup for the chosen vehicle has answered.
        StubBackend.idleUntil(() -> screen.binding.spinnerDeviceType.getVisibility() == View.VISIBLE);
        screen.binding.btnAssign.performClick();
        assertEquals("Please select driver", toast());
        select(screen.binding.spinnerDriver, 2);
        // Choosing a driver fills in that driver's phone.
        assertEquals("9822001122", screen.binding.tvDriverPhone.getText().toString());
        // The SIM operators load after the driver is chosen; entry 3 of 4 is stored as JIO.
        StubBackend.idleUntil(() -> screen.binding.spinnerSimOperator.getCount() == 4);
        select(screen.binding.spinnerSimOperator, 3);
        screen.binding.btnAssign.performClick();
        StubBackend.idleUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonArray vehicles = indent(502).getAsJsonArray("vehicles");
        assertEquals(2, vehicles.size());
        JsonObject added = vehicles.get(1).getAsJsonObject();
        // The new assignment is appended after the one already on indent 502.
        assertEquals(912, added.getAsJsonObject("vehicle").get("id").getAsInt());
        assertEquals(812, added.getAsJsonObject("driver").get("id").getAsInt());
        assertEquals("SIM", added.get("deviceType").getAsString());
        // The SIM device id is the driver's phone with 91 in front: "9822001122" becomes
        // "919822001122".
        assertEquals("919822001122", added.get("deviceId").getAsString());
        assertEquals("JIO", added.get("simOperator").getAsString());

        // A second instance built from the same intent loads the indent again and now lists both
        // vehicles.
        VehiclesListActivity again = Robolectric.buildActivity(VehiclesListActivity.class, opened).setup().get();
        StubBackend.idleUntil(() -> again.vehicleModelAdapter.getItemCount() == 2);
        // The holder is created and bound directly, so its remove button can be clicked without
        // laying out the list.
        VehicleAdapter.VehicleViewHolder first = again.vehicleModelAdapter.createViewHolder(again.binding.rvVehicles, 0);
        again.vehicleModelAdapter.bindViewHolder(first, 0);
        assertEquals("MH14CD5678", first.binding.tvLicensePlate.getText().toString());
        first.binding.btnRemove.performClick();
        assertEquals(context.getString(R.string.unassign_vehicle_message),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // Confirming sends the DELETE for vehicle 911 and drops the row, leaving one vehicle in
        // the adapter and on the server.
        confirm(true);
        StubBackend.idleUntil(() -> again.vehicleModelAdapter.getItemCount() == 1);
        assertEquals(1, indent(502).getAsJsonArray("vehicles").size());
        assertEquals(1, calls(server, "DELETE /api/transporters/12/indents/502/vehicles/911"));

        // The row was already removed: the server refuses, the generic failure is shown.
        first.binding.btnRemove.performClick();
        // The holder still refers to the removed vehicle 911, so a second confirm is refused by
        // the server.
        confirm(true);
        StubBackend.idleUntil(() -> context.getString(R.string.something_went_wrong).equals(toast()));
        // A row reused for a vehicle without a plate shows none.
        again.vehicleModelAdapter.vehicleModels.get(0).getVehicle().setLicensePlate(null);
        // Rebinding the same holder to a vehicle with a null plate clears the old plate text.
        again.vehicleModelAdapter.bindViewHolder(first, 0);
        assertEquals("", first.binding.tvLicensePlate.getText().toString());
    }

    @Test
    public void screensOpenOnIndentsWithoutCountsBookingOrVehicles() {
        // Indent 501 as first listed has no approved count, so the assign layout stays hidden.
        IndentsModel indent = model(openIndents(11), 501);
        assertEquals(View.GONE, open(VehiclesListActivity.class, indent).binding.layoutAssignVehicle.getVisibility());
        // With an approved count of 2 and null vehicles, the assign layout shows and the assigned
        // count reads 0.
        indent.setApprovedCount(2L);
        indent.setVehicles(null);
        VehiclesListActivity vehicles = open(VehiclesListActivity.class, indent);
        assertEquals(View.VISIBLE, vehicles.binding.layoutAssignVehicle.getVisibility());
        assertEquals("0", vehicles.binding.tvAssignedCount.getText().toString());

        // Without a job booking the category is empty, while the consignee still shows.
        indent.setJobBooking(null);
        ViewIndentDataActivity view = open(ViewIndentDataActivity.class, indent);
        assertEquals("", ((TextView) view.findViewById(R.id.tv_category)).getText().toString());
        assertEquals("Bajaj Auto Ltd", ((TextView) view.findViewById(R.id.tv_consignee)).getText().toString());

        indent.setRequestedCount(null);
        // A null requested count and a null indent both reject an approved count of 1 with the
        // same toast.
        for (IndentsModel given : new IndentsModel[] {indent, null}) {
            AcceptIndentActivity accept = open(AcceptIndentActivity.class, given);
            accept.binding.editText.setText("1");
            accept.binding.button.performClick();
            assertEquals("Approved Count cannot be greater than requested count", toast());
        }
        // None of these screens sent any PUT.
        assertEquals(0, calls(server, "PUT"));
    }

    @Test
    public void driverAndVehicleAreAddedToTheSwitchedAccount() {
        IndentsFragment fragment = openIndents(12);
        // The menu item is clicked through the activity's shadow, since these items are not
        // reached by a view here.
        shadowOf(fragment.getActivity()).clickMenuItem(R.id.menu_item_add_driver);
        AddDriverActivity driver = next(fragment.getActivity(), AddDriverActivity.class);
        driver.binding.button.performClick();
        assertEquals("Please enter First Name", toast());
        driver.binding.firstNameInput.setText("Kiran");
        driver.binding.lastNameInput.setText("More");
        driver.binding.phoneInput.setText("9765432109");
        driver.binding.button.performClick();
        StubBackend.idleUntil(driver::isFinishing);
        JsonObject added = server.find("drivers", 822);
        // The phone typed as "9765432109" is stored as "91-9765432109"; the request carried it as
        // %2B919765432109, the URL-encoded "+91".
        assertEquals("91-9765432109", added.get("phoneNumber").getAsString());
        assertEquals(12, added.get("accountId").getAsInt());
        // The driver is added to account 12, the switched account.
        assertEquals(1, calls(server, "POST /api/accounts/12/drivers?firstName=Kiran&lastName=More&phoneNumber=%2B919765432109"));

        shadowOf(fragment.getActivity()).clickMenuItem(R.id.menu_item_add_vehicle);
        AddVehicleActivity vehicle = next(fragment.getActivity(), AddVehicleActivity.class);
        vehicle.binding.button.performClick();
        assertEquals("Please enter Vehicle Number", toast());
        vehicle.binding.licensePlateInput.setText("MH43XY0001");
        vehicle.binding.button.performClick();
        StubBackend.idleUntil(vehicle::isFinishing);
        JsonObject plate = server.find("fleetVehicles", 922);
        assertEquals("MH43XY0001", plate.get("licensePlate").getAsString());
        assertEquals(12, plate.get("accountId").getAsInt());
    }

    @Test
    public void viewShowsTheIndentsFields() {
        IndentsFragment fragment = openIndents(12);
        row(fragment, 502).editButton.performClick();
        ViewIndentDataActivity screen = next(fragment.getActivity(), ViewIndentDataActivity.class);
        // Each pair is the expected text and the id of the view that should show it.
        Object[][] shown = {{"Tata Motors Ltd", R.id.tv_consignee}, {"Assigned", R.id.tv_status},
                {"Tata Motors Pimpri", R.id.tv_factory}, {"32 FT SXL", R.id.tv_vehicle_size},
                {"MH14CD5678", R.id.tv_vehicle_number}, {"MaheshPatil", R.id.tv_driver_name},
                {"Kumar Logistics", R.id.tv_transporter}};
        for (Object[] field : shown) {
            // field[0] is a String, so equals compares it with the shown text; the id is unboxed
            // by the (int) cast.
            assertEquals(field[0], ((TextView) screen.findViewById((int) field[1])).getText().toString());
        }
    }
}
