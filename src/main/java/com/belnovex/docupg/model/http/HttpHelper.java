/*
 * Declares the client-side contract for every server call the app makes. Each method takes a
 * request-body object, a single id string, or nothing, and returns a Flowable that emits a
 * MyHttpResponse wrapping a typed response bean. Callers subscribe to these Flowables, for example
 * with a CommonSubscriber subclass, which sends failures to a BaseView. Many write-style calls,
 * such as collect, like, feedBack, addSchedule, deleteSchedule, bindBankCard, submitTag and
 * editPrescribe, share CommonBean as their result type. So a caller that needs more than a success
 * or failure outcome must use one of the calls with a dedicated response bean.
 */
package com.belnovex.docupg.model.http;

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

/**
 * getCommon is overloaded, and the Java compiler picks the comment or reply variant from the
 * static type of the body passed. Both variants return GetCommentBean, so one result handler can
 * serve both. A bare null argument would be ambiguous and would not compile. Several calls share
 * one request type: patientInfo and prescribeDetail both take PrescribeDetailReq, attentionMeList
 * and myPatientList both take PagePagesizeRequest, and orderTranslate and getTranslateDetail both
 * take TranslationDetailAndOrdersRequest. Changing one of those request classes therefore affects
 * every call that uses it.
 */
public interface HttpHelper {

    /********************************************
     *                 公共接口
     ********************************************/

    /**
     * 登录接口
     */
    Flowable<MyHttpResponse<LoginBean>> login(LoginBody loginBody);

    /**
     * 注册接口
     */
    Flowable<MyHttpResponse<RegisterBean>> register(RegisterBody registerBody);

    /**
     * 首页搜索
     */
    Flowable<MyHttpResponse<HomeSearchBean>> getHomeSearch(HomeSearchBody homeSearchBody);


    /**
     * 获取首页数据
     */
    Flowable<MyHttpResponse<HomeDataBean>> getHomeData();

    /**
     * 获取资讯分类列表
     */
    Flowable<MyHttpResponse<MaxCateBean>> getMaxCate();

    /**
     * 获取banner
     */
    Flowable<MyHttpResponse<BannerBean>> getBanner(BannerBody bannerBody);

    /**
     * 获取资讯列表
     */
    Flowable<MyHttpResponse<ArticleListBean>> getArticleList(GetArticleListBody getArticleListBody);

    /**
     * 获取资讯详情
     */
    Flowable<MyHttpResponse<ArticleDetailBean>> getArticleDetail(BaseIdBody baseIdBody);

    /**
     * 获取常见问题
     */

    Flowable<MyHttpResponse<FAQBean>> getFAQ(FAQBody faqBody);

    /**
     * 收藏
     */
    Flowable<MyHttpResponse<CommonBean>> collect(BaseIdBody baseIdBody);

    /**
     * 点赞
     */
    Flowable<MyHttpResponse<CommonBean>> like(BaseIdBody baseIdBody);

    /**
     * 订阅
     */
    Flowable<MyHttpResponse<CommonBean>> subscribe(BaseIdBody baseIdBody);

    /**
     * 获取评论
     */
    Flowable<MyHttpResponse<GetCommentBean>> getCommon(GetCommentBody getCommentBody);

    /**
     * 获取评论 --回复
     */
    Flowable<MyHttpResponse<GetCommentBean>> getCommon(GetReplyBody getReplyBody);

    /**
     * 获取我的评论
     */
    Flowable<MyHttpResponse<GetMineCommentBean>> getMineComment(GetMineCommentBody getMineCommentBody);

    /**
     * 意见反馈
     */
    Flowable<MyHttpResponse<CommonBean>> feedBack(FeedBackBody feedBackBody);

    /**
     * 获取验证码
     */
    Flowable<MyHttpResponse<GetCodeBean>> getCode(GetCodeBody getCodeBody);


    /**
     * 获取二维码
     */
    Flowable<MyHttpResponse<QrCodeBean>> getQrCode(GetQrCodeBody getQrCodeBody);

    /**
     * 获取近期会议banner图
     */
    Flowable<MyHttpResponse<MeetBannerBean>> getMeetBanner();

    /**
     * 近期会议 - 获取年份
     */
    Flowable<MyHttpResponse<MeetingYearsBean>> getMeetingYears();

    /**
     * 近期会议列表
     */
    Flowable<MyHttpResponse<MeetingListBean>> getMeetingList(MeetingListBody body);

    /**
     * 获取会议资讯
     */
    Flowable<MyHttpResponse<ArticleListBean>> getMeetArtList(MeetArtListBody body);

    /**
     * 获取月热议话题文章列表
     */
    Flowable<MyHttpResponse<DayHotMonthArticleListBean>> getDayHotMonthArticleList(DayHotMonthArticleListBody dayHotMonthArticleListBody);

    /**
     * 获取日热议，月热议头部信息
     */
    Flowable<MyHttpResponse<DayHotMonthBean>> getDayHotMonth(DayHotMonthBody dayHotMonthBody);

    /**
     * 第三方登录
     */
    Flowable<MyHttpResponse<ThreeLoginBean>> threeLogin(ThreeLoginBody threeLoginBody);

    /**
     * 第三方登录绑定
     */
    Flowable<MyHttpResponse<LoginBean>> threeLoginBind(ThreeLoginBindBody threeLoginBindBody);
    /**
     * 修改个人信息
     */
    Flowable<MyHttpResponse<CommonBean>> editInfo(EditInfoBody editInfoBody);

    /**
     * 提交会员信息
     */
    Flowable<MyHttpResponse<CommonBean>> fillMemberInfo(FillMemberInfoRequest fillMemberInfoRequest);

    /**
     * 修改密码
     */
    Flowable<MyHttpResponse<CommonBean>> modifyPwd(ModifyPwdRequest modifyPwdRequest);

    /**
     * 添加日程
     */
    Flowable<MyHttpResponse<CommonBean>> addSchedule(AddScheduleRequest addScheduleRequest);

    /**
     * 获取日程
     */
    Flowable<MyHttpResponse<GetScheduleListResponse>> getScheduleList(GetScheduleListRequest getScheduleListRequest);

    /**
     * 删除日程
     */
    Flowable<MyHttpResponse<CommonBean>> deleteSchedule(DeleteScheduleRequest deleteScheduleRequest);

    /**
     * 获取推送消息详情
     */
    Flowable<MyHttpResponse<GetPushMsgByIdResponse>> getPushMsgById(String _id);

    /**
     * 提现
     */
    Flowable<MyHttpResponse<WithDrawResponse>> withDraw(WithDrawRequest withDrawRequest);

    /**
     * 绑定银行卡
     */
    Flowable<MyHttpResponse<CommonBean>> bindBankCard(BindBankCardRequest bindBankCardRequest);

    /**
     * 申请译文
     */

    //申请译文列表
    Flowable<MyHttpResponse<TranslationListBean>> getTranslateList(TranslationListRequest translationListRequest);

    //获取知识分类标签
    Flowable<MyHttpResponse<LoreCateTagsBean>> getLoreCateTags();

    // 申请新译文 提交
    Flowable<MyHttpResponse<CommonBean>> orderTranslate(TranslationDetailAndOrdersRequest translationDetailAndOrdersRequest);

    //申请译文明细
    Flowable<MyHttpResponse<TranslationDetailBean>> getTranslateDetail(TranslationDetailAndOrdersRequest translationDetailAndOrdersRequest);

    //关注我的列表
    Flowable<MyHttpResponse<AttentionMeListResponse>> attentionMeList(PagePagesizeRequest pagePagesizeRequest);

    /**
     * 根据省市获取医院列表
     */
    Flowable<MyHttpResponse<GetHospitalByProvinceCityResponse>> getHospitalByProvinceCity(GetHospitalByProvinceCityRequest _request);

    /**
     * 获取医院科室
     */
    Flowable<MyHttpResponse<GetDeptsByHospitalResponse>> getDeptsByHospital(GetDeptsByHospitalRequest _request);

    /**
     * 获取医院职称
     */
    Flowable<MyHttpResponse<GetDocLevCdResponse>> getDocLevCd(GetDocLevCdRequest _request);

    /**
     * 获取省市数据
     */
    Flowable<MyHttpResponse<GetProvinceCitysResponse>> getProvinceCitys(GetProvinceCitysRequest _request);

    /**
     * 结算获取金额
     */
    Flowable<MyHttpResponse<WsMoneyResponse>> getWsMoney(WsMoneyRequest wsMoneyRequest);

    /**
     * 获取结算汇总
     */
    Flowable<MyHttpResponse<WsDealTotalReponse>> getWsDealTotal(WsDealTotalRequest wsDealTotalRequest);

    /**
     * 结算列表
     */
    Flowable<MyHttpResponse<WsDelListResponse>> getWsDealList(WsDelListRequest wsDelListRequest);

    //我的收益接口
    Flowable<MyHttpResponse<InComeResponse>> getIncomeRecord(InComeRequest inComeRequest);

    /**
     * 获取银行卡列表
     */
    Flowable<MyHttpResponse<BankCardListResponse>> getBankCardList(BankCardListRequest bankCardListRequest);

    /**
     * 获取银行类型
     */
    Flowable<MyHttpResponse<BankCdListResponse>> getBankCdList(BankCdListRequest bankCdListRequest);

    /**
     * 获取结算类型
     */
    Flowable<MyHttpResponse<GetWsTypeResponse>> getWsType(GetWsTypeRequest getWsTypeRequest);

    //获取用户信息
    Flowable<MyHttpResponse<MemberInfoResponse>> getUserInfo();

    //获取行业标签
    Flowable<MyHttpResponse<TagListResponse>> getTagList(TagListRequest tagListRequest);

    //提交行业标签
    Flowable<MyHttpResponse<CommonBean>> submitTag(SubmitTagRequest submitTagRequest);

    //解绑银行卡
    Flowable<MyHttpResponse<CommonBean>> unBindBancCard(UnBindBankCardRequest unBindBankCardRequest);

    //上传头像
    Flowable<MyHttpResponse<UploadHeadImgBean>> uploadHeadImg(UploadHeadImgBody uploadHeadImgBody);

    //处方库列表
    Flowable<MyHttpResponse<PrescribeListRep>> prescribeList(PrescribeListReq req);

    //处方库明细
    Flowable<MyHttpResponse<PrescribeDetailRep>> prescribeDetail(PrescribeDetailReq req);

    //病人信息
    Flowable<MyHttpResponse<PatientInfoRep>> patientInfo(PrescribeDetailReq req);

    //我的病人列表
    Flowable<MyHttpResponse<MyPatientListResponse>> myPatientList(PagePagesizeRequest pagePagesizeRequest);

    //我的病人处方列表
    Flowable<MyHttpResponse<MyPatientPrescribeListRep>> myPatientPrescribeList(PrescribeListReq req);

    //我的病人处方明细
    Flowable<MyHttpResponse<MyPatientDetailRep>> myPatientDetail(MyPatientDetailReq req);

    //处方修改
    Flowable<MyHttpResponse<CommonBean>> editPrescribe(EditPrescribeReq editPrescribeReq);

    /**
     * 关注我的详情
     */
    Flowable<MyHttpResponse<AttentionMeDetailResponse>> attentionMeDetail(AttentionMeDetailRequest attentionMeDetailRequest);

    /**
     * 确认最佳答案
     */
    Flowable<MyHttpResponse<CommonBean>> confirmBestAnswer(ConfirmBestAnswerRequest confirmBestAnswerRequest);


    /**
     * 评论或回复
     */
    Flowable<MyHttpResponse<CommentListBean>> commentOrReply(CommentOrReplyBody commentOrReplyBody);

}
