package com.belnovex.docupg.websocket.models.request;

import java.util.List;

/**
 * An image message frame ("IMAGE"): msgContext holds the image as Base64 text, imgExt its extension such as ".jpg".
 */
public class ImgMsgRequest extends TextMsgRequest {

    public ImgMsgRequest(String wsToken, String msgType, String msgContext, String cstConsultInfoId, String imgExt, List<ReceiveUsersBean> receiveUsers) {
        super(wsToken, msgType, msgContext, cstConsultInfoId, imgExt, receiveUsers);
    }
}
