/*
 * Wraps a single list of integer ids, which stays null until setIds is called.
 */
package com.belnovex.docupg.model.requestBody;

import java.util.List;

public class SubscribeList {

    private List<Integer> ids;

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
