package model;

/** One piece of feedback: its text and its kind (1: written on the feedback screen). */
public class FeedbackRequest {
    public final String content;
    public final int type;

    public FeedbackRequest(String content, int type) {
        this.content = content;
        this.type = type;
    }
}
