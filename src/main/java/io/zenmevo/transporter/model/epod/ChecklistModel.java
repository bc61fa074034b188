/*
 * Holds one answered checklist entry as a serializable bean. It has plain private fields, each
 * with a getter and setter, and no validation or defaults. Instances are carried in the questions
 * lists of EPODDetails and SubmitEPODRequestModel.
 */
package io.zenmevo.transporter.model.epod;

import java.io.Serializable;
import java.util.List;

public class ChecklistModel implements Serializable {
    /**
     * The answer exists as two fields side by side, a free string and a Boolean. Nothing here ties
     * them together or requires either one to be set.
     */
    private String answerMCQ;
    private Boolean answer;
    private String phoneNumber;
    /**
     * The setter stores the caller's list reference itself rather than a copy, so later changes to
     * that list also show through the getter.
     */
    private List<ChecklistImage> checkListEntryImages;
    /**
     * All ids are boxed Long and start as null, so unboxing an unset one into a long throws
     * NullPointerException.
     */
    private Long id;
    private Long jobId;
    private Long questionId;
    private Long vehicleId;

    public String getAnswerMCQ() {
        return answerMCQ;
    }

    public Boolean getAnswer() {
        return answer;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<ChecklistImage> getCheckListEntryImages() {
        return checkListEntryImages;
    }

    public Long getId() {
        return id;
    }

    public Long getJobId() {
        return jobId;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setAnswerMCQ(String answerMCQ) {
        this.answerMCQ = answerMCQ;
    }

    public void setAnswer(Boolean answer) {
        this.answer = answer;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCheckListEntryImages(List<ChecklistImage> checkListEntryImages) {
        this.checkListEntryImages = checkListEntryImages;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }
}
