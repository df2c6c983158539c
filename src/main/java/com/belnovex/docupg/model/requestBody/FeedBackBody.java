/*
 * Holds the feedback text and an int feedbacktype. The text starts null, and feedbacktype reads 0
 * until setFeedbacktype is called.
 */
package com.belnovex.docupg.model.requestBody;

public class FeedBackBody {

    private String feedback;
    private int feedbacktype;

    public FeedBackBody() {
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public int getFeedbacktype() {
        return feedbacktype;
    }

    public void setFeedbacktype(int feedbacktype) {
        this.feedbacktype = feedbacktype;
    }
}
