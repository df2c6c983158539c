/*
 * Sends every network request through one object. Each method passes the caller's body, or an id
 * string, to the method of the same name on the injected HttpHelper, and returns that helper's
 * Flowable unchanged. The class implements both HttpHelper and DBHelper, so one DataManager can be
 * handed to any code that expects either interface. Nothing here transforms, caches, retries or
 * schedules a request. Threading, error handling and when a request actually runs therefore depend
 * on the helper's Flowable and on whoever subscribes to it. Both helpers are set only in the
 * constructor and every call shares them.
 */
package com.belnovex.docupg.model.db;

import com.belnovex.docupg.model.http.HttpHelper;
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

public class DataManager implements HttpHelper, DBHelper{

    /**
     * Every delegating method below reads this field at call time. If it is null, the call throws
     * NullPointerException instead of returning a Flowable.
     */
    HttpHelper mHttpHelper;

    /**
     * The database helper is stored beside the HTTP one. The request methods below go only to
     * mHttpHelper, so swapping this helper changes none of their results.
     */
    DBHelper mDbHelper;

    /**
     * Stores both helpers as given, with no null checks. A null HttpHelper is accepted here and
     * fails with NullPointerException only when a request method is first called. The parameter
     * mDbHelper shadows the field, which is why that assignment needs this. and the mHttpHelper
     * one does not.
     */
    public DataManager(HttpHelper httpHelper, DBHelper mDbHelper) {
        mHttpHelper = httpHelper;
        this.mDbHelper = mDbHelper;
    }


    /**
     * Returns the helper's Flowable as is, so server or network errors reach the subscriber
     * through that Flowable. If the helper throws instead of returning an error Flowable, the
     * exception propagates straight out of this call, because nothing here catches it.
     */
    @Override
    public Flowable<MyHttpResponse<LoginBean>> login(LoginBody body) {
        return mHttpHelper.login(body);
    }

    /**
     * This takes a ThreeLoginBindBody but yields the same LoginBean type as login, so one piece of
     * code can read either result. threeLogin below returns ThreeLoginBean instead.
     */
    @Override
    public Flowable<MyHttpResponse<LoginBean>> threeLoginBind(ThreeLoginBindBody body) {
        return mHttpHelper.threeLoginBind(body);
    }

    @Override
    public Flowable<MyHttpResponse<ThreeLoginBean>> threeLogin(ThreeLoginBody body) {
        return mHttpHelper.threeLogin(body);
    }

    @Override
    public Flowable<MyHttpResponse<RegisterBean>> register(RegisterBody body) {
        return mHttpHelper.register(body);
    }

    /**
     * No order among getCode, register and login is enforced in this class. Any sequence the
     * server needs, and any values carried from one response into the next body, must be handled
     * by the caller.
     */
    @Override
    public Flowable<MyHttpResponse<GetCodeBean>> getCode(GetCodeBody body) {
        return mHttpHelper.getCode(body);
    }

    /**
     * The province, hospital, level and department lookups are separate requests. Nothing here
     * feeds one result into the next body, so a caller chaining them must build each request from
     * the previous response itself.
     */
    @Override
    public Flowable<MyHttpResponse<GetProvinceCitysResponse>> getProvinceCitys(GetProvinceCitysRequest body) {
        return mHttpHelper.getProvinceCitys(body);
    }

    @Override
    public Flowable<MyHttpResponse<GetHospitalByProvinceCityResponse>> getHospitalByProvinceCity(GetHospitalByProvinceCityRequest body) {
        return mHttpHelper.getHospitalByProvinceCity(body);
    }

    @Override
    public Flowable<MyHttpResponse<GetDocLevCdResponse>> getDocLevCd(GetDocLevCdRequest body) {
        return mHttpHelper.getDocLevCd(body);
    }

    @Override
    public Flowable<MyHttpResponse<GetDeptsByHospitalResponse>> getDeptsByHospital(GetDeptsByHospitalRequest body) {
        return mHttpHelper.getDeptsByHospital(body);
    }

    @Override
    public Flowable<MyHttpResponse<BannerBean>> getBanner(BannerBody body) {
        return mHttpHelper.getBanner(body);
    }

    /**
     * Takes no body, so the request carries only what the helper supplies itself. The same holds
     * for getUserInfo, getMeetBanner, getLoreCateTags, getMaxCate and getMeetingYears.
     */
    @Override
    public Flowable<MyHttpResponse<HomeDataBean>> getHomeData() {
        return mHttpHelper.getHomeData();
    }

    @Override
    public Flowable<MyHttpResponse<HomeSearchBean>> getHomeSearch(HomeSearchBody body) {
        return mHttpHelper.getHomeSearch(body);
    }

    /**
     * This is unrelated to RxJava's Flowable.subscribe. It only returns the helper's Flowable, and
     * the caller still has to subscribe to that Flowable to receive the CommonBean result.
     */
    @Override
    public Flowable<MyHttpResponse<CommonBean>> subscribe(BaseIdBody body) {
        return mHttpHelper.subscribe(body);
    }

    @Override
    public Flowable<MyHttpResponse<MemberInfoResponse>> getUserInfo() {
        return mHttpHelper.getUserInfo();
    }

    /**
     * Takes the same BaseIdBody type as subscribe, collect and like, so one body built for an item
     * can be passed to all four calls.
     */
    @Override
    public Flowable<MyHttpResponse<ArticleDetailBean>> getArticleDetail(BaseIdBody body) {
        return mHttpHelper.getArticleDetail(body);
    }

    /**
     * First of two getCommon overloads, both returning GetCommentBean. Java picks between this one
     * and the GetReplyBody version by the argument's static type at compile time. For example,
     * getCommon(null) matches both and does not compile, so a null must be cast to one of the two
     * body types.
     */
    @Override
    public Flowable<MyHttpResponse<GetCommentBean>> getCommon(GetCommentBody body) {
        return mHttpHelper.getCommon(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> collect(BaseIdBody body) {
        return mHttpHelper.collect(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> like(BaseIdBody body) {
        return mHttpHelper.like(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommentListBean>> commentOrReply(CommentOrReplyBody body) {
        return mHttpHelper.commentOrReply(body);
    }

    /**
     * The reply overload of getCommon: any expression typed GetReplyBody selects this method, even
     * though the result type is the same GetCommentBean as the comment overload above.
     */
    @Override
    public Flowable<MyHttpResponse<GetCommentBean>> getCommon(GetReplyBody body) {
        return mHttpHelper.getCommon(body);
    }

    @Override
    public Flowable<MyHttpResponse<GetMineCommentBean>> getMineComment(GetMineCommentBody body) {
        return mHttpHelper.getMineComment(body);
    }

    @Override
    public Flowable<MyHttpResponse<UploadHeadImgBean>> uploadHeadImg(UploadHeadImgBody body) {
        return mHttpHelper.uploadHeadImg(body);
    }

    @Override
    public Flowable<MyHttpResponse<QrCodeBean>> getQrCode(GetQrCodeBody body) {
        return mHttpHelper.getQrCode(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> editInfo(EditInfoBody body) {
        return mHttpHelper.editInfo(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> feedBack(FeedBackBody body) {
        return mHttpHelper.feedBack(body);
    }

    @Override
    public Flowable<MyHttpResponse<FAQBean>> getFAQ(FAQBody body) {
        return mHttpHelper.getFAQ(body);
    }

    @Override
    public Flowable<MyHttpResponse<MeetBannerBean>> getMeetBanner() {
        return mHttpHelper.getMeetBanner();
    }

    /**
     * Returns the same ArticleListBean type as getArticleList further down, so code that reads an
     * ArticleListBean can take either result. The two calls differ only in their request body
     * type.
     */
    @Override
    public Flowable<MyHttpResponse<ArticleListBean>> getMeetArtList(MeetArtListBody body) {
        return mHttpHelper.getMeetArtList(body);
    }

    @Override
    public Flowable<MyHttpResponse<DayHotMonthBean>> getDayHotMonth(DayHotMonthBody body) {
        return mHttpHelper.getDayHotMonth(body);
    }

    @Override
    public Flowable<MyHttpResponse<DayHotMonthArticleListBean>> getDayHotMonthArticleList(DayHotMonthArticleListBody body) {
        return mHttpHelper.getDayHotMonthArticleList(body);
    }

    @Override
    public Flowable<MyHttpResponse<LoreCateTagsBean>> getLoreCateTags() {
        return mHttpHelper.getLoreCateTags();
    }

    @Override
    public Flowable<MyHttpResponse<ArticleListBean>> getArticleList(GetArticleListBody body) {
        return mHttpHelper.getArticleList(body);
    }

    @Override
    public Flowable<MyHttpResponse<MaxCateBean>> getMaxCate() {
        return mHttpHelper.getMaxCate();
    }

    @Override
    public Flowable<MyHttpResponse<MeetingYearsBean>> getMeetingYears() {
        return mHttpHelper.getMeetingYears();
    }

    @Override
    public Flowable<MyHttpResponse<MeetingListBean>> getMeetingList(MeetingListBody body) {
        return mHttpHelper.getMeetingList(body);
    }

    @Override
    public Flowable<MyHttpResponse<WsDelListResponse>> getWsDealList(WsDelListRequest body) {
        return mHttpHelper.getWsDealList(body);
    }

    @Override
    public Flowable<MyHttpResponse<WsDealTotalReponse>> getWsDealTotal(WsDealTotalRequest body) {
        return mHttpHelper.getWsDealTotal(body);
    }

    @Override
    public Flowable<MyHttpResponse<WsMoneyResponse>> getWsMoney(WsMoneyRequest body) {
        return mHttpHelper.getWsMoney(body);
    }

    @Override
    public Flowable<MyHttpResponse<InComeResponse>> getIncomeRecord(InComeRequest body) {
        return mHttpHelper.getIncomeRecord(body);
    }

    @Override
    public Flowable<MyHttpResponse<GetWsTypeResponse>> getWsType(GetWsTypeRequest body) {
        return mHttpHelper.getWsType(body);
    }

    /**
     * Returns only a CommonBean, and this class keeps no copy of earlier results. After
     * bindBankCard or unBindBancCard, a card list obtained earlier from getBankCardList is not
     * updated and must be requested again.
     */
    @Override
    public Flowable<MyHttpResponse<CommonBean>> bindBankCard(BindBankCardRequest body) {
        return mHttpHelper.bindBankCard(body);
    }

    @Override
    public Flowable<MyHttpResponse<BankCardListResponse>> getBankCardList(BankCardListRequest body) {
        return mHttpHelper.getBankCardList(body);
    }

    /**
     * Each call is delegated directly. Two calls to withDraw reach the helper twice, because
     * nothing here de-duplicates them, so repeated submissions have to be prevented by the caller.
     */
    @Override
    public Flowable<MyHttpResponse<WithDrawResponse>> withDraw(WithDrawRequest body) {
        return mHttpHelper.withDraw(body);
    }

    @Override
    public Flowable<MyHttpResponse<BankCdListResponse>> getBankCdList(BankCdListRequest body) {
        return mHttpHelper.getBankCdList(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> confirmBestAnswer(ConfirmBestAnswerRequest body) {
        return mHttpHelper.confirmBestAnswer(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> unBindBancCard(UnBindBankCardRequest body) {
        return mHttpHelper.unBindBancCard(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> fillMemberInfo(FillMemberInfoRequest body) {
        return mHttpHelper.fillMemberInfo(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> modifyPwd(ModifyPwdRequest body) {
        return mHttpHelper.modifyPwd(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> addSchedule(AddScheduleRequest body) {
        return mHttpHelper.addSchedule(body);
    }

    @Override
    public Flowable<MyHttpResponse<GetScheduleListResponse>> getScheduleList(GetScheduleListRequest body) {
        return mHttpHelper.getScheduleList(body);
    }

    /**
     * Like addSchedule, deleteSchedule returns a CommonBean, and no schedule state is held here. A
     * list fetched earlier with getScheduleList stays as it was until getScheduleList is called
     * again.
     */
    @Override
    public Flowable<MyHttpResponse<CommonBean>> deleteSchedule(DeleteScheduleRequest body) {
        return mHttpHelper.deleteSchedule(body);
    }

    /**
     * The only method that takes a bare String rather than a request body. The id is forwarded
     * with no null or empty check, so the helper alone decides what such an id produces.
     */
    @Override
    public Flowable<MyHttpResponse<GetPushMsgByIdResponse>> getPushMsgById(String id) {
        return mHttpHelper.getPushMsgById(id);
    }

    @Override
    public Flowable<MyHttpResponse<TranslationListBean>> getTranslateList(TranslationListRequest body) {
        return mHttpHelper.getTranslateList(body);
    }

    /**
     * getTranslateDetail and orderTranslate accept the same TranslationDetailAndOrdersRequest
     * type, so one instance can be passed to both calls.
     */
    @Override
    public Flowable<MyHttpResponse<TranslationDetailBean>> getTranslateDetail(TranslationDetailAndOrdersRequest body) {
        return mHttpHelper.getTranslateDetail(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> orderTranslate(TranslationDetailAndOrdersRequest body) {
        return mHttpHelper.orderTranslate(body);
    }

    @Override
    public Flowable<MyHttpResponse<CommonBean>> editPrescribe(EditPrescribeReq req) {
        return mHttpHelper.editPrescribe(req);
    }

    @Override
    public Flowable<MyHttpResponse<PrescribeListRep>> prescribeList(PrescribeListReq req) {
        return mHttpHelper.prescribeList(req);
    }

    /**
     * PrescribeDetailReq also drives patientInfo below. The same request object yields a
     * PrescribeDetailRep or a PatientInfoRep depending on which method is called.
     */
    @Override
    public Flowable<MyHttpResponse<PrescribeDetailRep>> prescribeDetail(PrescribeDetailReq req) {
        return mHttpHelper.prescribeDetail(req);
    }

    @Override
    public Flowable<MyHttpResponse<PatientInfoRep>> patientInfo(PrescribeDetailReq req) {
        return mHttpHelper.patientInfo(req);
    }

    /**
     * myPatientList and attentionMeList both take PagePagesizeRequest, and its paging values pass
     * through untouched. Any range check, for example on a page of 0 or a negative page size,
     * happens beyond this class.
     */
    @Override
    public Flowable<MyHttpResponse<MyPatientListResponse>> myPatientList(PagePagesizeRequest req) {
        return mHttpHelper.myPatientList(req);
    }

    @Override
    public Flowable<MyHttpResponse<AttentionMeListResponse>> attentionMeList(PagePagesizeRequest req) {
        return mHttpHelper.attentionMeList(req);
    }

    @Override
    public Flowable<MyHttpResponse<AttentionMeDetailResponse>> attentionMeDetail(AttentionMeDetailRequest req) {
        return mHttpHelper.attentionMeDetail(req);
    }

    @Override
    public Flowable<MyHttpResponse<MyPatientDetailRep>> myPatientDetail(MyPatientDetailReq req) {
        return mHttpHelper.myPatientDetail(req);
    }

    /**
     * Shares PrescribeListReq with prescribeList but yields MyPatientPrescribeListRep instead of
     * PrescribeListRep. Because the two methods have different names, a given request object
     * reaches whichever one is called.
     */
    @Override
    public Flowable<MyHttpResponse<MyPatientPrescribeListRep>> myPatientPrescribeList(PrescribeListReq req) {
        return mHttpHelper.myPatientPrescribeList(req);
    }

    @Override
    public Flowable<MyHttpResponse<TagListResponse>> getTagList(TagListRequest body) {
        return mHttpHelper.getTagList(body);
    }

    /**
     * Returns a CommonBean, and DataManager holds no tag state between getTagList and submitTag.
     * Any tags the caller chose must therefore travel inside the SubmitTagRequest itself.
     */
    @Override
    public Flowable<MyHttpResponse<CommonBean>> submitTag(SubmitTagRequest body) {
        return mHttpHelper.submitTag(body);
    }
}
