/*
 * Implements HttpHelper by handing every call straight to the injected MyApis instance, so callers
 * depend on HttpHelper while the endpoint definitions live in MyApis. Each method passes its
 * single argument, or nothing, to the MyApis method of the same name and returns that Flowable
 * unchanged, with the MyHttpResponse wrapper exactly as MyApis declares it. No thread switching,
 * retry, caching, logging or error mapping happens here, so any of that belongs to the subscribers
 * or to MyApis. The only state is the MyApis reference set in the constructor, which Dagger
 * supplies through RetrofitHelper_Factory, and the methods do not depend on being called in any
 * order.
 */
package com.belnovex.docupg.model.http;

import com.belnovex.docupg.model.http.api.MyApis;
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

import javax.inject.Inject;

/**
 * Every method is a one-line pass-through. Adding a method to HttpHelper requires an override
 * here, and by the pattern of this class that override forwards to a MyApis method with the same
 * name and argument type.
 */
public class RetrofitHelper implements HttpHelper {

    /**
     * Set only by the constructor and read by every forwarding method. It is not final, but
     * nothing in this class reassigns it, so all calls go through the same MyApis instance.
     */
    private MyApis mMyApiService;

    @Inject
    public RetrofitHelper(MyApis mMyApiService) {
        this.mMyApiService = mMyApiService;
    }

    /**
     * Returns the MyApis Flowable directly. The LoginBean inside MyHttpResponse is whatever MyApis
     * yields, and nothing here inspects the response code or the body.
     */
    @Override
    public Flowable<MyHttpResponse<LoginBean>> login(LoginBody body) {
        return mMyApiService.login(body);
    }

    /**
     * threeLoginBind answers with the same LoginBean type as login, while threeLogin below answers
     * with ThreeLoginBean, so code consuming the two results has to handle different types.
     */
    @Override
    public Flowable<MyHttpResponse<LoginBean>> threeLoginBind(ThreeLoginBindBody body) {
        return mMyApiService.threeLoginBind(body);
    }

    @Override
    public Flowable<MyHttpResponse<ThreeLoginBean>> threeLogin(ThreeLoginBody body) {
        return mMyApiService.threeLogin(body);
    }

    /**
     * register and getCode each take their own body type and return their own bean. The body
     * reaches MyApis unmodified, so any field validation must happen before the call.
     */
    @Override
    public Flowable<MyHttpResponse<RegisterBean>> register(RegisterBody body) {
        return mMyApiService.register(body);
    }

    @Override
    public Flowable<MyHttpResponse<GetCodeBean>> getCode(GetCodeBody body) {

        return mMyApiService.getCode(body);
    }

    /**
     * The four lookups that follow (province and city, hospital, doctor level, departments) each
     * pair a dedicated request type with a dedicated response type. They map one to one onto
     * MyApis methods with the same names.
     */
    @Override
    public Flowable<MyHttpResponse<GetProvinceCitysResponse>> getProvinceCitys(GetProvinceCitysRequest request) {
        return mMyApiService.getProvinceCitys(request);
    }


    @Override
    public Flowable<MyHttpResponse<GetHospitalByProvinceCityResponse>> getHospitalByProvinceCity(GetHospitalByProvinceCityRequest request) {
        return mMyApiService.getHospitalByProvinceCity(request);
    }

    @Override
    public Flowable<MyHttpResponse<GetDocLevCdResponse>> getDocLevCd(GetDocLevCdRequest request) {
        return mMyApiService.getDocLevCd(request);
    }

    @Override
    public Flowable<MyHttpResponse<GetDeptsByHospitalResponse>> getDeptsByHospital(GetDeptsByHospitalRequest request) {
        return mMyApiService.getDeptsByHospital(request);
    }


    @Override
    public Flowable<MyHttpResponse<BannerBean>> getBanner(BannerBody body) {
        return mMyApiService.getBanner(body);
    }

    /**
     * Takes no argument, so nothing from the caller reaches MyApis for this call. The same holds
     * for getUserInfo, getMeetBanner, getLoreCateTags, getMaxCate and getMeetingYears.
     */
    @Override
    public Flowable<MyHttpResponse<HomeDataBean>> getHomeData() {
        return mMyApiService.getHomeData();
    }

    @Override
    public Flowable<MyHttpResponse<HomeSearchBean>> getHomeSearch(HomeSearchBody body) {
        return mMyApiService.getHomeSearch(body);
    }

    /**
     * subscribe, collect and like all take a BaseIdBody and return CommonBean, so only the method
     * called tells them apart. getArticleDetail uses the same body type but returns
     * ArticleDetailBean.
     */
    @Override
    public Flowable<MyHttpResponse<CommonBean>> subscribe(BaseIdBody body) {
        return mMyApiService.subscribe(body);
    }

    @Override
    public Flowable<MyHttpResponse<MemberInfoResponse>> getUserInfo() {
        return mMyApiService.getUserInfo();
    }

    @Override
    public Flowable<MyHttpResponse<ArticleDetailBean>> getArticleDetail(BaseIdBody body) {
        return mMyApiService.getArticleDetail(body);
    }

    /**
     * One of two getCommon overloads. Java picks this one at compile time when the argument's
     * static type is GetCommentBody, and picks the other when it is GetReplyBody. Both return
     * GetCommentBean, so callers get the same response type whichever body they send.
     */
    @Override
    public Flowable<MyHttpResponse<GetCommentBean>> getCommon(GetCommentBody body) {
        return mMyApiService.getCommon(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> collect(BaseIdBody body) {
        return mMyApiService.collect(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> like(BaseIdBody body) {
        return mMyApiService.like(body);
    }

    /**
     * Unlike the getCommon calls around it, this one returns CommentListBean rather than
     * GetCommentBean. The result of posting therefore has a different shape from the result of
     * fetching.
     */
    @Override
    public Flowable<MyHttpResponse<CommentListBean>> commentOrReply(CommentOrReplyBody body) {
        return mMyApiService.commentOrReply(body);
    }

    /**
     * Overload for GetReplyBody. Its call to mMyApiService.getCommon is also resolved by static
     * type, so it reaches the MyApis overload that takes a GetReplyBody.
     */
    @Override
    public Flowable<MyHttpResponse<GetCommentBean>> getCommon(GetReplyBody body) {
        return mMyApiService.getCommon(body);
    }

    @Override
    public Flowable<MyHttpResponse<GetMineCommentBean>> getMineComment(GetMineCommentBody body) {
        return mMyApiService.getMineComment(body);
    }

    /**
     * uploadHeadImg, getQrCode, editInfo and feedBack each forward one body object. editInfo and
     * feedBack only return CommonBean, while the other two return their own beans.
     */
    @Override
    public Flowable<MyHttpResponse<UploadHeadImgBean>> uploadHeadImg(UploadHeadImgBody body) {
        return mMyApiService.uploadHeadImg(body);
    }

    @Override
    public Flowable<MyHttpResponse<QrCodeBean>> getQrCode(GetQrCodeBody body) {
        return mMyApiService.getQrCode(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> editInfo(EditInfoBody body) {
        return mMyApiService.editInfo(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> feedBack(FeedBackBody body) {
        return mMyApiService.feedBack(body);
    }

    @Override
    public Flowable<MyHttpResponse<FAQBean>> getFAQ(FAQBody body) {
        return mMyApiService.getFAQ(body);
    }

    @Override
    public Flowable<MyHttpResponse<MeetBannerBean>> getMeetBanner() {
        return mMyApiService.getMeetBanner();
    }

    /**
     * getMeetArtList and getArticleList below send different request bodies but both return
     * ArticleListBean, so one list-handling path on the caller side can consume either result.
     */
    @Override
    public Flowable<MyHttpResponse<ArticleListBean>> getMeetArtList(MeetArtListBody body) {
        return mMyApiService.getMeetArtList(body);
    }

    /**
     * getDayHotMonth and getDayHotMonthArticleList come as a pair with separate body and bean
     * types. They are independent calls here, and neither one feeds the other.
     */
    @Override
    public Flowable<MyHttpResponse<DayHotMonthBean>> getDayHotMonth(DayHotMonthBody body) {
        return mMyApiService.getDayHotMonth(body);
    }

    @Override
    public Flowable<MyHttpResponse<DayHotMonthArticleListBean>> getDayHotMonthArticleList(DayHotMonthArticleListBody body) {
        return mMyApiService.getDayHotMonthArticleList(body);
    }

    @Override
    public Flowable<MyHttpResponse<LoreCateTagsBean>> getLoreCateTags() {
        return mMyApiService.getLoreCateTags();
    }

    @Override
    public Flowable<MyHttpResponse<ArticleListBean>> getArticleList(GetArticleListBody body) {
        return mMyApiService.getArticleList(body);
    }

    @Override
    public Flowable<MyHttpResponse<MaxCateBean>> getMaxCate() {
        return mMyApiService.getMaxCate();
    }

    @Override
    public Flowable<MyHttpResponse<MeetingYearsBean>> getMeetingYears() {
        return mMyApiService.getMeetingYears();
    }

    @Override
    public Flowable<MyHttpResponse<MeetingListBean>> getMeetingList(MeetingListBody body) {
        return mMyApiService.getMeetingList(body);
    }

    /**
     * These five methods (deal list, deal total, money, income record and type) each use a
     * matching request and response pair. The names of the request and response classes are used
     * exactly as MyApis declares them.
     */
    @Override
    public Flowable<MyHttpResponse<WsDelListResponse>> getWsDealList(WsDelListRequest request) {
        return mMyApiService.getWsDealList(request);
    }

    @Override
    public Flowable<MyHttpResponse<WsDealTotalReponse>> getWsDealTotal(WsDealTotalRequest request) {
        return mMyApiService.getWsDealTotal(request);
    }

    @Override
    public Flowable<MyHttpResponse<WsMoneyResponse>> getWsMoney(WsMoneyRequest request) {
        return mMyApiService.getWsMoney(request);
    }

    @Override
    public Flowable<MyHttpResponse<InComeResponse>> getIncomeRecord(InComeRequest request) {
        return mMyApiService.getIncomeRecord(request);
    }

    @Override
    public Flowable<MyHttpResponse<GetWsTypeResponse>> getWsType(GetWsTypeRequest request) {
        return mMyApiService.getWsType(request);
    }

    /**
     * bindBankCard returns only CommonBean, so a caller that needs the updated card set has to
     * call getBankCardList separately afterwards.
     */
    @Override
    public Flowable<MyHttpResponse<CommonBean>> bindBankCard(BindBankCardRequest request) {
        return mMyApiService.bindBankCard(request);
    }

    @Override
    public Flowable<MyHttpResponse<BankCardListResponse>> getBankCardList(BankCardListRequest request) {
        return mMyApiService.getBankCardList(request);
    }

    /**
     * withDraw and getBankCdList forward their request objects unchanged, and their responses come
     * back in their own types with no conversion here.
     */
    @Override
    public Flowable<MyHttpResponse<WithDrawResponse>> withDraw(WithDrawRequest request) {
        return mMyApiService.withDraw(request);
    }

    @Override
    public Flowable<MyHttpResponse<BankCdListResponse>> getBankCdList(BankCdListRequest request) {
        return mMyApiService.getBankCdList(request);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> confirmBestAnswer(ConfirmBestAnswerRequest request) {
        return mMyApiService.confirmBestAnswer(request);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> unBindBancCard(UnBindBankCardRequest request) {
        return mMyApiService.unBindBancCard(request);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> fillMemberInfo(FillMemberInfoRequest request) {
        return mMyApiService.fillMemberInfo(request);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> modifyPwd(ModifyPwdRequest request) {
        return mMyApiService.modifyPwd(request);
    }

    /**
     * addSchedule and deleteSchedule return only CommonBean. The schedule contents come from
     * getScheduleList, so a caller refreshes by calling it again after a change.
     */
    @Override
    public Flowable<MyHttpResponse<CommonBean>> addSchedule(AddScheduleRequest request) {
        return mMyApiService.addSchedule(request);
    }

    @Override
    public Flowable<MyHttpResponse<GetScheduleListResponse>> getScheduleList(GetScheduleListRequest request) {
        return mMyApiService.getScheduleList(request);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> deleteSchedule(DeleteScheduleRequest request) {
        return mMyApiService.deleteSchedule(request);
    }

    /**
     * Unlike the other calls, this takes a plain String instead of a request body object and
     * passes it through untouched. An empty or null string reaches MyApis as given.
     */
    @Override
    public Flowable<MyHttpResponse<GetPushMsgByIdResponse>> getPushMsgById(String request) {
        return mMyApiService.getPushMsgById(request);
    }

    @Override
    public Flowable<MyHttpResponse<TranslationListBean>> getTranslateList(TranslationListRequest request) {
        return mMyApiService.getTranslateList(request);
    }

    /**
     * getTranslateDetail and orderTranslate share the TranslationDetailAndOrdersRequest type, so
     * one request object can be built once and handed to both. They still differ in response type.
     */
    @Override
    public Flowable<MyHttpResponse<TranslationDetailBean>> getTranslateDetail(TranslationDetailAndOrdersRequest request) {
        return mMyApiService.getTranslateDetail(request);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> orderTranslate(TranslationDetailAndOrdersRequest request) {
        return mMyApiService.orderTranslate(request);
    }

    /**
     * editPrescribe returns only CommonBean, while prescribeList and prescribeDetail below return
     * their own types.
     */
    @Override
    public Flowable<MyHttpResponse<CommonBean>> editPrescribe(EditPrescribeReq req) {
        return mMyApiService.editPrescribe(req);
    }

    @Override
    public Flowable<MyHttpResponse<PrescribeListRep>> prescribeList(PrescribeListReq req) {
        return mMyApiService.prescribeList(req);
    }

    @Override
    public Flowable<MyHttpResponse<PrescribeDetailRep>> prescribeDetail(PrescribeDetailReq req) {
        return mMyApiService.prescribeDetail(req);
    }

    /**
     * patientInfo takes the same PrescribeDetailReq as prescribeDetail but returns PatientInfoRep.
     * A single request object can therefore drive both calls.
     */
    @Override
    public Flowable<MyHttpResponse<PatientInfoRep>> patientInfo(PrescribeDetailReq req) {
        return mMyApiService.patientInfo(req);
    }

    /**
     * myPatientList and attentionMeList both take a PagePagesizeRequest. Paging values set on that
     * object go straight through to MyApis, and nothing is defaulted or checked here.
     */
    @Override
    public Flowable<MyHttpResponse<MyPatientListResponse>> myPatientList(PagePagesizeRequest request) {
        return mMyApiService.myPatientList(request);
    }

    @Override
    public Flowable<MyHttpResponse<AttentionMeListResponse>> attentionMeList(PagePagesizeRequest request) {
        return mMyApiService.attentionMeList(request);
    }

    @Override
    public Flowable<MyHttpResponse<AttentionMeDetailResponse>> attentionMeDetail(AttentionMeDetailRequest request) {
        return mMyApiService.attentionMeDetail(request);
    }

    @Override
    public Flowable<MyHttpResponse<MyPatientDetailRep>> myPatientDetail(MyPatientDetailReq req) {
        return mMyApiService.myPatientDetail(req);
    }

    /**
     * Reuses PrescribeListReq, the same request type as prescribeList, but returns
     * MyPatientPrescribeListRep. The two calls share a request shape and differ in their
     * responses.
     */
    @Override
    public Flowable<MyHttpResponse<MyPatientPrescribeListRep>> myPatientPrescribeList(PrescribeListReq req) {
        return mMyApiService.myPatientPrescribeList(req);
    }

    /**
     * getTagList reads tags with a TagListRequest, and submitTag sends a SubmitTagRequest and gets
     * back only CommonBean.
     */
    @Override
    public Flowable<MyHttpResponse<TagListResponse>> getTagList(TagListRequest request) {
        return mMyApiService.getTagList(request);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> submitTag(SubmitTagRequest request) {
        return mMyApiService.submitTag(request);
    }


}
