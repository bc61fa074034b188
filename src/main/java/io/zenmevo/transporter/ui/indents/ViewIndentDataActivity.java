/*
 * Shows the read-only details of the indent passed in the launching intent, writing each field
 * into its text view once in onCreate. Nested objects such as the job booking, pickup, factory,
 * drop-off and vehicle size are checked before use, while the consignee and transporter are read
 * directly and must be present. Of the container numbers, bill numbers and assigned vehicles, only
 * the first entry of each list is shown.
 */
package io.zenmevo.transporter.ui.indents;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.indent.IndentsModel;

import androidx.databinding.DataBindingUtil;
import unnamed.IndentDetailBinding;

public class ViewIndentDataActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The indent must be in the intent under "INTENT_DATA"; a missing one makes the reads
        // below throw.
        IndentsModel indentsModel = (IndentsModel) getIntent().getSerializableExtra("INTENT_DATA");
        setTitle("Indent Details");
        // The layout has to be set before any text view on the binding is filled.
        IndentDetailBinding indentDetailBinding = DataBindingUtil.setContentView(this,R.layout.activity_indent_detail);




        // Missing nested objects such as the job booking, pickup, factory, drop-off and vehicle size
        // show as empty text.
        indentDetailBinding.tvRegion.setText(indentsModel.getJobBooking()!=null?indentsModel.getJobBooking().getRegion():"");
        // Unlike the job booking, the consignee is read without a null check.
        indentDetailBinding.tvConsignee.setText(indentsModel.getConsignee().getName());
        indentDetailBinding.tvSoNumber.setText(indentsModel.getSoNumber());
        indentDetailBinding.tvPoNumber.setText(indentsModel.getPoNumber());
        indentDetailBinding.tvCode.setText(indentsModel.getCode());
        indentDetailBinding.tvInvoiceDate.setText(indentsModel.getInvoiceDate());
        indentDetailBinding.tvBillingEntity.setText(indentsModel.getJobBooking()!=null?indentsModel.getJobBooking().getBillingEntity():"");
        indentDetailBinding.tvProductType.setText(indentsModel.getJobBooking()!=null?indentsModel.getJobBooking().getProductType():"");

        // Only the first container entry is shown; with none, both text views keep what the layout
        // gives them.
        if(indentsModel.getContainerNumbers()!=null &&indentsModel.getContainerNumbers().size()>0){
            indentDetailBinding.tvContainerNumber.setText(indentsModel.getContainerNumbers().get(0).getContainerNumber());
            indentDetailBinding.tvSealNumber.setText(indentsModel.getContainerNumbers().get(0).getSealNumber());

        }

        if(indentsModel.getBillNumbers()!=null&&indentsModel.getBillNumbers().size()>0){
            // Only the first bill number's value is shown.
            indentDetailBinding.tvBillNumber.setText(indentsModel.getBillNumbers().get(0).getValue());
        }

        indentDetailBinding.tvStatus.setText(indentsModel.getStatus());
        indentDetailBinding.tvPickup.setText(indentsModel.getJobBooking()!=null&&indentsModel.getJobBooking().getPickup()!=null?indentsModel.getJobBooking().getPickup().getName():"");
        indentDetailBinding.tvPickupDate.setText(indentsModel.getJobBooking()!=null?indentsModel.getJobBooking().getPickupDate():"");
        indentDetailBinding.tvFactory.setText(indentsModel.getJobBooking()!=null&&indentsModel.getJobBooking().getFactory()!=null?indentsModel.getJobBooking().getFactory().getName():"");
        indentDetailBinding.tvDispatchDate.setText(indentsModel.getJobBooking()!=null?indentsModel.getJobBooking().getDispatchDate():"");
        indentDetailBinding.tvDropOff.setText(indentsModel.getJobBooking()!=null&&indentsModel.getJobBooking().getDropOff()!=null?indentsModel.getJobBooking().getDropOff().getName():"");
        indentDetailBinding.tvDropoffDate.setText(indentsModel.getJobBooking()!=null?indentsModel.getJobBooking().getDropoffDate():"");
        indentDetailBinding.tvRouteName.setText(indentsModel.getJobBooking()!=null?indentsModel.getJobBooking().getRouteName():"");
        indentDetailBinding.tvVehicleSize.setText(indentsModel.getVehicleSize()!=null?indentsModel.getVehicleSize().getName():"");


        // Only the first assigned vehicle and its driver are shown, each part only when present.
        if(indentsModel.getVehicles()!=null&&indentsModel.getVehicles().size()>0){

            if(indentsModel.getVehicles().get(0).getVehicle()!=null){
                indentDetailBinding.tvVehicleNumber.setText(indentsModel.getVehicles().get(0).getVehicle().getLicensePlate());
            }
            if(indentsModel.getVehicles().get(0).getDriver()!=null){
                // First and last name are joined with no space between them, and a null part is
                // appended as the text "null".
                indentDetailBinding.tvDriverName.setText(indentsModel.getVehicles().get(0).getDriver().getFirstName()
                + indentsModel.getVehicles().get(0).getDriver().getLastName());
                indentDetailBinding.tvDriverPhone.setText(indentsModel.getVehicles().get(0).getDriver().getPhoneNumber());

            }

        }

        // The transporter is read without a null check, so an indent without one fails here.
        indentDetailBinding.tvTransporter.setText(indentsModel.getTransporter().getName());
        indentDetailBinding.tvCategory.setText(indentsModel.getJobBooking()!=null?indentsModel.getJobBooking().getCategory():"");


    }

    @Override
    public boolean onSupportNavigateUp() {
        // Going back closes this screen and returns to the one that opened it.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
