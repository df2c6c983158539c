/*
 * Names one schedule by its int schedulingId, given at construction. As a primitive, it is never
 * null.
 */
package com.belnovex.docupg.model.requestBody;

public class DeleteScheduleRequest {

    private int schedulingId;

    public DeleteScheduleRequest(int schedulingId) {
        this.schedulingId = schedulingId;
    }

    public int getSchedulingId() {
        return schedulingId;
    }

    public void setSchedulingId(int schedulingId) {
        this.schedulingId = schedulingId;
    }
}
