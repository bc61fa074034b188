/*
 * Shows one freight settlement as a read-only final invoice. onCreate builds the layout and an
 * empty annexure list, reads the freight id from the launching intent, then calls loadSummary.
 * loadSummary fetches the settlement for that id and the stored user id, and observes the result
 * with this activity as lifecycle owner. On success, bindModel copies the header fields into
 * disabled inputs and the annexure rows go to the adapter; a server error or an exception shows a
 * short toast. The binding, the adapter and freightId must all be set before loadSummary runs,
 * because its callbacks read them.
 */
package io.zenmevo.transporter.ui.freightSettlement

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import io.zenmevo.transporter.R
import io.zenmevo.transporter.model.freightSettlement.FreightSettlementModel
import io.zenmevo.transporter.model.login.ServerError
import unnamed.AccountPreferences
import unnamed.BillAnnexureAdapter
import unnamed.FreightSettlementRepository
import unnamed.FreightSettlementSummaryBinding
import unnamed.ResultObserver

class FreightSettlementSummaryActivity : AppCompatActivity() {

    private lateinit var binding: FreightSettlementSummaryBinding
    private lateinit var adapter: BillAnnexureAdapter
    private var freightId = 0L

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Each call starts a new request and registers a new observer, so calling it again repeats
     * both the fetch and the binding. An empty or null annexure list leaves the adapter with the
     * rows it already holds, which on first load is the empty list made in onCreate.
     */
    fun loadSummary() {
        val userId = AccountPreferences.getUserId(this)
        FreightSettlementRepository.getFreightSettlement(freightId, userId).execute()
            .observe(this, ResultObserver(object : ResultObserver.Callback<FreightSettlementModel?> {
                override fun onSuccess(dataWrapper: FreightSettlementModel?) {
                    if (dataWrapper != null) {
                        bindModel(dataWrapper)

                        dataWrapper.billAnnexure?.let {
                            if (it.size > 0) {
                                adapter.replaceItems(it)
                            }
                        }
                    }
                }

                override fun onServerError(error: ServerError?) {
                    // A null error still shows a toast; string concatenation turns the missing
                    // description into the text "null".
                    Toast.makeText(this@FreightSettlementSummaryActivity, "Freight Error: " + error?.errorDescription, Toast.LENGTH_SHORT).show()
                }

                override fun onException(exception: Exception) {
                    Toast.makeText(this@FreightSettlementSummaryActivity, "Freight Exception: $exception", Toast.LENGTH_SHORT).show()
                }
            }))
    }

    private fun bindModel(model: FreightSettlementModel?) {
        if (model != null) {
            model.status?.let {
                // Only "ACCEPT" and "OPEN" change the colour; any other status keeps the text's
                // current colour.
                if (model.status == "ACCEPT") binding.statusText.setTextColor(resources.getColor(R.color.green))
                if (model.status == "OPEN") binding.statusText.setTextColor(resources.getColor(R.color.red))
                binding.statusText.text = model.status
            }
            // Each header field is written only when it is non-null, so a missing value leaves
            // whatever the layout put there.
            model.invoiceNumber?.let {
                binding.invoiceNumber.setText(model.invoiceNumber)
            }
            model.transporterAddress?.let {
                binding.transporterAddress.setText(model.transporterAddress)
            }
            model.shipperrAddress?.let {
                binding.shipperAddress.setText(model.shipperrAddress)
            }
            model.referenceNumber?.let {
                binding.referenceNumber.setText(model.referenceNumber)
            }
            model.billingDate?.let {
                binding.billingDate.setText(model.billingDate)
            }
            model.dueDate?.let {
                binding.dueDate.setText(model.dueDate)
            }
            model.hsnSacCode?.let {
                binding.hsnSacCode.setText(model.hsnSacCode)
            }
            model.taxRate?.let {
                binding.taxRate.setText(model.taxRate.toString())
            }
            model.totalAmount?.let {
                binding.totalAmount.setText(model.totalAmount.toString())
            }
            // Every input is disabled after filling, so the invoice stays read-only whether or not
            // a value arrived.
            binding.totalAmount.isEnabled = false
            binding.extraInput.isEnabled = false
            binding.taxRate.isEnabled =false
            binding.hsnSacCode.isEnabled =false
            binding.dueDate.isEnabled =false
            binding.billingDate.isEnabled =false
            binding.referenceNumber.isEnabled = false
            binding.shipperAddress.isEnabled = false
            binding.transporterAddress.isEnabled =false
            binding.invoiceNumber.isEnabled =false



        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_freight_settlement_summary)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        title = getString(R.string.finalInvoice)
        val layoutManager = LinearLayoutManager(this)
        binding.billAnnexureList.layoutManager = layoutManager
        adapter = BillAnnexureAdapter(this, ArrayList())
        binding.billAnnexureList.adapter = adapter

        // The launching intent must carry the id as a serializable Long under "freightId". If it
        // is absent, the cast throws and the activity fails to start.
        freightId = intent.getSerializableExtra("freightId") as Long

        loadSummary()
    }
}
