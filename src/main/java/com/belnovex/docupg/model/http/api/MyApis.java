/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface where each method
 * maps one server path to a request and a typed reply. Callers get an implementation from a
 * Retrofit instance and call a method to obtain a Flowable. The request is sent only when that
 * Flowable is subscribed to, not when the method is called. Most methods POST a request object
 * serialized as the body, several POST with no body, and one uses GET with a query parameter.
 * Every reply is decoded into MyHttpResponse parameterized by the endpoint's bean type, so that
 * generic argument alone decides how the JSON is read.
 */
package com.belnovex.docupg.model.http.api;

import com.belnovex.docupg.model.requestBody.AddScheduleRequest;
import com.belnovex.docupg.model.requestBody.AttentionMeDetailRequest;
import com.belnovex.docupg.model.requestBody.BankCardListRequest;
import com.belnovex.docupg.model.requestBody.BankCdListRequest;
import com.belnovex.docupg.model.requestBody.BannerBody;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.BindBankCardRequest;
import com.belnovex.docupg.model.requestBody.CommentOrReplyBody;
import com.belnovex.docupg.model.requestBody.ConfirmBestAnswerRequest;
import com.belnovex.docupg.model.requestBody.DayHotMonthArticleListBody;
import com.belnovex.docupg.model.requestBody.DayHotMonthBody;
import com.belnovex.docupg.model.requestBody.DeleteScheduleRequest;
import com.belnovex.docupg.model.requestBody.EditInfoBody;
import com.belnovex.docupg.model.requestBody.EditPrescribeReq;
import com.belnovex.docupg.model.requestBody.FAQBody;
import com.belnovex.docupg.model.requestBody.FeedBackBody;
import com.belnovex.docupg.model.requestBody.FillMemberInfoRequest;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.requestBody.GetCommentBody;
import com.belnovex.docupg.model.requestBody.GetDeptsByHospitalRequest;
import com.belnovex.docupg.model.requestBody.GetDocLevCdRequest;
import com.belnovex.docupg.model.requestBody.GetHospitalByProvinceCityRequest;
import com.belnovex.docupg.model.requestBody.GetMineCommentBody;
import com.belnovex.docupg.model.requestBody.GetProvinceCitysRequest;
import com.belnovex.docupg.model.requestBody.GetQrCodeBody;
import com.belnovex.docupg.model.requestBody.GetReplyBody;
import com.belnovex.docupg.model.requestBody.GetScheduleListRequest;
import com.belnovex.docupg.model.requestBody.GetWsTypeRequest;
import com.belnovex.docupg.model.requestBody.HomeSearchBody;
import com.belnovex.docupg.model.requestBody.InComeRequest;
import com.belnovex.docupg.model.requestBody.LoginBody;
import com.belnovex.docupg.model.requestBody.MeetArtListBody;
import com.belnovex.docupg.model.requestBody.MeetingListBody;
import com.belnovex.docupg.model.requestBody.ModifyPwdRequest;
import com.belnovex.docupg.model.requestBody.MyPatientDetailReq;
import com.belnovex.docupg.model.requestBody.PagePagesizeRequest;
import com.belnovex.docupg.model.requestBody.PrescribeDetailReq;
import com.belnovex.docupg.model.requestBody.PrescribeListReq;
import com.belnovex.docupg.model.requestBody.RegisterBody;
import com.belnovex.docupg.model.requestBody.SubmitTagRequest;
import com.belnovex.docupg.model.requestBody.TagListRequest;
import com.belnovex.docupg.model.requestBody.ThreeLoginBindBody;
import com.belnovex.docupg.model.requestBody.ThreeLoginBody;
import com.belnovex.docupg.model.requestBody.TranslationDetailAndOrdersRequest;
import com.belnovex.docupg.model.requestBody.TranslationListRequest;
import com.belnovex.docupg.model.requestBody.UnBindBankCardRequest;
import com.belnovex.docupg.model.requestBody.UploadHeadImgBody;
import com.belnovex.docupg.model.requestBody.WithDrawRequest;
import com.belnovex.docupg.model.requestBody.WsDealTotalRequest;
import com.belnovex.docupg.model.requestBody.WsDelListRequest;
import com.belnovex.docupg.model.requestBody.WsMoneyRequest;
import com.belnovex.docupg.model.responseBean.ArticleDetailBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.AttentionMeDetailResponse;
import com.belnovex.docupg.model.responseBean.AttentionMeListResponse;
import com.belnovex.docupg.model.responseBean.BankCardListResponse;
import com.belnovex.docupg.model.responseBean.BankCdListResponse;
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.DayHotMonthArticleListBean;
import com.belnovex.docupg.model.responseBean.DayHotMonthBean;
import com.belnovex.docupg.model.responseBean.FAQBean;
import com.belnovex.docupg.model.responseBean.GetCodeBean;
import com.belnovex.docupg.model.responseBean.GetCommentBean;
import com.belnovex.docupg.model.responseBean.GetDeptsByHospitalResponse;
import com.belnovex.docupg.model.responseBean.GetDocLevCdResponse;
import com.belnovex.docupg.model.responseBean.GetHospitalByProvinceCityResponse;
import com.belnovex.docupg.model.responseBean.GetMineCommentBean;
import com.belnovex.docupg.model.responseBean.GetProvinceCitysResponse;
import com.belnovex.docupg.model.responseBean.GetPushMsgByIdResponse;
import com.belnovex.docupg.model.responseBean.GetScheduleListResponse;
import com.belnovex.docupg.model.responseBean.GetWsTypeResponse;
import com.belnovex.docupg.model.responseBean.HomeDataBean;
import com.belnovex.docupg.model.responseBean.HomeSearchBean;
import com.belnovex.docupg.model.responseBean.InComeResponse;
import com.belnovex.docupg.model.responseBean.LoginBean;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;
import com.belnovex.docupg.model.responseBean.MaxCateBean;
import com.belnovex.docupg.model.responseBean.MeetBannerBean;
import com.belnovex.docupg.model.responseBean.MeetingListBean;
import com.belnovex.docupg.model.responseBean.MeetingYearsBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.MyHttpResponse;
import com.belnovex.docupg.model.responseBean.MyPatientDetailRep;
import com.belnovex.docupg.model.responseBean.MyPatientListResponse;
import com.belnovex.docupg.model.responseBean.MyPatientPrescribeListRep;
import com.belnovex.docupg.model.responseBean.PatientInfoRep;
import com.belnovex.docupg.model.responseBean.PrescribeDetailRep;
import com.belnovex.docupg.model.responseBean.PrescribeListRep;
import com.belnovex.docupg.model.responseBean.QrCodeBean;
import com.belnovex.docupg.model.responseBean.RegisterBean;
import com.belnovex.docupg.model.responseBean.TagListResponse;
import com.belnovex.docupg.model.responseBean.ThreeLoginBean;
import com.belnovex.docupg.model.responseBean.TranslationDetailBean;
import com.belnovex.docupg.model.responseBean.TranslationListBean;
import com.belnovex.docupg.model.responseBean.UploadHeadImgBean;
import com.belnovex.docupg.model.responseBean.WithDrawResponse;
import com.belnovex.docupg.model.responseBean.WsDealTotalReponse;
import com.belnovex.docupg.model.responseBean.WsDelListResponse;
import com.belnovex.docupg.model.responseBean.WsMoneyResponse;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Nothing here has an implementation: Retrofit builds a proxy from the annotations, so the paths,
 * HTTP verbs and generic return types are the whole contract. Paths have no leading slash, so they
 * resolve relative to the base URL given to Retrofit, keeping any path segment that URL ends with.
 * Returning Flowable needs an RxJava 2 call adapter factory on that Retrofit instance, or calling
 * these methods fails. Each Flowable emits one decoded response and completes, or signals an error
 * such as an HttpException for a non-2xx status.
 */
public interface MyApis {
    /**
     * This method has no parameters, so Retrofit sends the POST with an empty body. The server
     * gets only the path and whatever headers the client adds.
     */
    @POST("api/v1/cms/homePage")
    Flowable<MyHttpResponse<HomeDataBean>> getHomeData();

    /**
     * This also posts with no body and reads the reply as MeetBannerBean.
     */
    @POST("api/v1/cate/listMeetings")
    Flowable<MyHttpResponse<MeetBannerBean>> getMeetBanner();

    @POST("api/v1/cms/listWrapBanner")
    Flowable<MyHttpResponse<BannerBean>> getBanner(@Body BannerBody bannerBody);

    @POST("api/v1/cms/fullTextSearch")
    Flowable<MyHttpResponse<HomeSearchBean>> getHomeSearch(@Body HomeSearchBody body);

    /**
     * This is a no-body POST whose reply decodes as MeetingYearsBean.
     */
    @POST("api/v1/cate/getMeetingYears")
    Flowable<MyHttpResponse<MeetingYearsBean>> getMeetingYears();

    /**
     * This posts a DayHotMonthBody and reads the reply as DayHotMonthBean; the article list for
     * the same feature comes from the next method.
     */
    @POST("api/v1/cms/getYearmonths")
    Flowable<MyHttpResponse<DayHotMonthBean>> getDayHotMonth(@Body DayHotMonthBody body);

    @POST("api/v1/cms/listHotArticles")
    Flowable<MyHttpResponse<DayHotMonthArticleListBean>> getDayHotMonthArticleList(@Body DayHotMonthArticleListBody body);

    /**
     * This path is also used by getMeetingList below, with a different request type and reply
     * bean. The same server route is read here as ArticleListBean and there as MeetingListBean, so
     * each bean must hold the fields its callers use.
     */
    @POST("api/v1/cate/listMeetingArticles")
    Flowable<MyHttpResponse<ArticleListBean>> getMeetArtList(@Body MeetArtListBody body);

    @POST("api/v1/cate/listMeetingArticles")
    Flowable<MyHttpResponse<MeetingListBean>> getMeetingList(@Body MeetingListBody body);

    /**
     * BaseIdBody carries the target for loadArticle, likeit, addFavorite and subscribe. Only the
     * path decides which action the server takes on it.
     */
    @POST("api/v1/cms/loadArticle")
    Flowable<MyHttpResponse<ArticleDetailBean>> getArticleDetail(@Body BaseIdBody body);

    /**
     * This reply decodes as CommonBean, as do the other action-style calls that return no data of
     * their own.
     */
    @POST("api/v1/cms/likeit")
    Flowable<MyHttpResponse<CommonBean>> like(@Body BaseIdBody body);

    @POST("api/v1/cms/addFavorite")
    Flowable<MyHttpResponse<CommonBean>> collect(@Body BaseIdBody body);

    /**
     * Posting a comment or a reply returns a CommentListBean, not a CommonBean.
     */
    @POST("api/v1/cms/commentOrReply")
    Flowable<MyHttpResponse<CommentListBean>> commentOrReply(@Body CommentOrReplyBody body);

    /**
     * Both this password login and threeLoginBind below decode into LoginBean. The two sign-in
     * routes therefore end with the same reply type, while threeLogin itself returns
     * ThreeLoginBean.
     */
    @POST("api/v1/auth/login")
    Flowable<MyHttpResponse<LoginBean>> login(@Body LoginBody body);

    @POST("api/v1/wx/thirdPartywxlogin")
    Flowable<MyHttpResponse<ThreeLoginBean>> threeLogin(@Body ThreeLoginBody body);

    /**
     * This sends ThreeLoginBindBody under the wx prefix and yields LoginBean.
     */
    @POST("api/v1/wx/bindMember")
    Flowable<MyHttpResponse<LoginBean>> threeLoginBind(@Body ThreeLoginBindBody body);

    /**
     * This posts GetCodeBody to the sms route and reads GetCodeBean.
     */
    @POST("api/v1/sms/sendVcode")
    Flowable<MyHttpResponse<GetCodeBean>> getCode(@Body GetCodeBody get);

    @POST("api/v1/member/regist")
    Flowable<MyHttpResponse<RegisterBean>> register(@Body RegisterBody body);

    @POST("api/v1/cms/feedback")
    Flowable<MyHttpResponse<CommonBean>> feedBack(@Body FeedBackBody body);

    /**
     * This takes no argument, so the member it describes is not named in the body; only the path
     * and headers reach the server.
     */
    @POST("api/v1/memberinfo/memberDetail")
    Flowable<MyHttpResponse<MemberInfoResponse>> getUserInfo();

    @POST("api/v1/member/updateMemberInfo")
    Flowable<MyHttpResponse<CommonBean>> editInfo(@Body EditInfoBody body);

    @POST("api/v1/member/uploadHeadimg")
    Flowable<MyHttpResponse<UploadHeadImgBean>> uploadHeadImg(@Body UploadHeadImgBody body);

    /**
     * This posts a ModifyPwdRequest under memberinfo and gets only a CommonBean back.
     */
    @POST("api/v1/memberinfo/resetPassword")
    Flowable<MyHttpResponse<CommonBean>> modifyPwd(@Body ModifyPwdRequest bean);

    @POST("api/v1/member/memberQrcode")
    Flowable<MyHttpResponse<QrCodeBean>> getQrCode(@Body GetQrCodeBody body);

    /**
     * This and the next three lookups are under memberinfo, and each sends its own request type
     * for one list. fillMemberInfo then submits the chosen values.
     */
    @POST("api/v1/memberinfo/getProvinceCitys")
    Flowable<MyHttpResponse<GetProvinceCitysResponse>> getProvinceCitys(@Body GetProvinceCitysRequest bean);

    @POST("api/v1/memberinfo/getHospitalByProvinceCity")
    Flowable<MyHttpResponse<GetHospitalByProvinceCityResponse>> getHospitalByProvinceCity(@Body GetHospitalByProvinceCityRequest bean);

    @POST("api/v1/memberinfo/getDocLevCd")
    Flowable<MyHttpResponse<GetDocLevCdResponse>> getDocLevCd(@Body GetDocLevCdRequest bean);

    @POST("api/v1/memberinfo/getDeptsByHospital")
    Flowable<MyHttpResponse<GetDeptsByHospitalResponse>> getDeptsByHospital(@Body GetDeptsByHospitalRequest bean);

    /**
     * Submitting the additional member info returns CommonBean.
     */
    @POST("api/v1/memberinfo/additional")
    Flowable<MyHttpResponse<CommonBean>> fillMemberInfo(@Body FillMemberInfoRequest bean);

    /**
     * getCommon is overloaded, and Java picks the overload from the argument's static type at
     * compile time. A GetCommentBody goes to getArticleComments and a GetReplyBody goes to
     * getArticleReplys. Both decode into GetCommentBean, and a bare null argument would not
     * compile because the call is ambiguous.
     */
    @POST("api/v1/cms/getArticleComments")
    Flowable<MyHttpResponse<GetCommentBean>> getCommon(@Body GetCommentBody getCommentBody);

    @POST("api/v1/cms/getArticleReplys")
    Flowable<MyHttpResponse<GetCommentBean>> getCommon(@Body GetReplyBody body);

    /**
     * This lists the member's own comments as GetMineCommentBean.
     */
    @POST("api/v1/cms/getMyComments")
    Flowable<MyHttpResponse<GetMineCommentBean>> getMineComment(@Body GetMineCommentBody getMineCommentBody);

    @POST("api/v1/cms/getQA")
    Flowable<MyHttpResponse<FAQBean>> getFAQ(@Body FAQBody faqBody);

    /**
     * This posts ConfirmBestAnswerRequest under consultOpt and returns CommonBean.
     */
    @POST("api/v1/consultOpt/confirmBestAnswer")
    Flowable<MyHttpResponse<CommonBean>> confirmBestAnswer(@Body ConfirmBestAnswerRequest bean);

    /**
     * This is the only GET; the id goes into the URL, not a body. For example,
     * getPushMsgById("42") requests api/v1/sms/selectJGById?id=42 with the value URL-encoded. A
     * null id drops the parameter from the URL entirely.
     */
    @GET("api/v1/sms/selectJGById")
    Flowable<MyHttpResponse<GetPushMsgByIdResponse>> getPushMsgById(@Query("id") String id);

    /**
     * PagePagesizeRequest is shared by this list and myPatientList, and the same paging object
     * works for either path.
     */
    @POST("api/v1/memberinfo/selectXCstInfoExpList")
    Flowable<MyHttpResponse<AttentionMeListResponse>> attentionMeList(@Body PagePagesizeRequest bean);

    @POST("api/v1/visitor/selectXCstAuthInfoWithVisitors")
    Flowable<MyHttpResponse<AttentionMeDetailResponse>> attentionMeDetail(@Body AttentionMeDetailRequest bean);

    @POST("api/v1/visitor/selectMyXCstVisitorRltnpList")
    Flowable<MyHttpResponse<MyPatientListResponse>> myPatientList(@Body PagePagesizeRequest bean);

    /**
     * This path also serves patientInfo below, which sends PrescribeDetailReq and reads
     * PatientInfoRep. Here MyPatientDetailReq is sent and MyPatientDetailRep is read.
     */
    @POST("api/v1/visitor/selectXCstVisitorRltnp")
    Flowable<MyHttpResponse<MyPatientDetailRep>> myPatientDetail(@Body MyPatientDetailReq req);

    /**
     * prescribeList below posts the same PrescribeListReq to the same path but decodes into
     * PrescribeListRep, so one server reply has two client shapes.
     */
    @POST("api/v1/prescription/selectXPrescriptionInfoList")
    Flowable<MyHttpResponse<MyPatientPrescribeListRep>> myPatientPrescribeList(@Body PrescribeListReq req);

    /**
     * Editing a prescription returns only CommonBean, so callers get no updated record from this
     * call.
     */
    @POST("api/v1/prescription/editXPrescriptionInfo")
    Flowable<MyHttpResponse<CommonBean>> editPrescribe(@Body EditPrescribeReq req);

    @POST("api/v1/visitor/selectXCstVisitorRltnp")
    Flowable<MyHttpResponse<PatientInfoRep>> patientInfo(@Body PrescribeDetailReq req);

    /**
     * This uses the same PrescribeDetailReq as patientInfo, but under the prescription prefix.
     */
    @POST("api/v1/prescription/selectXPrescriptionInfo")
    Flowable<MyHttpResponse<PrescribeDetailRep>> prescribeDetail(@Body PrescribeDetailReq req);

    @POST("api/v1/prescription/selectXPrescriptionInfoList")
    Flowable<MyHttpResponse<PrescribeListRep>> prescribeList(@Body PrescribeListReq req);

    /**
     * This posts GetArticleListBody to cate/listArticles and reads ArticleListBean, the same bean
     * getMeetArtList uses.
     */
    @POST("api/v1/cate/listArticles")
    Flowable<MyHttpResponse<ArticleListBean>> getArticleList(@Body GetArticleListBody body);

    /**
     * Tags and the max category below are both no-body POSTs under the cate prefix.
     */
    @POST("api/v1/cate/listTags")
    Flowable<MyHttpResponse<LoreCateTagsBean>> getLoreCateTags();

    @POST("api/v1/cate/listMaxCate")
    Flowable<MyHttpResponse<MaxCateBean>> getMaxCate();

    @POST("api/v1/cms/subscribe")
    Flowable<MyHttpResponse<CommonBean>> subscribe(@Body BaseIdBody body);

    /**
     * The list, add and delete schedule calls each take their own request type. Only the list
     * returns data, while add and delete return CommonBean.
     */
    @POST("api/v1/xDoctorSchedulingInfo/getSchedulingInfoList")
    Flowable<MyHttpResponse<GetScheduleListResponse>> getScheduleList(@Body GetScheduleListRequest bean);

    @POST("api/v1/xDoctorSchedulingInfo/addSchedulingInfo")
    Flowable<MyHttpResponse<CommonBean>> addSchedule(@Body AddScheduleRequest bean);

    @POST("api/v1/xDoctorSchedulingInfo/deleteSchedulingInfo")
    Flowable<MyHttpResponse<CommonBean>> deleteSchedule(@Body DeleteScheduleRequest bean);

    /**
     * This posts WsMoneyRequest to totalMoney and reads WsMoneyResponse.
     */
    @POST("api/v1/totalMoney/totalMoney")
    Flowable<MyHttpResponse<WsMoneyResponse>> getWsMoney(@Body WsMoneyRequest bean);

    /**
     * This totals route and getWsDealList below share the consult prefix and differ only in path
     * and types.
     */
    @POST("api/v1/consult/selectConsultDetailTotal")
    Flowable<MyHttpResponse<WsDealTotalReponse>> getWsDealTotal(@Body WsDealTotalRequest bean);

    @POST("api/v1/totalMoney/gainRecord")
    Flowable<MyHttpResponse<InComeResponse>> getIncomeRecord(@Body InComeRequest bean);

    @POST("api/v1/totalMoney/myBankcard")
    Flowable<MyHttpResponse<BankCardListResponse>> getBankCardList(@Body BankCardListRequest bean);

    @POST("api/v1/totalMoney/bindBankcard")
    Flowable<MyHttpResponse<CommonBean>> bindBankCard(@Body BindBankCardRequest bean);

    /**
     * The server matches the literal path string, not the method name. Renaming the method is
     * harmless, but editing the path changes which endpoint is called.
     */
    @POST("api/v1/totalMoney/unBinkBankcard")
    Flowable<MyHttpResponse<CommonBean>> unBindBancCard(@Body UnBindBankCardRequest bean);

    /**
     * getWsType below posts to this same path with a different request type and decodes the reply
     * as GetWsTypeResponse instead of BankCdListResponse.
     */
    @POST("api/v1/totalMoney/wxssCdList")
    Flowable<MyHttpResponse<BankCdListResponse>> getBankCdList(@Body BankCdListRequest bean);

    /**
     * Unlike the other money actions, a withdrawal returns its own WithDrawResponse.
     */
    @POST("api/v1/totalMoney/withdrawDeposit")
    Flowable<MyHttpResponse<WithDrawResponse>> withDraw(@Body WithDrawRequest bean);

    @POST("api/v1/consult/selectConsultDetail")
    Flowable<MyHttpResponse<WsDelListResponse>> getWsDealList(@Body WsDelListRequest bean);

    /**
     * This posts TranslationListRequest and reads TranslationListBean.
     */
    @POST("api/v1/xtranslateinfo/selectXTranslateInfoList")
    Flowable<MyHttpResponse<TranslationListBean>> getTranslateList(@Body TranslationListRequest bean);

    /**
     * TranslationDetailAndOrdersRequest is sent both here, to read one record, and by
     * orderTranslate, to update it. The path alone decides between reading and changing.
     */
    @POST("api/v1/xtranslateinfo/selectXTranslateInfo")
    Flowable<MyHttpResponse<TranslationDetailBean>> getTranslateDetail(@Body TranslationDetailAndOrdersRequest bean);

    @POST("api/v1/xtranslateinfo/updateXTranslateInfo")
    Flowable<MyHttpResponse<CommonBean>> orderTranslate(@Body TranslationDetailAndOrdersRequest bean);

    /**
     * This path ends like the prescription list path but lives under the tagInfo prefix, so it is
     * a separate endpoint with its own request and reply types.
     */
    @POST("api/v1/tagInfo/selectXPrescriptionInfoList")
    Flowable<MyHttpResponse<TagListResponse>> getTagList(@Body TagListRequest bean);

    /**
     * Submitting tags returns CommonBean.
     */
    @POST("api/v1/tagInfo/tagging")
    Flowable<MyHttpResponse<CommonBean>> submitTag(@Body SubmitTagRequest bean);

    /**
     * This shares the wxssCdList path with getBankCdList. Keep the path string in step if either
     * use changes.
     */
    @POST("api/v1/totalMoney/wxssCdList")
    Flowable<MyHttpResponse<GetWsTypeResponse>> getWsType(@Body GetWsTypeRequest bean);
}
