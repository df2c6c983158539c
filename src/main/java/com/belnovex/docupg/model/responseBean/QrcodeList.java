/*
 * Wraps a single list of QrcodeInfo entries behind a getter and setter. Java serialization of it
 * succeeds only if that list and its elements are serializable.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;
import java.util.List;

public class QrcodeList implements Serializable{

    /**
     * list : [{"qc_id":0,"doctor_id":0,"nickname":"string","occp_tp_cd":"string","occp_tp_nm":"string","hospital_nm":"string","department_nm":"string","head_image":"string","qrcode_image":"string"}]
     */

    private List<QrcodeInfo> list;

    public List<QrcodeInfo> getList() {
        return list;
    }

    public void setList(List<QrcodeInfo> list) {
        this.list = list;
    }

}
