package com.belnovex.docupg.model.responseBean;

/**
 * The code table of totalMoney/wxssCdList (banks, category "64"), the same reply as GetWsTypeResponse
 * (BankCdListResponse.WxssCdBean is its item type).
 */
public class BankCdListResponse extends GetWsTypeResponse {
}
