/*
 * Wraps a badge list and a success flag, matching the response shape shown in the sample comment.
 */
package com.obrinix.model;

import java.util.List;

public class BadgeResponse {

    /**
     * value : [{"apartmentGuid":"string","newsCount":0,"electionCount":0,"pmSmsCount":0,"smsCount":0,"ticketCount":0,"accountUnitCount":0}]
     * succeeded : true
     */

    private List<BadgeModel> value;
    /**
     * Boxed, so it can be null when the flag was never set.
     */
    private Boolean succeeded;

    public BadgeResponse(List<BadgeModel> value, Boolean succeeded) {
        this.value = value;
        this.succeeded = succeeded;
    }

    public List<BadgeModel> getValue() {
        return value;
    }

    public void setValue(List<BadgeModel> value) {
        this.value = value;
    }

    public Boolean getSucceeded() {
        return succeeded;
    }

    public void setSucceeded(Boolean succeeded) {
        this.succeeded = succeeded;
    }


}
