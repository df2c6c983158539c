/*
 * Carries a MemberInfoResponse as an RxBus event; the constructor and setter store the given
 * reference as it is, so a null argument leaves the event with null info.
 */
package com.belnovex.docupg.rxbusentity;

import com.belnovex.docupg.model.responseBean.MemberInfoResponse;

/**
 * Posted after the member info changed, with the new info.
 */
public class UpdateUserInfoEntity {

    private MemberInfoResponse memberInfoResponse;

    public UpdateUserInfoEntity(MemberInfoResponse memberInfoResponse) {
        this.memberInfoResponse = memberInfoResponse;
    }

    public MemberInfoResponse getMemberInfoResponse() {
        return memberInfoResponse;
    }

    public void setMemberInfoResponse(MemberInfoResponse memberInfoResponse) {
        this.memberInfoResponse = memberInfoResponse;
    }
}
