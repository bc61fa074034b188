/*
 * Shows one EPOD record loaded for the current account, lets the transporter change checklist
 * answers, charges and comments, and sends the record back. onCreate wires the three lists and
 * both buttons, then loadEpodDetails fills them and passes the checklist's question ids to
 * loadQuestions. The two adapter callbacks and the comments watcher track which parts now differ
 * from their loaded values and toggle the accept button. submitEpod copies the loaded record and
 * the edited lists into a request, with status ACCEPTED when nothing was edited and NEGOTIATION
 * otherwise; success returns RESULT_OK and closes the screen.
 */
package io.zenmevo.transporter.ui.epod

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import io.zenmevo.transporter.R
import io.zenmevo.transporter.model.epod.ChecklistModel
import io.zenmevo.transporter.model.epod.EPODCharges
import io.zenmevo.transporter.model.epod.EPODDetails
import io.zenmevo.transporter.model.epod.QuestionChecklistModel
import io.zenmevo.transporter.model.epod.SubmitEPODRequestModel
import io.zenmevo.transporter.model.login.ServerError
import unnamed.AccountPreferences
import unnamed.ActivityEpoddetailsBinding
import unnamed.ChargesAdapter
import unnamed.ChecklistAdapter
import unnamed.ChecklistRepository
import unnamed.EpodRepository
import unnamed.EpodSubmitRepository
import unnamed.ImagesAdapter
import unnamed.ResultObserver

class EPODDetailsActivity : AppCompatActivity(), ChecklistAdapter.Listener,
    ChargesAdapter.Listener {
    /**
     * Up navigation runs the back behaviour first and then the default handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    private lateinit var binding: ActivityEpoddetailsBinding

    /**
     * Set only by a successful loadEpodDetails; submitEpod copies most of its fields into the
     * request.
     */
    private lateinit var epodDetails: EPODDetails
    /**
     * Read from the "epodId" extra in onCreate with a non-null cast, so the activity must be
     * started with that extra set to a Long.
     */
    private var epodId = 0L
    private lateinit var adapter: ChecklistAdapter
    private lateinit var chargesAdapter: ChargesAdapter
    private lateinit var imagesAdapter: ImagesAdapter
    /**
     * The same list that the adapter shows; edited answers are copied back into it by id, and
     * submitEpod sends it as the questions.
     */
    private lateinit var checkList: List<ChecklistModel>
    private lateinit var questionList: List<QuestionChecklistModel>
    /**
     * These three flags pick the status in submitEpod: any of them true gives NEGOTIATION.
     */
    private var chargesEdited: Boolean = false
    private var checklistEdited: Boolean = false
    private var commentsEdited: Boolean = false
    // The checklist items and charges that now differ from their loaded values.
    private val editedAnswers = HashSet<ChecklistModel>()
    private val editedCharges = HashSet<EPODCharges>()
    private var accountId = 0L

    override fun onChecklistAnswerChanged(item: ChecklistModel, answerChanged: Boolean) {
        // The flag stays set while any item's answer differs from its loaded one.
        if (answerChanged) editedAnswers.add(item) else editedAnswers.remove(item)
        // The button state follows only this set; edited charges or comments are not consulted in
        // this callback.
        this.checklistEdited = editedAnswers.isNotEmpty()
        if (checklistEdited) {
            binding.acceptButton.isEnabled = false
        } else {
            binding.acceptButton.isEnabled = true
        }
        // Every entry with the same id gets the new answer, so the submitted list carries it even
        // if the adapter holds a separate object.
        for (checkItem in checkList) {
            if (checkItem.id == item.id) {
                checkItem.answerMCQ = item.answerMCQ
            }
        }
    }

    override fun onChargeValueChanged(charge: EPODCharges, valueChanged: Boolean) {
        // The flag stays set while any charge differs from its loaded value, as for answers.
        if (valueChanged) editedCharges.add(charge) else editedCharges.remove(charge)
        chargesEdited = editedCharges.isNotEmpty()
        if (chargesEdited) {
            binding.acceptButton.isEnabled = false
        } else {
            binding.acceptButton.isEnabled = true
        }
        // Copies the new value into chargesList by id, which is the list submitEpod sends.
        for (chargeItem in chargesList) {
            if (chargeItem.id == charge.id) {
                chargeItem.value = charge.value
            }
        }
    }

    /**
     * Comma-separated question ids built by loadEpodDetails; for ids 3 and 7 joinToString gives
     * "3, 7".
     */
    private var questionIds: String = ""
    private lateinit var chargesList: List<EPODCharges>
    /**
     * Baseline for the comment comparison; while it is empty the text watcher does not react to
     * typing.
     */
    private var originalComments: String = ""

    /**
     * A null id string sends no request, and a null or empty result leaves the adapter's questions
     * unchanged; failures are ignored here.
     */
    fun loadQuestions(questionIds: String?) {
        if (questionIds != null) {
            val liveData = ChecklistRepository.getQuestions(questionIds).asLiveData()
            liveData.observe(this, ResultObserver(object : ResultObserver.Callback<List<QuestionChecklistModel>> {
                override fun onSuccess(result: List<QuestionChecklistModel>?) {
                    if (result != null && result.isNotEmpty()) {
                        questionList = result
                        adapter.updateQuestions(questionList)
                    }
                }

                override fun onException(exception: Exception) {

                }

                override fun onServerError(error: ServerError?) {

                }
            }))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_epoddetails)

        // set title
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        title = "EPOD Details"

        epodId = intent.getSerializableExtra("epodId") as Long
        accountId = (AccountPreferences.getAccountId(this)).toLong()
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        var layoutManager = LinearLayoutManager(this)
        binding.checklistRecyclerView.layoutManager = layoutManager
        // All adapters start with empty lists and are filled when loadEpodDetails succeeds.
        adapter = ChecklistAdapter(this, ArrayList(), ArrayList(), this)
        binding.checklistRecyclerView.adapter = adapter
        layoutManager = LinearLayoutManager(this)
        binding.chargesRecyclerView.layoutManager = layoutManager
        chargesAdapter = ChargesAdapter(this, ArrayList(), this)
        binding.chargesRecyclerView.adapter = chargesAdapter
        layoutManager = LinearLayoutManager(this)
        binding.imagesRecyclerView.layoutManager = layoutManager
        imagesAdapter = ImagesAdapter(this, ArrayList())
        binding.imagesRecyclerView.adapter = imagesAdapter
        // Both buttons run the same submit; the status sent depends on the edit flags, not on
        // which button was pressed.
        binding.acceptButton.setOnClickListener {
            submitEpod()
        }
        binding.submitButton.setOnClickListener {
            submitEpod()
        }
        // The load is asynchronous, so its result arrives after the comments watcher below is
        // attached.
        loadEpodDetails()

        binding.transporterCommentsInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(et: Editable?) {
                val editTextValue = binding.transporterCommentsInput.text.toString()
                // When the loaded comments were empty this check is skipped; submitEpod then
                // compares the text again itself.
                if (originalComments.isNotEmpty()) {
                    if (originalComments != editTextValue) {
                        commentsEdited = true
                        binding.acceptButton.isEnabled = false
                    } else {
                        binding.acceptButton.isEnabled = true
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    fun loadEpodDetails() {
        val liveData = EpodRepository.getEpodDetails(epodId, accountId).asLiveData()
        liveData.observe(this, ResultObserver(object : ResultObserver.Callback<EPODDetails> {
            override fun onSuccess(result: EPODDetails?) {
                if (result != null) {
                    this@EPODDetailsActivity.epodDetails = result
                    for (question in result.questions) {
                        // Each pass builds the whole id string from all questions, so the result
                        // equals a single join.
                        questionIds = result.questions.joinToString { it.questionId.toString() }
                    }
                    // Questions can only be fetched once the record gives their ids.
                    loadQuestions(questionIds)
                    // The text is set before originalComments, so the watcher fires while the
                    // baseline is still empty and marks nothing as edited.
                    binding.transporterCommentsInput.setText(result.transporterComments)
                    originalComments = result.transporterComments
                    binding.shipperCommentsText.setText(result.shipperComments)
                    checkList = result.questions
                    adapter.updateChecklist(checkList)
                    // The charges adapter is only updated for a non-empty list, but chargesList is
                    // assigned in every case.
                    if (result.epodCharges != null && result.epodCharges.isNotEmpty()) {
                        chargesAdapter.updateCharges(result.epodCharges)
                    }
                    chargesList = result.epodCharges
                    if (result.images != null && result.images.isNotEmpty()) {
                        // The images section becomes visible only when the record has images.
                        binding.imagesLayout.visibility = View.VISIBLE
                        imagesAdapter.updateImages(result.images)
                    }
                }
            }

            override fun onException(exception: Exception) {
                Toast.makeText(this@EPODDetailsActivity, "EPOD Exception: $exception", Toast.LENGTH_SHORT).show()
            }

            override fun onServerError(error: ServerError?) {
                Toast.makeText(this@EPODDetailsActivity, "EPOD Error: " + error?.errorDescription, Toast.LENGTH_SHORT).show()
            }
        }))
    }

    /**
     * Does nothing before a successful loadEpodDetails: epodDetails, chargesList and checkList are
     * lateinit and throw if read before it.
     */
    fun submitEpod() {
        if (!::epodDetails.isInitialized) {
            return
        }
        // Catches comment edits the watcher skipped: with loaded comments "" and typed text
        // "late", commentsEdited becomes true here.
        val transporterEditTextValue = binding.transporterCommentsInput.text.toString()
        if (originalComments != transporterEditTextValue) {
            commentsEdited = true
        }

        val submitEPODRequestModel = SubmitEPODRequestModel()
        // Each nullable field is copied only when set, so the request keeps its own default for
        // missing ones.
        if (epodDetails.damagedCount != null) {
            submitEPODRequestModel.damagedCount = epodDetails.damagedCount
        }
        if (epodDetails.damagedQuantity != null) {
            submitEPODRequestModel.damagedQuantity = epodDetails.damagedQuantity
        }
        if (epodDetails.endDate != null) {
            submitEPODRequestModel.endDate = epodDetails.endDate
        }
        // Empty charges or questions are left out of the request rather than sent as empty lists.
        if (chargesList.size > 0) {
            submitEPODRequestModel.epodCharges = chargesList
        }
        submitEPODRequestModel.id = epodId
        if (epodDetails.images != null) {
            submitEPODRequestModel.images = epodDetails.images
        }
        if (epodDetails.jobAnalyticsId != null) {
            submitEPODRequestModel.jobAnalyticsId = epodDetails.jobAnalyticsId
        }
        if (epodDetails.jobId != null) {
            submitEPODRequestModel.jobId = epodDetails.jobId
        }
        if (checkList.size > 0) {
            submitEPODRequestModel.questions = checkList
        }
        if (epodDetails.shortageCount != null) {
            submitEPODRequestModel.shortageCount = epodDetails.shortageCount
        }
        if (epodDetails.shortageQuantity != null) {
            submitEPODRequestModel.shortageQuantity = epodDetails.shortageQuantity
        }
        if (epodDetails.startAddress != null) {
            submitEPODRequestModel.startAddress = epodDetails.startAddress
        }
        if (epodDetails.startDate != null) {
            submitEPODRequestModel.startDate = epodDetails.startDate
        }
        // With no answers, charges or comments changed the record is accepted as loaded; any
        // single edit turns it into NEGOTIATION.
        if (!checklistEdited && !chargesEdited && !commentsEdited) {
            submitEPODRequestModel.transporterStatus = "ACCEPTED"
        } else {
            submitEPODRequestModel.transporterStatus = "NEGOTIATION"
        }
        if (binding.transporterCommentsInput.getText() != null) {
            // The current text is sent, whether or not it differs from the loaded comments.
            submitEPODRequestModel.transporterComments = binding.transporterCommentsInput.getText().toString()
        }
        if (epodDetails.vehicleId != null) {
            submitEPODRequestModel.vehicleId = epodDetails.vehicleId
        }

        // The request is posted for the same account id that was used to load the record.
        val liveData = EpodSubmitRepository.submitEpod(accountId, submitEPODRequestModel).asLiveData()
        liveData.observe(this, ResultObserver(object : ResultObserver.Callback<Void?> {
            override fun onSuccess(result: Void?) {
                Toast.makeText(this@EPODDetailsActivity, "Accepted", Toast.LENGTH_SHORT).show()

                // Marks the result OK for the caller and closes the screen only after the server
                // accepts the request; on errors the screen stays open with a toast.
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onException(exception: Exception) {
                Toast.makeText(this@EPODDetailsActivity, "EPOD Exception: $exception", Toast.LENGTH_SHORT).show()
            }

            override fun onServerError(error: ServerError?) {
                Toast.makeText(this@EPODDetailsActivity, "EPOD Error: " + error?.errorDescription, Toast.LENGTH_SHORT).show()
            }
        }))
    }
}
