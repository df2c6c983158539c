package com.belnovex.docupg.model.responseBean;

/**
 * The prescription list of prescription/selectXPrescriptionInfoList, the same reply as PrescribeListRep
 * (its list and item type, MyPatientPrescribeListRep.XprescriptionInfoExpListBean, are inherited).
 */
public class MyPatientPrescribeListRep extends PrescribeListRep {
}
