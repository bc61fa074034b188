/*
 * Renders freight bill annexures as rows of disabled inputs in a RecyclerView. onCreateViewHolder
 * inflates one item binding per row, and onBindViewHolder hands the item at that position to the
 * holder's bind. bind fills the fixed fields and rebuilds the row's additional-charge inputs from
 * scratch. replaceItems swaps in a whole new list and redraws every row, so the constructor's list
 * is shown only until the first replacement.
 */
package unnamed

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.zenmevo.transporter.model.freightSettlement.BillAnnexure

class BillAnnexureAdapter(context: Context, freightList: List<BillAnnexure>) :
    RecyclerView.Adapter<BillAnnexureAdapter.BillAnnexureViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var items: List<BillAnnexure>
    /**
     * bind uses this to build the charge views; the init block at the bottom sets it from the
     * constructor argument.
     */
    private val context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillAnnexureViewHolder {
        val binding: BillAnnexureItemBinding =
            BillAnnexureItemBinding.inflate(inflater, parent, false)
        return BillAnnexureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BillAnnexureViewHolder, position: Int) {
        val freight: BillAnnexure = items[position]
        holder.bind(freight)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps a reference to the given list rather than a copy. notifyDataSetChanged rebinds every
     * visible row because no finer change is reported.
     */
    fun replaceItems(newList: List<BillAnnexure>) {
        this.items = newList
        notifyDataSetChanged()
    }

    inner class BillAnnexureViewHolder(private val binding: BillAnnexureItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(freight: BillAnnexure) {

            // A null field clears what a recycled row showed before.
            freight.job?.let {
                binding.jobName.setText(freight.job!!.name)
            } ?: binding.jobName.setText("")
            freight.route?.let {
                binding.routeName.setText(freight.route!!.name)
            } ?: binding.routeName.setText("")
            freight.consignmentId?.let {
                binding.consignmentId.setText(freight.consignmentId.toString())
            } ?: binding.consignmentId.setText("")
            freight.vehicleSize?.let {
                binding.vehicleSize.setText(freight.vehicleSize!!.name)
            } ?: binding.vehicleSize.setText("")
            freight.tripRate?.let {
                binding.tripRate.setText(freight.tripRate.toString())
            } ?: binding.tripRate.setText("")
            freight.transporterRemarks?.let {
                binding.transporterRemarks.setText(freight.transporterRemarks)
            } ?: binding.transporterRemarks.setText("")
            freight.shipperRemarks?.let {
                binding.shipperRemarks.setText(freight.shipperRemarks)
            } ?: binding.shipperRemarks.setText("")
            // Inputs are disabled on every bind, so a recycled row stays read-only whichever
            // annexure it showed before.
            binding.jobName.isEnabled = false
            binding.shipperRemarks.isEnabled = false
            binding.transporterRemarks.isEnabled =false
            binding.tripRate.isEnabled = false
            binding.vehicleSize.isEnabled = false
            binding.consignmentId.isEnabled = false
            binding.routeName.isEnabled = false
            binding.extraInput.isEnabled = false
//placed charges

            // A recycled row drops the charges it showed for its earlier annexure.
            binding.chargesContainer.removeAllViews()
            // Only charges whose value equals the string "additionalCharge" get views. Other
            // charges, a null list or an empty list leave the container empty after the clear
            // above.
            freight.charges?.let {
                if (it.size > 0) {
                    for (charge in it) {
                        if (charge.value.equals("additionalCharge")) {
                            val textView =TextView(context)
                            val
                            buildParam=
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            // setMargins takes pixels, so this 16 is not scaled by screen density.
                            buildParam.setMargins(0,16,0,0 )
                            textView.layoutParams=buildParam
                            textView.setTextColor(0XFF99CCFF.toInt())
                            textView.text=charge.label
                            //Placing Charges Layout
                            val contextThemeWrapper: ContextThemeWrapper = ContextThemeWrapper(context,
                                R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox)
                            // Inflating with a null parent drops the root's XML layout parameters,
                            // which is why explicit LinearLayout parameters are set on it below.
                            // The layout's root must be a TextInputLayout, or the cast on the next
                            // line throws.
                            val chargeView: View =LayoutInflater.from(context).inflate(io.zenmevo.transporter.R.layout.additional_charges_view,null)
                            val inputLayout: TextInputLayout =  chargeView as TextInputLayout

                            // The edit text is created from a context wrapped in the outlined-box
                            // TextInputLayout style rather than from the plain context.
                            val editText =TextInputEditText(contextThemeWrapper)
                            val
                                    layoutParams=LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            inputLayout.setLayoutParams(layoutParams)
                            // Index 0 places the edit text ahead of any children the inflated
                            // layout already has.
                            inputLayout.addView(editText,0,layoutParams)
                            // Every charge that reaches this line has a value equal to
                            // "additionalCharge", so that text becomes the hint. For example, a
                            // charge labelled "Toll" yields a "Toll" caption above an input hinted
                            // "additionalCharge".
                            inputLayout.hint=charge.value.toString()
                            // The caption goes in before its input, so each charge appears as a
                            // label followed by its field, in the order of the charges list.
                            binding.chargesContainer.addView(textView)
                            binding.chargesContainer.addView(inputLayout)
                        }
                    }

                }
            }
        }
    }
    /**
     * This block runs after the property initialisers above it, so inflater is already built from
     * the constructor context. items and context, declared without initialisers, get their values
     * here.
     */
    init {
        this.context = context
        items = freightList
    }
}
