/*
 * Describes one checklist question as a serializable bean. It holds the question text, two type
 * strings, a score range, default visibility and answer flags, and the question's own id and an
 * accountId. Each field has a plain getter and setter with no checks, so unset values stay null.
 */
package io.zenmevo.transporter.model.epod;

import java.io.Serializable;

public class QuestionChecklistModel implements Serializable {
    /**
     * type and checklistQuestionType are both free strings. This class does not relate them or
     * restrict their values.
     */
    private String type;
    private String question;
    /**
     * maximumScore and minimumScore are independent boxed values and either may be null. Nothing
     * here keeps the minimum at or below the maximum.
     */
    private Long maximumScore;
    private String checklistQuestionType;
    private Long minimumScore;
    /**
     * The default flags are Boolean rather than boolean, so each has three states: true, false and
     * unset (null). Using an unset one directly in an if unboxes it and throws
     * NullPointerException.
     */
    private Boolean defaultVisibility;
    private Boolean defaultAnswer;
    private Long id;
    private Long accountId;

    public String getType() {
        return type;
    }

    public String getQuestion() {
        return question;
    }

    public Long getMaximumScore() {
        return maximumScore;
    }

    public String getChecklistQuestionType() {
        return checklistQuestionType;
    }

    public Long getMinimumScore() {
        return minimumScore;
    }

    public Boolean getDefaultVisibility() {
        return defaultVisibility;
    }

    public Boolean getDefaultAnswer() {
        return defaultAnswer;
    }

    public Long getId() {
        return id;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setMaximumScore(Long maximumScore) {
        this.maximumScore = maximumScore;
    }

    public void setChecklistQuestionType(String checklistQuestionType) {
        this.checklistQuestionType = checklistQuestionType;
    }

    public void setMinimumScore(Long minimumScore) {
        this.minimumScore = minimumScore;
    }

    public void setDefaultVisibility(Boolean defaultVisibility) {
        this.defaultVisibility = defaultVisibility;
    }

    public void setDefaultAnswer(Boolean defaultAnswer) {
        this.defaultAnswer = defaultAnswer;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }
}
