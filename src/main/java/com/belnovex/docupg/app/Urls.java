/*
 * Collects the backend endpoint URLs as public string constants, one field per remote operation,
 * with no methods and no mutable state. Block comments and blank lines group the fields into
 * account and order, article, sharing, member points and daily-question sections, but the grouping
 * is only visual and has no effect at runtime. Each string spells out the full host and the
 * /api/v1 prefix, so moving the service or changing the API version means editing every literal.
 * The fields are static final Strings set from literals, which makes them compile-time constants:
 * Java copies their values into the classes that read them, so those classes must be recompiled
 * after a URL changes. No field depends on another, and nothing here imposes a call order.
 */
package com.belnovex.docupg.app;

/**
 * The class declares only static final fields and no constructor, so Java supplies a public
 * no-argument constructor. An instance would hold no data of its own, and every value is read
 * through the class name. The class is not final, so it can be subclassed. A subclass inherits
 * these names but cannot reassign them, because final fields keep the literal they were given
 * here.
 */
public class Urls {

    //登录
    public static final String LOGIN = "https://www.med-service.example/api/v1/auth/login";
    //刷新token
    public static final String REFRESHTOKEN = "https://www.med-service.example/api/v1/auth/refreshToken";
    //注册
    public static final String REGISTER = "https://www.med-service.example/api/v1/member/regist";
    //发送验证码
    public static final String SENDVCODE = "https://www.med-service.example/api/v1/sms/sendVcode";
    //上传头像
    public static final String UPLOAD_HEAD_IMG = "https://www.med-service.example/api/v1/member/uploadHeadimg";
    //接诊开关
    public static final String ONOFF = "https://www.med-service.example/api/v1/member/onOff";
    //查询个人信息
    public static final String MEMBERDETAIL = "https://www.med-service.example/api/v1/memberinfo/memberDetail";
    //新订单列表
    public static final String NEWORDERLIST = "https://www.med-service.example/api/v1/yOrderInfo/newOrderList";
    //待处理个人信息认证信息
    public static final String MEMBERAUDITDETAIL = "https://www.med-service.example/api/v1/memberinfo/memberAuditDetail";
    //抢单
    public static final String DOCTORNEWORDERLIST = "https://www.med-service.example/api/v1/yOrderInfo/doctorNewOrderList";
    //待处理列表
    public static final String TOBEPROCESSEDLIST = "https://www.med-service.example/api/v1/yOrderInfo/toBeProcessedList";
    //随访列表
    public static final String CONSULTNEWSLIST = "https://www.med-service.example/api/v1/yOrderInfo/consultNewsList";
    //查询订单详情
    public static final String YORDERINFODETAIL = "https://www.med-service.example/api/v1/yOrderInfo/yOrderInfoDetail";
    //获取消息列表
    public static final String ALLMESSAGELIST = "https://www.med-service.example/api/v1/message/allMessageList";
    //我的积分明细
    public static final String MYSCOREDETAIL = "https://www.med-service.example/api/v1/score/myScoreDetail";
    //消息推送记录列表
    public static final String MESSAGEPUSHLOGLIST = "https://www.med-service.example/api/v1/message/messagePushLogList";
    //已读未读消息
    public static final String READMESSAGE = "https://www.med-service.example/api/v1/message/readMessage";
    //修改个人信息、审核信息
    public static final String UPDATEMEMBERINFO = "https://www.med-service.example/api/v1/member/updateMemberInfo";
    /**
     * This field holds exactly the same literal as UPDATEMEMBERINFO on the line above, so both
     * names currently reach the same endpoint and can be used interchangeably. They are still two
     * independent literals, though. Editing the path in one leaves the other unchanged, and
     * callers that use the other name would keep sending requests to the old path.
     */
    public static final String UPDATE_MEMBER_INFO = "https://www.med-service.example/api/v1/member/updateMemberInfo";
    //文件上传（选中弹出框）
    public static final String UPLOADFILE = "https://www.med-service.example/api/v1/batch/uploadFile";
    //文件批量上传
    public static final String UPLOADIMGLIST = "https://www.med-service.example/api/v1/batch/uploadImgList";
    //文件上传(直接拉起相机)
    public static final String UPLOADFILE1 = "https://www.med-service.example/api/v1/batch/uploadFile1";
    //微信登陆
    public static final String THIRDPARTYWXLOGIN = "https://www.med-service.example/api/v1/wx/thirdPartywxlogin";
    //微信登录手机号合并
    public static final String THIRDWXMOBILEBIND = "https://www.med-service.example/api/v1/wx/thirdWxMobilebind";
    //微信强制绑定
    public static final String THIRDCOMPELBINDWX = "https://www.med-service.example/api/v1/wx/thirdCompelBindWx";
    //微信首页登陆绑定
    public static final String BINDWX = "https://www.med-service.example/api/v1/member/thirdBindWx";
    //微信首页登陆强制绑定
    public static final String COMPELBINDWX = "https://www.med-service.example/api/v1/member/compelBindWx";
    //获取微信详情
    public static final String GET_WXDETAI = "https://www.med-service.example/api/v1/member/getWxDetai";
    //解除绑定
    public static final String UNBINDWX = "https://www.med-service.example/api/v1/member/unbindWx";
    //PC端消息强推
    public static final String PUSHMESSAGE = "https://www.med-service.example/api/v1/yOrderInfo/pushMessage";
    //电子处方历史处方列表
    public static final String GET_TEMPLATE = "https://www.med-service.example/api/v1/prescription/getTemplate";
    //身份审核填写列表
    public static final String ADDITIONAL = "https://www.med-service.example/api/v1/memberinfo/additional";
    //获取省市编码
    public static final String GET_PROVINCE_CITYS = "https://www.med-service.example/api/v1/memberinfo/getProvinceCitys";
    //获取科室id
    public static final String GET_DEPTS_BY_HOSPITAL = "https://www.med-service.example/api/v1/memberinfo/getDeptsByHospital";
    //获取当前登录用户状态
    public static final String CHECKSTATUS = "https://www.med-service.example/api/v1/member/selectIfOk";
    //提交医生处方信息
    public static final String EDITYCSTCONSULTINFO = "https://www.med-service.example/api/v1/ycstconsultinfo/editYCstConsultInfo";
    //开通咨询设置
    public static final String YDOCTORCONSULTSET = "https://www.med-service.example/api/v1/ydoctorconsultset/yDoctorConsultSet";
    //开通咨询设置list
    public static final String YDOCTORCONSULTSETLIST = "https://www.med-service.example/api/v1/ydoctorconsultset/yDoctorConsultSetList";
    //机构审核填写列表
    public static final String GETHOSPITALBYPROVINCECITY = "https://www.med-service.example/api/v1/memberinfo/getHospitalByProvinceCity";
    //获取级别编码
    public static final String GET_DOC_LEV_CD = "https://www.med-service.example/api/v1/memberinfo/getDocLevCd";
    //获取医院级别
    public static final String GET_DOC_LV1 = "https://www.med-service.example/api/v1/memberinfo/getDoctorLVl";
    //更改当前的电子处方是否可用、更改是否接诊、更改线上/线下问诊
    public static final String UPDATE_CONSULT_FEE = "https://www.med-service.example/api/v1/xDoctorSchedulingInfo/updateConsultFee";
    //更改订单状态
    public static final String ORDERSTATUSCHANGE = "https://www.med-service.example/api/v1/yOrderInfo/orderStatusChange";
    //电子处方新增模板
    public static final String GET_XDOCTOR_LVL_FEE_SCOP = "https://www.med-service.example/api/v1/xDoctorSchedulingInfo/getXDoctorLvlFeeScop";
    //增加模板
    public static final String GET_SCHEDULING_CONSULT_FEE = "https://www.med-service.example/api/v1/xDoctorSchedulingInfo/getSchedulingConsultFee";
    //首条消息
    public static final String FIRSTMESSAGE = "https://www.med-service.example/api/v1/yOrderInfo/firstMessage";
    //挂起订单
    public static final String HOLDORDERINFO = "https://www.med-service.example/api/v1/yOrderInfo/holdOrderInfo";
    //确认订单
    public static final String CONFIRMORDER = "https://www.med-service.example/api/v1/yOrderInfo/confirmOrder";
    //历史问诊列表
    public static final String YCSTVISITORINFOLIST = "https://www.med-service.example/api/v1/ycstvisitorinfo/yCstVisitorInfoList";
    //问诊问题
    public static final String YCSTVISITORISSUS = "https://www.med-service.example/api/v1/ycstvisitorinfo/yCstVisitorIssus";
    //订单状态
    public static final String ORDERSTATUS = "https://www.med-service.example/api/v1/yOrderInfo/orderStatus";
    //订单记录列表
    public static final String ORDERRECORDLIST = "https://www.med-service.example/api/v1/yOrderInfo/orderRecordList";
    //医生详情
    public static final String DOCTORDETAIL = "https://www.med-service.example/api/v1/memberinfo/doctorDetail";
    //修改普通资料
    public static final String UPDATEORDINARYZL = "https://www.med-service.example/api/v1/memberinfo/updateOrdinaryZl";
    /**
     * This field has no comment of its own and sits between the memberinfo and member endpoints.
     * It targets the consultTpZS segment under member. The path is sent exactly as written,
     * including its mixed letter case, so the segment must be kept character for character.
     */
    public static final String CONSULTTPZS = "https://www.med-service.example/api/v1/member/consultTpZS";
    //在线
    public static final String ONLINEOFFLINE = "https://www.med-service.example/api/v1/member/onlineOffline";
    //在线或者离线发送信息
    public static final String ONLINEOFFLINEWORD = "https://www.med-service.example/api/v1/member/onlineOfflineWord";
    //CALL
    public static final String CALL = "https://www.med-service.example/api/v1/yunxin/call";
    //意见反馈
    public static final String FEEDBACK = "https://www.med-service.example/api/v1/feedback/feedback";


    /**
     * 文章接口
     *
     */
    //首页
    public static final String LISTARTICLESV2 = "https://www.med-service.example/api/v1/cate/listArticlesV2";
    //直播间首页
    public static final String LISTARTICLESV2LIVE = "https://www.med-service.example/api/v1/cate/listArticlesV2Live";
    //文章搜索跳转
    public static final String LISTARTICLESBYSUBJECT = "https://www.med-service.example/api/v1/cate/listArticlesBySubject";
    //陪伴活动列表
    public static final String LISTARTICLES = "https://www.med-service.example/api/v1/cate/listArticles";
    //获取专业文章内容
    public static final String LOADARTICLE = "https://www.med-service.example/api/v1/cms/loadArticle";
    //热门标签(搜索)
    public static final String LISTTAGS = "https://www.med-service.example/api/v1/cate/listTags";
    //搜索文章
    public static final String FULLTEXTSEARCH = "https://www.med-service.example/api/v1/cms/fullTextSearch";
    //热门搜索
    public static final String HOTSEARCH = "https://www.med-service.example/api/v1/cms/hotsearch";

    //问医生切换文库
        public static final String LISTARTICLESNEWTYPE = "https://www.med-service.example/api/v1/cms/listArticlesNewType";
    //点赞
        public static final String likeit= "https://www.med-service.example/api/v1/cms/likeit";
    /**
     * This field differs from LISTARTICLESNEWTYPE a few lines up only by the trailing List, in
     * both the constant name and the final path segment. That makes the two easy to swap by
     * mistake. Both live under the cms module inside the article block.
     */
    public static final String LISTARTICLESNEWTYPELIST = "https://www.med-service.example/api/v1/cms/listArticlesNewTypeList";
    //文库详情_获取订阅的话题
    public static final String SUBSCRIBETOPIC = "https://www.med-service.example/api/v1/cms/subscribeTopic";
    //订阅列表
    public static final String SUBSCRIBELIST = "https://www.med-service.example/api/v1/cms/subscribeList";
    //订阅
    public static final String SUBSCRIBE = "https://www.med-service.example/api/v1/cms/subscribe";
    //推荐主题
    public static final String RECOMMENDTOPIC = "https://www.med-service.example/api/v1/cms/recommendTopic";
    //主题排序(全部主题)
    public static final String TOPICSORT = "https://www.med-service.example/api/v1/cms/topicSort";
    //父主题信息
    public static final String TOPICSUBSCRIBELIST = "https://www.med-service.example/api/v1/cms/topicSubscribeList";
    //文库详情_获取主题文章
    public static final String CHILDTOPIC = "https://www.med-service.example/api/v1/cms/childTopic";
    //订阅主题
    public static final String FAVTOPIC = "https://www.med-service.example/api/v1/cms/favTopic";
    //评论或回复
    public static final String COMMENTORREPLY = "https://www.med-service.example/api/v1/cms/commentOrReply";
    //主题评论或回复
    public static final String TOPICCOMMENTORREPLY = "https://www.med-service.example/api/v1/cms/topiccommentOrReply";
    //获取评论列表
    public static final String GETTOPICCOMMENTS = "https://www.med-service.example/api/v1/cms/getTopicComments";
    //获取文章评论列表
    public static final String GETARTICLECOMMENTS = "https://www.med-service.example/api/v1/cms/getArticleComments";
    //获取热门评论
    public static final String GETHOTCOMMENTS = "https://www.med-service.example/api/v1/cms/getHotComments";

    //获取评论回复列表
    public static final String GETTOPICCOMMENTSREPLYS = "https://www.med-service.example/api/v1/cms/getTopicCommentsReplys";
    //获取文章评论回复列表
    public static final String GETARTICLECOMMENTSREPLYS = "https://www.med-service.example/api/v1/cms/getArticleCommentsReplys";
    //报名活动(微信页面确认报名)
    public static final String ATTENDARTICLELIVE = "https://www.med-service.example/api/v1/cms/attendArticleLive";
    //收藏
    public static final String FAVARTICLE = "https://www.med-service.example/api/v1/cms/favArticle";
    //删除评论或回复
    public static final String REMOVEREPLY = "https://www.med-service.example/api/v1/cms/removeReply";
    //删除主题评论或回复
    public static final String REMOVETOPICREPLY = "https://www.med-service.example/api/v1/cms/removeTopicReply";

    //查询分享App信息
    public static final String SELECTSHAREPLATFORMINFO = "https://www.med-service.example/api/v1/wap/share/selectSharePlatformInfo";
    /**
     * This field and the four after it share the wap/share path beneath the usual /api/v1 prefix,
     * as SELECTSHAREPLATFORMINFO above does. It differs from that URL only by the App suffix on
     * the last segment, so picking the wrong one of the pair still produces a well-formed request,
     * just to a different endpoint.
     */
    public static final String SELECTSHAREPLATFORMINFOAPP = "https://www.med-service.example/api/v1/wap/share/selectSharePlatformInfoApp";
    /**
     * The constants from here through SELECTSHARETOPIC vary only in the word after selectShare.
     * The module part of the path stays fixed at wap/share for all of them.
     */
    public static final String SELECTSHAREQUESTION= "https://www.med-service.example/api/v1/wap/share/selectShareQuestion";
    public static final String SELECTSHAREDOCTOR = "https://www.med-service.example/api/v1/wap/share/selectShareDoctor";
    public static final String SELECTSHAREPRODUCT = "https://www.med-service.example/api/v1/wap/share/selectShareProduct";
    public static final String SELECTSHARETOPIC = "https://www.med-service.example/api/v1/wap/share/selectShareTopic";

    /**
     * 会员积分
     *
     */
    //积分列表
    public static final String LISTSCORE ="https://www.med-service.example/api/v1/score/listScore";
    /**
     * This is the first uncommented constant under the member points block. Its path is
     * score/createOrder. ARTICLECREATEORDER on the next line ends in the same createOrder segment
     * but lives under cmsorder. The module segment, not the last one, therefore decides which
     * order service receives the request.
     */
    public static final String CREATEORDER = "https://www.med-service.example/api/v1/score/createOrder";
    /**
     * This field begins a run of cmsorder endpoints that ends at CANCLEORDER. The run sits under
     * the member points block comment even though its module is cmsorder rather than score.
     */
    public static final String ARTICLECREATEORDER = "https://www.med-service.example/api/v1/cmsorder/createOrder";
    /**
     * The last segment here is createBeforeOrder under cmsorder. BEFORECREATEORDER further down
     * uses beforeCreateOrder under score. Because the word order and the module both differ, each
     * name has to stay paired with its own literal.
     */
    public static final String CREATEBEFOREORDER = "https://www.med-service.example/api/v1/cmsorder/createBeforeOrder";
    /**
     * This field and ARTICLEORDERDETAIL below form the list and detail pair of the cmsorder
     * module. Their segments are orderList and orderDetail. SELECTORDERLIST further down reaches a
     * different list, under score.
     */
    public static final String ARTICLEORDERLIST = "https://www.med-service.example/api/v1/cmsorder/orderList";
    public static final String ARTICLEORDERDETAIL = "https://www.med-service.example/api/v1/cmsorder/orderDetail";
    /**
     * Both the field name and the path use the spelling cancleOrder. The literal is sent verbatim,
     * so changing the spelling inside the string would point requests at a different path.
     */
    public static final String CANCLEORDER = "https://www.med-service.example/api/v1/cmsorder/cancleOrder";
    /**
     * The path is watchLiveLog under the cms module. The field sits among the order and payment
     * constants rather than with the cms article endpoints above it, which affects only how the
     * file reads.
     */
    public static final String WATCHLIVELOG = "https://www.med-service.example/api/v1/cms/watchLiveLog";
    /**
     * The path is wxpay under cmspay, and no other constant in the class uses that module segment.
     */
    public static final String WXPAY = "https://www.med-service.example/api/v1/cmspay/wxpay";
    /**
     * This is the only constant that uses the cache module. Its final segment is
     * getStmParmByPramCd, which must be kept exactly as spelled.
     */
    public static final String GETSTMPARMBYPRAMCD = "https://www.med-service.example/api/v1/cache/getStmParmByPramCd";
    /**
     * The gainRecord path, together with WITHDRAWDEPOSIT and WXSSCDLIST below, shares the
     * totalMoney module. BALANCE on the next line breaks that run.
     */
    public static final String GAINRECORD = "https://www.med-service.example/api/v1/totalMoney/gainRecord";
    /**
     * This field uses its own balance module, and its final segment repeats the module name,
     * giving the path balance/balance.
     */
    public static final String BALANCE = "https://www.med-service.example/api/v1/balance/balance";
    /**
     * This path is under totalMoney, the same module as GAINRECORD two lines up, even though
     * BALANCE sits between the two declarations.
     */
    public static final String WITHDRAWDEPOSIT = "https://www.med-service.example/api/v1/totalMoney/withdrawDeposit";
    /**
     * This is the last totalMoney endpoint. Its final segment, wxssCdList, is kept in the mixed
     * case shown.
     */
    public static final String WXSSCDLIST = "https://www.med-service.example/api/v1/totalMoney/wxssCdList";
    /**
     * This field starts the envelopes group, which continues through SELECTENVELOPESDETAIL and the
     * commented CLICKENVELOPES field. The three share one module segment and differ only in their
     * last segment.
     */
    public static final String MYENVELOPESLIST= "https://www.med-service.example/api/v1/envelopes/myEnvelopesList";
    /**
     * This is the detail endpoint of the envelopes module, listed between the list endpoint above
     * and CLICKENVELOPES below.
     */
    public static final String SELECTENVELOPESDETAIL = "https://www.med-service.example/api/v1/envelopes/selectEnvelopesDetail";
    //领取红包
    public static final String CLICKENVELOPES = "https://www.med-service.example/api/v1/envelopes/clickEnvelopes";
    /**
     * After the money and envelope constants, this field returns to the score module used by
     * LISTSCORE and CREATEORDER. It ends in remindSign.
     */
    public static final String REMINDSIGN = "https://www.med-service.example/api/v1/score/remindSign";
    /**
     * This path is also under score. It is followed by a blank line and then three more score
     * endpoints.
     */
    public static final String MERCHANDISELIST = "https://www.med-service.example/api/v1/score/merchandiseList";

    /**
     * BEFORECREATEORDER, SELECTORDERLIST and SELECTPRODUCTDETAIL all use the score module. The
     * first shares the createOrder wording with CREATEORDER but uses the segment
     * beforeCreateOrder.
     */
    public static final String BEFORECREATEORDER = "https://www.med-service.example/api/v1/score/beforeCreateOrder";
    /**
     * This score-module list endpoint has the same orderList idea as ARTICLEORDERLIST, but it
     * lives under a different module and uses the segment selectOrderList.
     */
    public static final String SELECTORDERLIST = "https://www.med-service.example/api/v1/score/selectOrderList";
    /**
     * This is the last uncommented score constant. The daily-question block that follows switches
     * to the dailyquestion module.
     */
    public static final String SELECTPRODUCTDETAIL = "https://www.med-service.example/api/v1/score/selectProductDetail";

    /**
     * 每日一问
     */
    //问题首页
    public static final String DAILYQUESTIONINDEX = "https://www.med-service.example/api/v1/dailyquestion/dailyQuestionIndex";

    //问题列表
    public static final String DAILYQUESTIONLIST = "https://www.med-service.example/api/v1/dailyquestion/dailyQuestionList";
    //回答提交
    public static final String COMMITANSWER = "https://www.med-service.example/api/v1/dailyquestion/commitAnswer";
    //问题详情
    public static final String DAILYQUESTIONDETAIL = "https://www.med-service.example/api/v1/dailyquestion/dailyQuestionDetail";
    //问题排行
    public static final String QUESTIONRANKING = "https://www.med-service.example/api/v1/dailyquestion/questionRanking";

    //获取推荐专科
    public static final String GETCMSSUBEK ="https://www.med-service.example/api/v1/cate/getCmsSubEk";
    //获取专科专病列表
    public static final String GETCMSSUBXS ="https://www.med-service.example/api/v1/cate/getCmsSubXs";
    //获取专科专病热门文章列表
    public static final String GETARTICLESRELBSN ="https://www.med-service.example/api/v1/cate/getArticlesRelBsn";
    //获取临床文章列表
    public static final String GETINDEXARTICLES ="https://www.med-service.example/api/v1/cate/getIndexArticles";
    //获取草稿文章列表
    public static final String GETDRAFTCMSARTICLE ="https://www.med-service.example/api/v1/cate/getDraftCmsArticle";
    //根据文章获取主题
    public static final String GETCMSTOPICBYARTICLEID ="https://www.med-service.example/api/v1/cate/getCmsTopicByArticleId";
    //获取订阅列表
   public static final String GETCONCERNAUTHORSANDSUBSCRIBELIST ="https://www.med-service.example/api/v1/cms/getConcernAuthorsAndSubscribeList";

    //取消我关注的作者列表
    public static final String CANCELMYCONCERNAUTHORS ="https://www.med-service.example/api/v1/cms/cancelMyConcernAuthors";


    //获取我关注的作者列表
    public static final String GETMYCONCERNAUTHORS ="https://www.med-service.example/api/v1/cms/getMyConcernAuthors";

    //加入我关注的作者列表
    public static final String ADDMYCONCERNAUTHOR ="https://www.med-service.example/api/v1/cms/addMyConcernAuthor";

    //本周热门文章
    public static final String HOTARTICLEWEEK ="https://www.med-service.example/api/v1/cms/hotArticleWeek";

    //获取轮播图
    public static final String LISTWRAPBANNER ="https://www.med-service.example/api/v1/cms/listWrapBanner";

    //收藏
    public static final String ADDFAVORITE ="https://www.med-service.example/api/v1/cms/addFavorite";

   //文章轮播图跳转链接埋点
    public static final String CLICKBANNER ="https://www.med-service.example/api/v1/cms/clickBanner";

    //闪屏页
    public static final String LAUNCHPAGE ="https://www.med-service.example/api/v1/cms/launchPage";
    //每日提醒
    public static final String INDEXALERT ="https://www.med-service.example/api/v1/cms/indexAlert";

    //下载跳转埋点
    public static final String CLICKDOWNAPP ="https://www.med-service.example/api/v1/base/clickDownApp";
    //最新版本
    public static final String LASTAPPVERSION ="https://www.med-service.example/api/v1/base/lastAppVersion";
    //我的二维码
    public static final String ALLQRCODE ="https://www.med-service.example/api/v1/member/AllQrcode";
    //推荐专家
   public static final String CMSPOSTEXPERTS = "https://www.med-service.example/api/v1/cmspost/cmsPostExperts";

    //所有帖子
    public static final String CMSPOSTLIST ="https://www.med-service.example/api/v1/cmspost/cmsPostList";

    //帖子详情

    public static final String CMSPOSTDETAIL ="https://www.med-service.example/api/v1/cmspost/cmsPostDetail";

    //帖子收藏
    public static final String FAVPOST ="https://www.med-service.example/api/v1/cmspost/favPost";

    //删除帖子
    public static final String DELETEPOST ="https://www.med-service.example/api/v1/cmspost/deletePost";

    //删除回复
    public static final String REMOVEPOSTREPLY ="https://www.med-service.example/api/v1/cmspost/removePostReply";

    // 评论或回复
    public static final String POSTCOMMENTORREPLY ="https://www.med-service.example/api/v1/cmspost/postcommentOrReply";

    // 获取评论回复列表
    public static final String POSTGETTOPICCOMMENTSREPLYS ="https://www.med-service.example/api/v1/cmspost/getTopicCommentsReplys";

    // 发布帖子

    public static final String COMMITPOST ="https://www.med-service.example/api/v1/cmspost/commitPost";

    // 修改帖子草稿
    public static final String UPDATEPOST ="https://www.med-service.example/api/v1/cmspost/updatePost";




    /**
     * 新接口
     */

    //获取帖子评论列表
    public static final String GETPOSTPTCOMMENTS ="https://www.med-service.example/api/v1/cmspost/getPostPtComments";

    //获取帖子专家评论列表
    public static final String GETPOSTZJCOMMENTS ="https://www.med-service.example/api/v1/cmspost/getPostZjComments";
    
}
