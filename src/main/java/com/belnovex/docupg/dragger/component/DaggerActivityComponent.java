/*
 * Builds the objects that give each screen its presenter, using Dagger 2's Provider and
 * MembersInjector types. A Builder collects an ActivityModule and an AppComponent. The private
 * constructor then wires every provider and injector once, in three passes whose order matters
 * because later passes read fields set by earlier ones. Every presenter provider gets its
 * DataManager through one shared adapter that asks the AppComponent on each call. Every screen
 * injector forwards, sometimes through a RootActivity link, to a BaseActivity injector that
 * receives the presenter provider, and the public inject overloads and getActivity only use these
 * fields and never reassign them.
 */
package com.belnovex.docupg.dragger.component;

import android.app.Activity;

import com.belnovex.docupg.base.BaseActivity;
import com.belnovex.docupg.base.BaseActivity_MembersInjector;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.dragger.module.ActivityModule;
import com.belnovex.docupg.dragger.module.ActivityModule_ProvideActivityFactory;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.presenter.AddSchedulePresenter;
import com.belnovex.docupg.presenter.AddSchedulePresenter_Factory;
import com.belnovex.docupg.presenter.ArticleDetailPresenter;
import com.belnovex.docupg.presenter.ArticleDetailPresenter_Factory;
import com.belnovex.docupg.presenter.ArticleReplyPresenter;
import com.belnovex.docupg.presenter.ArticleReplyPresenter_Factory;
import com.belnovex.docupg.presenter.AttentionMeDetailPresenter;
import com.belnovex.docupg.presenter.AttentionMeDetailPresenter_Factory;
import com.belnovex.docupg.presenter.BankCardListPresenter;
import com.belnovex.docupg.presenter.BankCardListPresenter_Factory;
import com.belnovex.docupg.presenter.BankCdListPresenter;
import com.belnovex.docupg.presenter.BankCdListPresenter_Factory;
import com.belnovex.docupg.presenter.BindBankCardPresenter;
import com.belnovex.docupg.presenter.BindBankCardPresenter_Factory;
import com.belnovex.docupg.presenter.ConfirmBestAnswerPresenter;
import com.belnovex.docupg.presenter.ConfirmBestAnswerPresenter_Factory;
import com.belnovex.docupg.presenter.DayHotMonthArticleListPresenter;
import com.belnovex.docupg.presenter.DayHotMonthArticleListPresenter_Factory;
import com.belnovex.docupg.presenter.DayHotMonthPresenter;
import com.belnovex.docupg.presenter.DayHotMonthPresenter_Factory;
import com.belnovex.docupg.presenter.DocServicePresenter;
import com.belnovex.docupg.presenter.DocServicePresenter_Factory;
import com.belnovex.docupg.presenter.EditorSubmitPresenter;
import com.belnovex.docupg.presenter.EditorSubmitPresenter_Factory;
import com.belnovex.docupg.presenter.EdtInfoPresenter;
import com.belnovex.docupg.presenter.EdtInfoPresenter_Factory;
import com.belnovex.docupg.presenter.EdtPrescribePresenter;
import com.belnovex.docupg.presenter.EdtPrescribePresenter_Factory;
import com.belnovex.docupg.presenter.EdtTagPresenter;
import com.belnovex.docupg.presenter.EdtTagPresenter_Factory;
import com.belnovex.docupg.presenter.HomeSearchPresenter;
import com.belnovex.docupg.presenter.HomeSearchPresenter_Factory;
import com.belnovex.docupg.presenter.IncomePresenter;
import com.belnovex.docupg.presenter.IncomePresenter_Factory;
import com.belnovex.docupg.presenter.LegalizePresenter;
import com.belnovex.docupg.presenter.LegalizePresenter_Factory;
import com.belnovex.docupg.presenter.LoginPresenter;
import com.belnovex.docupg.presenter.LoginPresenter_Factory;
import com.belnovex.docupg.presenter.LoreArticlePresenter;
import com.belnovex.docupg.presenter.LoreArticlePresenter_Factory;
import com.belnovex.docupg.presenter.MeetingPresenter;
import com.belnovex.docupg.presenter.MeetingPresenter_Factory;
import com.belnovex.docupg.presenter.MineCommentPresenter;
import com.belnovex.docupg.presenter.MineCommentPresenter_Factory;
import com.belnovex.docupg.presenter.ModifyPwdPresenter;
import com.belnovex.docupg.presenter.ModifyPwdPresenter_Factory;
import com.belnovex.docupg.presenter.MyCollectPresenter;
import com.belnovex.docupg.presenter.MyCollectPresenter_Factory;
import com.belnovex.docupg.presenter.MyPatientDetailPresenter;
import com.belnovex.docupg.presenter.MyPatientDetailPresenter_Factory;
import com.belnovex.docupg.presenter.MyPatient_AttentionMe_ListPresenter;
import com.belnovex.docupg.presenter.MyPatient_AttentionMe_ListPresenter_Factory;
import com.belnovex.docupg.presenter.PatientInfoPresenter;
import com.belnovex.docupg.presenter.PatientInfoPresenter_Factory;
import com.belnovex.docupg.presenter.QrCodePresenter;
import com.belnovex.docupg.presenter.QrCodePresenter_Factory;
import com.belnovex.docupg.presenter.ReadHistoryPresenter;
import com.belnovex.docupg.presenter.ReadHistoryPresenter_Factory;
import com.belnovex.docupg.presenter.RegisterPresenter;
import com.belnovex.docupg.presenter.RegisterPresenter_Factory;
import com.belnovex.docupg.presenter.SearchHospitalPresenter;
import com.belnovex.docupg.presenter.SearchHospitalPresenter_Factory;
import com.belnovex.docupg.presenter.StartSchedulePresenter;
import com.belnovex.docupg.presenter.StartSchedulePresenter_Factory;
import com.belnovex.docupg.presenter.SubscribeArticleListPresenter;
import com.belnovex.docupg.presenter.SubscribeArticleListPresenter_Factory;
import com.belnovex.docupg.presenter.SubscriptionPresenter;
import com.belnovex.docupg.presenter.SubscriptionPresenter_Factory;
import com.belnovex.docupg.presenter.ThreeLoginBindPresenter;
import com.belnovex.docupg.presenter.ThreeLoginBindPresenter_Factory;
import com.belnovex.docupg.presenter.TopicMeetPresenter;
import com.belnovex.docupg.presenter.TopicMeetPresenter_Factory;
import com.belnovex.docupg.presenter.TopicPresenter;
import com.belnovex.docupg.presenter.TopicPresenter_Factory;
import com.belnovex.docupg.presenter.TranslationDetailPresenter;
import com.belnovex.docupg.presenter.TranslationDetailPresenter_Factory;
import com.belnovex.docupg.presenter.TranslationListPresenter;
import com.belnovex.docupg.presenter.TranslationListPresenter_Factory;
import com.belnovex.docupg.presenter.WebSocketPresenter;
import com.belnovex.docupg.presenter.WebSocketPresenter_Factory;
import com.belnovex.docupg.presenter.WelcomePresenter;
import com.belnovex.docupg.presenter.WelcomePresenter_Factory;
import com.belnovex.docupg.presenter.WithDrawPresenter;
import com.belnovex.docupg.presenter.WithDrawPresenter_Factory;
import com.belnovex.docupg.view.activity.ActAddSchedule;
import com.belnovex.docupg.view.activity.ActArticleDetail;
import com.belnovex.docupg.view.activity.ActArticleDetailVideo;
import com.belnovex.docupg.view.activity.ActArticleReply;
import com.belnovex.docupg.view.activity.ActAttentionMeDetail;
import com.belnovex.docupg.view.activity.ActBankCardList;
import com.belnovex.docupg.view.activity.ActBankCdList;
import com.belnovex.docupg.view.activity.ActBindBankCard;
import com.belnovex.docupg.view.activity.ActConfirmAnswer;
import com.belnovex.docupg.view.activity.ActDayHotMonth;
import com.belnovex.docupg.view.activity.ActDayHotMonthArticleList;
import com.belnovex.docupg.view.activity.ActDocService;
import com.belnovex.docupg.view.activity.ActEditInfo;
import com.belnovex.docupg.view.activity.ActEditPrescribe;
import com.belnovex.docupg.view.activity.ActEditTag;
import com.belnovex.docupg.view.activity.ActEditorSubmit;
import com.belnovex.docupg.view.activity.ActHomeSearch;
import com.belnovex.docupg.view.activity.ActHotCommentArticleList;
import com.belnovex.docupg.view.activity.ActIncome;
import com.belnovex.docupg.view.activity.ActLegalize;
import com.belnovex.docupg.view.activity.ActLogin;
import com.belnovex.docupg.view.activity.ActLoreArticleList;
import com.belnovex.docupg.view.activity.ActMeeting;
import com.belnovex.docupg.view.activity.ActMineComment;
import com.belnovex.docupg.view.activity.ActModifyPwd;
import com.belnovex.docupg.view.activity.ActMyCollection;
import com.belnovex.docupg.view.activity.ActMyPatientDetail;
import com.belnovex.docupg.view.activity.ActMyPatient_AttentionMe_List;
import com.belnovex.docupg.view.activity.ActPatientInfo;
import com.belnovex.docupg.view.activity.ActQRCode;
import com.belnovex.docupg.view.activity.ActReadHistory;
import com.belnovex.docupg.view.activity.ActRegister;
import com.belnovex.docupg.view.activity.ActSearchHospital;
import com.belnovex.docupg.view.activity.ActStartSchedule;
import com.belnovex.docupg.view.activity.ActSubscribeArticleList;
import com.belnovex.docupg.view.activity.ActSubscription;
import com.belnovex.docupg.view.activity.ActThreeLoginBind;
import com.belnovex.docupg.view.activity.ActTopic;
import com.belnovex.docupg.view.activity.ActTopicMeeting;
import com.belnovex.docupg.view.activity.ActTranslationDetail;
import com.belnovex.docupg.view.activity.ActTranslationList;
import com.belnovex.docupg.view.activity.ActWebSocket;
import com.belnovex.docupg.view.activity.ActWeclome;
import com.belnovex.docupg.view.activity.ActWithDraw;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * All state is the Provider and MembersInjector fields below. Each is assigned once while the
 * constructor runs and never reassigned, so one built instance can serve any number of inject
 * calls for the screens it covers.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in ScopedProvider, so the first get() asks the module's factory for the Activity and
   * later calls return that same cached instance for the life of this component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Shared by every presenter factory below. It is not scoped, so each presenter construction
   * triggers a fresh appComponent.getDataManager() call instead of reusing a value held by this
   * class.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Every presenter provider follows this pattern: the presenter's own _Factory, given a no-op
   * members injector and the shared DataManager provider. None of them is wrapped in
   * ScopedProvider, unlike provideActivityProvider.
   */
  private Provider<WelcomePresenter> welcomePresenterProvider;

  /**
   * BaseActivity injectors are the only injectors here that receive a presenter provider. The
   * RootActivity and screen-level injectors declared next to them add nothing of their own and
   * forward to these.
   */
  private MembersInjector<BaseActivity<WelcomePresenter>> baseActivityWelcomeMembersInjector;

  /**
   * Screen-level injectors are typed to the concrete activity, so the matching inject overload can
   * call injectMembers without a cast. Delegating to the BaseActivity<WelcomePresenter> injector
   * compiles only because ActWeclome is a subtype of that class.
   */
  private MembersInjector<ActWeclome> actWeclomeMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<BaseActivity<LoginPresenter>> baseActivityLoginMembersInjector;

  private MembersInjector<ActLogin> actLoginMembersInjector;

  private Provider<ThreeLoginBindPresenter> threeLoginBindPresenterProvider;

  private MembersInjector<BaseActivity<ThreeLoginBindPresenter>>
      baseActivityThreeLoginBindMembersInjector;

  private MembersInjector<ActThreeLoginBind> actThreeLoginBindMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<BaseActivity<RegisterPresenter>> baseActivityRegisterMembersInjector;

  private MembersInjector<ActRegister> actRegisterMembersInjector;

  private Provider<ModifyPwdPresenter> modifyPwdPresenterProvider;

  private MembersInjector<BaseActivity<ModifyPwdPresenter>> baseActivityModifyPwdMembersInjector;

  private MembersInjector<ActModifyPwd> actModifyPwdMembersInjector;

  private Provider<SearchHospitalPresenter> searchHospitalPresenterProvider;

  private MembersInjector<BaseActivity<SearchHospitalPresenter>>
      baseActivitySearchHospitalMembersInjector;

  /**
   * Screens built on RootActivity get one extra link: the screen injector, then this RootActivity
   * injector, then the BaseActivity injector that actually sets the presenter.
   */
  private MembersInjector<RootActivity<SearchHospitalPresenter>>
      rootActivitySearchHospitalMembersInjector;

  private MembersInjector<ActSearchHospital> actSearchHospitalMembersInjector;

  private Provider<LegalizePresenter> legalizePresenterProvider;

  private MembersInjector<BaseActivity<LegalizePresenter>> baseActivityLegalizeMembersInjector;

  private MembersInjector<ActLegalize> actLegalizeMembersInjector;

  private Provider<MeetingPresenter> meetingPresenterProvider;

  private MembersInjector<BaseActivity<MeetingPresenter>> baseActivityMeetingMembersInjector;

  private MembersInjector<RootActivity<MeetingPresenter>> rootActivityMeetingMembersInjector;

  private MembersInjector<ActMeeting> actMeetingMembersInjector;

  private Provider<TopicPresenter> topicPresenterProvider;

  private MembersInjector<BaseActivity<TopicPresenter>> baseActivityTopicMembersInjector;

  private MembersInjector<RootActivity<TopicPresenter>> rootActivityTopicMembersInjector;

  private MembersInjector<ActTopic> actTopicMembersInjector;

  private Provider<LoreArticlePresenter> loreArticlePresenterProvider;

  private MembersInjector<BaseActivity<LoreArticlePresenter>> baseActivityLoreArticleMembersInjector;

  private MembersInjector<RootActivity<LoreArticlePresenter>>
      rootActivityLoreArticleMembersInjector;

  private MembersInjector<ActLoreArticleList> actLoreArticleListMembersInjector;

  private Provider<HomeSearchPresenter> homeSearchPresenterProvider;

  private MembersInjector<BaseActivity<HomeSearchPresenter>> baseActivityHomeSearchMembersInjector;

  private MembersInjector<RootActivity<HomeSearchPresenter>> rootActivityHomeSearchMembersInjector;

  private MembersInjector<ActHomeSearch> actHomeSearchMembersInjector;

  private Provider<SubscribeArticleListPresenter> subscribeArticleListPresenterProvider;

  private MembersInjector<BaseActivity<SubscribeArticleListPresenter>>
      baseActivitySubscribeArticleListMembersInjector;

  private MembersInjector<RootActivity<SubscribeArticleListPresenter>>
      rootActivitySubscribeArticleListMembersInjector;

  private MembersInjector<ActSubscribeArticleList> actSubscribeArticleListMembersInjector;

  private Provider<ArticleDetailPresenter> articleDetailPresenterProvider;

  private MembersInjector<BaseActivity<ArticleDetailPresenter>>
      baseActivityArticleDetailMembersInjector;

  private MembersInjector<RootActivity<ArticleDetailPresenter>>
      rootActivityArticleDetailMembersInjector;

  private MembersInjector<ActArticleDetail> actArticleDetailMembersInjector;

  /**
   * Has no provider or BaseActivity injector of its own. The video article screen is wired to the
   * ArticleDetailPresenter chain, so it receives the same presenter type as ActArticleDetail.
   */
  private MembersInjector<ActArticleDetailVideo> actArticleDetailVideoMembersInjector;

  private Provider<ArticleReplyPresenter> articleReplyPresenterProvider;

  private MembersInjector<BaseActivity<ArticleReplyPresenter>>
      baseActivityArticleReplyMembersInjector;

  private MembersInjector<RootActivity<ArticleReplyPresenter>>
      rootActivityArticleReplyMembersInjector;

  private MembersInjector<ActArticleReply> actArticleReplyMembersInjector;

  private Provider<ReadHistoryPresenter> readHistoryPresenterProvider;

  private MembersInjector<BaseActivity<ReadHistoryPresenter>>
      baseActivityReadHistoryMembersInjector;

  private MembersInjector<RootActivity<ReadHistoryPresenter>>
      rootActivityReadHistoryMembersInjector;

  private MembersInjector<ActReadHistory> actReadHistoryMembersInjector;

  private Provider<MineCommentPresenter> mineCommentPresenterProvider;

  private MembersInjector<BaseActivity<MineCommentPresenter>>
      baseActivityMineCommentMembersInjector;

  private MembersInjector<RootActivity<MineCommentPresenter>>
      rootActivityMineCommentMembersInjector;

  private MembersInjector<ActMineComment> actMineCommentMembersInjector;

  private Provider<QrCodePresenter> qrCodePresenterProvider;

  private MembersInjector<BaseActivity<QrCodePresenter>> baseActivityQrCodeMembersInjector;

  private MembersInjector<RootActivity<QrCodePresenter>> rootActivityQrCodeMembersInjector;

  private MembersInjector<ActQRCode> actQRCodeMembersInjector;

  private Provider<EdtInfoPresenter> edtInfoPresenterProvider;

  private MembersInjector<BaseActivity<EdtInfoPresenter>> baseActivityEdtInfoMembersInjector;

  private MembersInjector<ActEditInfo> actEditInfoMembersInjector;

  private Provider<EditorSubmitPresenter> editorSubmitPresenterProvider;

  private MembersInjector<BaseActivity<EditorSubmitPresenter>>
      baseActivityEditorSubmitMembersInjector;

  private MembersInjector<ActEditorSubmit> actEditorSubmitMembersInjector;

  private Provider<DayHotMonthPresenter> dayHotMonthPresenterProvider;

  private MembersInjector<BaseActivity<DayHotMonthPresenter>> baseActivityDayHotMonthMembersInjector;

  private MembersInjector<RootActivity<DayHotMonthPresenter>>
      rootActivityDayHotMonthMembersInjector;

  private MembersInjector<ActDayHotMonth> actDayHotMonthMembersInjector;

  private Provider<DayHotMonthArticleListPresenter> dayHotMonthArticleListPresenterProvider;

  private MembersInjector<BaseActivity<DayHotMonthArticleListPresenter>>
      baseActivityDayHotMonthArticleListMembersInjector;

  private MembersInjector<RootActivity<DayHotMonthArticleListPresenter>>
      rootActivityDayHotMonthArticleListMembersInjector;

  private MembersInjector<ActDayHotMonthArticleList> actDayHotMonthArticleListMembersInjector;

  private Provider<SubscriptionPresenter> subscriptionPresenterProvider;

  private MembersInjector<BaseActivity<SubscriptionPresenter>>
      baseActivitySubscriptionMembersInjector;

  private MembersInjector<RootActivity<SubscriptionPresenter>>
      rootActivitySubscriptionMembersInjector;

  private MembersInjector<ActSubscription> actSubscriptionMembersInjector;

  private Provider<MyCollectPresenter> myCollectPresenterProvider;

  private MembersInjector<BaseActivity<MyCollectPresenter>> baseActivityMyCollectMembersInjector;

  private MembersInjector<RootActivity<MyCollectPresenter>> rootActivityMyCollectMembersInjector;

  private MembersInjector<ActMyCollection> actMyCollectionMembersInjector;

  /**
   * Also has no presenter of its own. It reuses the LoreArticlePresenter RootActivity injector, so
   * ActHotCommentArticleList receives a LoreArticlePresenter.
   */
  private MembersInjector<ActHotCommentArticleList> actHotCommentArticleListMembersInjector;

  private Provider<TopicMeetPresenter> topicMeetPresenterProvider;

  private MembersInjector<BaseActivity<TopicMeetPresenter>> baseActivityTopicMeetMembersInjector;

  private MembersInjector<RootActivity<TopicMeetPresenter>> rootActivityTopicMeetMembersInjector;

  private MembersInjector<ActTopicMeeting> actTopicMeetingMembersInjector;

  private Provider<DocServicePresenter> docServicePresenterProvider;

  private MembersInjector<BaseActivity<DocServicePresenter>> baseActivityDocServiceMembersInjector;

  private MembersInjector<RootActivity<DocServicePresenter>>
      rootActivityDocServiceMembersInjector;

  private MembersInjector<ActDocService> actDocServiceMembersInjector;

  private Provider<ConfirmBestAnswerPresenter> confirmBestAnswerPresenterProvider;

  private MembersInjector<BaseActivity<ConfirmBestAnswerPresenter>>
      baseActivityConfirmBestAnswerMembersInjector;

  private MembersInjector<RootActivity<ConfirmBestAnswerPresenter>>
      rootActivityConfirmBestAnswerMembersInjector;

  private MembersInjector<ActConfirmAnswer> actConfirmAnswerMembersInjector;

  private Provider<IncomePresenter> incomePresenterProvider;

  private MembersInjector<BaseActivity<IncomePresenter>> baseActivityIncomeMembersInjector;

  private MembersInjector<RootActivity<IncomePresenter>> rootActivityIncomeMembersInjector;

  private MembersInjector<ActIncome> actIncomeMembersInjector;

  private Provider<BankCardListPresenter> bankCardListPresenterProvider;

  private MembersInjector<BaseActivity<BankCardListPresenter>>
      baseActivityBankCardListMembersInjector;

  private MembersInjector<RootActivity<BankCardListPresenter>>
      rootActivityBankCardListMembersInjector;

  private MembersInjector<ActBankCardList> actBankCardListMembersInjector;

  private Provider<BindBankCardPresenter> bindBankCardPresenterProvider;

  private MembersInjector<BaseActivity<BindBankCardPresenter>>
      baseActivityBindBankCardMembersInjector;

  private MembersInjector<ActBindBankCard> actBindBankCardMembersInjector;

  private Provider<WithDrawPresenter> withDrawPresenterProvider;

  private MembersInjector<BaseActivity<WithDrawPresenter>> baseActivityWithDrawMembersInjector;

  private MembersInjector<ActWithDraw> actWithDrawMembersInjector;

  private Provider<BankCdListPresenter> bankCdListPresenterProvider;

  private MembersInjector<BaseActivity<BankCdListPresenter>>
      baseActivityBankCdListMembersInjector;

  private MembersInjector<RootActivity<BankCdListPresenter>>
      rootActivityBankCdListMembersInjector;

  private MembersInjector<ActBankCdList> actBankCdListMembersInjector;

  private Provider<StartSchedulePresenter> startSchedulePresenterProvider;

  private MembersInjector<BaseActivity<StartSchedulePresenter>>
      baseActivityStartScheduleMembersInjector;

  private MembersInjector<RootActivity<StartSchedulePresenter>>
      rootActivityStartScheduleMembersInjector;

  private MembersInjector<ActStartSchedule> actStartScheduleMembersInjector;

  private Provider<AddSchedulePresenter> addSchedulePresenterProvider;

  private MembersInjector<BaseActivity<AddSchedulePresenter>>
      baseActivityAddScheduleMembersInjector;

  private MembersInjector<ActAddSchedule> actAddScheduleMembersInjector;

  private Provider<WebSocketPresenter> webSocketPresenterProvider;

  private MembersInjector<BaseActivity<WebSocketPresenter>> baseActivityWebSocketMembersInjector;

  private MembersInjector<RootActivity<WebSocketPresenter>> rootActivityWebSocketMembersInjector;

  private MembersInjector<ActWebSocket> actWebSocketMembersInjector;

  private Provider<TranslationListPresenter> translationListPresenterProvider;

  private MembersInjector<BaseActivity<TranslationListPresenter>>
      baseActivityTranslationListMembersInjector;

  private MembersInjector<RootActivity<TranslationListPresenter>>
      rootActivityTranslationListMembersInjector;

  private MembersInjector<ActTranslationList> actTranslationListMembersInjector;

  private Provider<TranslationDetailPresenter> translationDetailPresenterProvider;

  private MembersInjector<BaseActivity<TranslationDetailPresenter>>
      baseActivityTranslationDetailMembersInjector;

  private MembersInjector<RootActivity<TranslationDetailPresenter>>
      rootActivityTranslationDetailMembersInjector;

  private MembersInjector<ActTranslationDetail> actTranslationDetailMembersInjector;

  private Provider<PatientInfoPresenter> patientInfoPresenterProvider;

  private MembersInjector<BaseActivity<PatientInfoPresenter>> baseActivityPatientInfoMembersInjector;

  private MembersInjector<RootActivity<PatientInfoPresenter>>
      rootActivityPatientInfoMembersInjector;

  private MembersInjector<ActPatientInfo> actPatientInfoMembersInjector;

  private Provider<EdtPrescribePresenter> edtPrescribePresenterProvider;

  private MembersInjector<BaseActivity<EdtPrescribePresenter>>
      baseActivityEdtPrescribeMembersInjector;

  private MembersInjector<RootActivity<EdtPrescribePresenter>>
      rootActivityEdtPrescribeMembersInjector;

  private MembersInjector<ActEditPrescribe> actEditPrescribeMembersInjector;

  private Provider<MyPatient_AttentionMe_ListPresenter>
      myPatient_AttentionMe_ListPresenterProvider;

  private MembersInjector<BaseActivity<MyPatient_AttentionMe_ListPresenter>>
      baseActivityMyPatientAttentionMeListMembersInjector;

  private MembersInjector<RootActivity<MyPatient_AttentionMe_ListPresenter>>
      rootActivityMyPatientAttentionMeListMembersInjector;

  private MembersInjector<ActMyPatient_AttentionMe_List> actMyPatient_AttentionMe_ListMembersInjector;

  private Provider<AttentionMeDetailPresenter> attentionMeDetailPresenterProvider;

  private MembersInjector<BaseActivity<AttentionMeDetailPresenter>>
      baseActivityAttentionMeDetailMembersInjector;

  private MembersInjector<RootActivity<AttentionMeDetailPresenter>>
      rootActivityAttentionMeDetailMembersInjector;

  private MembersInjector<ActAttentionMeDetail> actAttentionMeDetailMembersInjector;

  private Provider<MyPatientDetailPresenter> myPatientDetailPresenterProvider;

  private MembersInjector<BaseActivity<MyPatientDetailPresenter>>
      baseActivityMyPatientDetailMembersInjector;

  private MembersInjector<RootActivity<MyPatientDetailPresenter>>
      rootActivityMyPatientDetailMembersInjector;

  private MembersInjector<ActMyPatientDetail> actMyPatientDetailMembersInjector;

  private Provider<EdtTagPresenter> edtTagPresenterProvider;

  private MembersInjector<BaseActivity<EdtTagPresenter>> baseActivityEdtTagMembersInjector;

  private MembersInjector<RootActivity<EdtTagPresenter>> rootActivityEdtTagMembersInjector;

  private MembersInjector<ActEditTag> actEditTagMembersInjector;

  /**
   * Splits the wiring over three methods that must run in this order. Each later method reads
   * fields assigned by an earlier one, and running them in another order would hand null fields to
   * the injectors built from them.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
    // Relies on mineCommentPresenterProvider and rootActivityLoreArticleMembersInjector, both of
    // which the previous call assigned.
    initializeMore(builder);
    // Needs only getDataManagerProvider from the first pass. Its chains do not read anything
    // assigned in initializeMore.
    initializeMost(builder);

  }

  /**
   * The only way to obtain an instance, because both this class's constructor and the Builder's
   * constructor are private. Callers must go through builder(), the two setters and build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw-type casts below bridge the generic parameters of BaseActivity_MembersInjector.create,
   * the no-op injectors and each presenter provider. The annotation silences the resulting
   * unchecked warnings for this method only, and the two later passes carry their own copy of it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module is read from the Builder once, here, and handed to its factory. Calling the
    // Builder's setter again after build() therefore does not change what this component's
    // getActivity returns.
    this.provideActivityProvider =
        ScopedProvider.create(
            ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // Adapts the AppComponent's provision method to the Provider interface that the presenter
    // factories accept.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Captured when the component is built, so this provider keeps using the AppComponent
          // the Builder held when build() ran, even if the Builder is given another one
          // afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            // Called on every get() with nothing cached, so each presenter receives whatever the
            // AppComponent returns at the moment that presenter is created.
            DataManager dataManager = appComponent.getDataManager();
            // A null result fails fast with NullPointerException while the presenter is being
            // created, so no presenter is built around a null DataManager.
            if (dataManager == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return dataManager;
          }
        };

    // noOp means the presenter gets no field injection after its constructor runs. The shared
    // DataManager provider is the only dependency passed from this component.
    this.welcomePresenterProvider =
        WelcomePresenter_Factory.create(
            MembersInjectors.<WelcomePresenter>noOp(), getDataManagerProvider);

    // The first argument injects BaseActivity's supertypes, and noOp means nothing above
    // BaseActivity is injected. The second argument is the source of the presenter for
    // BaseActivity's injected member.
    this.baseActivityWelcomeMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) welcomePresenterProvider);

    // Injecting an ActWeclome runs only the BaseActivity injector. No step here touches fields
    // declared on ActWeclome itself.
    this.actWeclomeMembersInjector =
        MembersInjectors.<ActWeclome>delegatingTo(baseActivityWelcomeMembersInjector);

    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(), getDataManagerProvider);

    this.baseActivityLoginMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) loginPresenterProvider);

    this.actLoginMembersInjector =
        MembersInjectors.<ActLogin>delegatingTo(baseActivityLoginMembersInjector);

    // Same shape as the welcome and login chains: the presenter factory, then the BaseActivity
    // injector, then the screen forwarding straight to it.
    this.threeLoginBindPresenterProvider =
        ThreeLoginBindPresenter_Factory.create(
            MembersInjectors.<ThreeLoginBindPresenter>noOp(), getDataManagerProvider);

    this.baseActivityThreeLoginBindMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            (Provider) threeLoginBindPresenterProvider);

    // Direct delegation with no RootActivity link, so ActThreeLoginBind is typed against
    // BaseActivity<ThreeLoginBindPresenter>.
    this.actThreeLoginBindMembersInjector =
        MembersInjectors.<ActThreeLoginBind>delegatingTo(baseActivityThreeLoginBindMembersInjector);

    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter>noOp(), getDataManagerProvider);

    this.baseActivityRegisterMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) registerPresenterProvider);

    this.actRegisterMembersInjector =
        MembersInjectors.<ActRegister>delegatingTo(baseActivityRegisterMembersInjector);

    this.modifyPwdPresenterProvider =
        ModifyPwdPresenter_Factory.create(
            MembersInjectors.<ModifyPwdPresenter>noOp(), getDataManagerProvider);

    this.baseActivityModifyPwdMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) modifyPwdPresenterProvider);

    this.actModifyPwdMembersInjector =
        MembersInjectors.<ActModifyPwd>delegatingTo(baseActivityModifyPwdMembersInjector);

    // SearchHospital is the first chain with a RootActivity link. Apart from that it follows the
    // same steps as the login chains above.
    this.searchHospitalPresenterProvider =
        SearchHospitalPresenter_Factory.create(
            MembersInjectors.<SearchHospitalPresenter>noOp(), getDataManagerProvider);

    this.baseActivitySearchHospitalMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) searchHospitalPresenterProvider);

    // The raw (MembersInjector) cast lets the BaseActivity<SearchHospitalPresenter> injector stand
    // in for RootActivity<SearchHospitalPresenter>. Injecting a RootActivity therefore sets the
    // BaseActivity member and nothing declared in RootActivity.
    this.rootActivitySearchHospitalMembersInjector =
        MembersInjectors.<RootActivity<SearchHospitalPresenter>>delegatingTo(
            (MembersInjector) baseActivitySearchHospitalMembersInjector);

    // Two-step forwarding, from ActSearchHospital to RootActivity to BaseActivity, so the
    // presenter that reaches this screen comes from searchHospitalPresenterProvider.
    this.actSearchHospitalMembersInjector =
        MembersInjectors.<ActSearchHospital>delegatingTo(
            rootActivitySearchHospitalMembersInjector);

    this.legalizePresenterProvider =
        LegalizePresenter_Factory.create(
            MembersInjectors.<LegalizePresenter>noOp(), getDataManagerProvider);

    this.baseActivityLegalizeMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) legalizePresenterProvider);

    // No RootActivity link for this screen. ActLegalize forwards directly to the BaseActivity
    // injector, like the welcome, login, register and password screens.
    this.actLegalizeMembersInjector =
        MembersInjectors.<ActLegalize>delegatingTo(baseActivityLegalizeMembersInjector);

    this.meetingPresenterProvider =
        MeetingPresenter_Factory.create(
            MembersInjectors.<MeetingPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMeetingMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) meetingPresenterProvider);

    // Meeting, Topic, LoreArticle and the chains that follow in this method use the three-link
    // form with a RootActivity step.
    this.rootActivityMeetingMembersInjector =
        MembersInjectors.<RootActivity<MeetingPresenter>>delegatingTo(
            (MembersInjector) baseActivityMeetingMembersInjector);

    this.actMeetingMembersInjector =
        MembersInjectors.<ActMeeting>delegatingTo(rootActivityMeetingMembersInjector);

    this.topicPresenterProvider =
        TopicPresenter_Factory.create(
            MembersInjectors.<TopicPresenter>noOp(), getDataManagerProvider);

    this.baseActivityTopicMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) topicPresenterProvider);

    this.rootActivityTopicMembersInjector =
        MembersInjectors.<RootActivity<TopicPresenter>>delegatingTo(
            (MembersInjector) baseActivityTopicMembersInjector);

    this.actTopicMembersInjector =
        MembersInjectors.<ActTopic>delegatingTo(rootActivityTopicMembersInjector);

    this.loreArticlePresenterProvider =
        LoreArticlePresenter_Factory.create(
            MembersInjectors.<LoreArticlePresenter>noOp(), getDataManagerProvider);

    this.baseActivityLoreArticleMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) loreArticlePresenterProvider);

    this.rootActivityLoreArticleMembersInjector =
        MembersInjectors.<RootActivity<LoreArticlePresenter>>delegatingTo(
            (MembersInjector) baseActivityLoreArticleMembersInjector);

    this.actLoreArticleListMembersInjector =
        MembersInjectors.<ActLoreArticleList>delegatingTo(rootActivityLoreArticleMembersInjector);

    this.homeSearchPresenterProvider =
        HomeSearchPresenter_Factory.create(
            MembersInjectors.<HomeSearchPresenter>noOp(), getDataManagerProvider);

    this.baseActivityHomeSearchMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) homeSearchPresenterProvider);

    this.rootActivityHomeSearchMembersInjector =
        MembersInjectors.<RootActivity<HomeSearchPresenter>>delegatingTo(
            (MembersInjector) baseActivityHomeSearchMembersInjector);

    this.actHomeSearchMembersInjector =
        MembersInjectors.<ActHomeSearch>delegatingTo(rootActivityHomeSearchMembersInjector);

    this.subscribeArticleListPresenterProvider =
        SubscribeArticleListPresenter_Factory.create(
            MembersInjectors.<SubscribeArticleListPresenter>noOp(), getDataManagerProvider);

    this.baseActivitySubscribeArticleListMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            (Provider) subscribeArticleListPresenterProvider);

    this.rootActivitySubscribeArticleListMembersInjector =
        MembersInjectors.<RootActivity<SubscribeArticleListPresenter>>delegatingTo(
            (MembersInjector) baseActivitySubscribeArticleListMembersInjector);

    this.actSubscribeArticleListMembersInjector =
        MembersInjectors.<ActSubscribeArticleList>delegatingTo(
            rootActivitySubscribeArticleListMembersInjector);

    // This ArticleDetailPresenter chain serves two screens. See
    // actArticleDetailVideoMembersInjector below.
    this.articleDetailPresenterProvider =
        ArticleDetailPresenter_Factory.create(
            MembersInjectors.<ArticleDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityArticleDetailMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) articleDetailPresenterProvider);

    this.rootActivityArticleDetailMembersInjector =
        MembersInjectors.<RootActivity<ArticleDetailPresenter>>delegatingTo(
            (MembersInjector) baseActivityArticleDetailMembersInjector);

    this.actArticleDetailMembersInjector =
        MembersInjectors.<ActArticleDetail>delegatingTo(rootActivityArticleDetailMembersInjector);

    // Reuses rootActivityArticleDetailMembersInjector instead of building a separate chain. Both
    // article screens therefore receive ArticleDetailPresenter instances from the same provider,
    // and a change to that provider affects both.
    this.actArticleDetailVideoMembersInjector =
        MembersInjectors.<ActArticleDetailVideo>delegatingTo(
            rootActivityArticleDetailMembersInjector);

    this.articleReplyPresenterProvider =
        ArticleReplyPresenter_Factory.create(
            MembersInjectors.<ArticleReplyPresenter>noOp(), getDataManagerProvider);

    this.baseActivityArticleReplyMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) articleReplyPresenterProvider);

    this.rootActivityArticleReplyMembersInjector =
        MembersInjectors.<RootActivity<ArticleReplyPresenter>>delegatingTo(
            (MembersInjector) baseActivityArticleReplyMembersInjector);

    this.actArticleReplyMembersInjector =
        MembersInjectors.<ActArticleReply>delegatingTo(rootActivityArticleReplyMembersInjector);

    this.readHistoryPresenterProvider =
        ReadHistoryPresenter_Factory.create(
            MembersInjectors.<ReadHistoryPresenter>noOp(), getDataManagerProvider);

    this.baseActivityReadHistoryMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) readHistoryPresenterProvider);

    this.rootActivityReadHistoryMembersInjector =
        MembersInjectors.<RootActivity<ReadHistoryPresenter>>delegatingTo(
            (MembersInjector) baseActivityReadHistoryMembersInjector);

    this.actReadHistoryMembersInjector =
        MembersInjectors.<ActReadHistory>delegatingTo(rootActivityReadHistoryMembersInjector);

    // This is the last assignment in initialize. initializeMore reads this provider at its start,
    // which is one reason the two methods must keep their order.
    this.mineCommentPresenterProvider =
        MineCommentPresenter_Factory.create(
            MembersInjectors.<MineCommentPresenter>noOp(), getDataManagerProvider);
  }

  /**
   * Continues the per-screen pattern. Each step reads only fields assigned earlier in this method
   * or in initialize.
   */
  @SuppressWarnings("unchecked")
  private void initializeMore(final Builder builder) {

    // Reads mineCommentPresenterProvider, which initialize assigned. If this method ran first, the
    // BaseActivity injector would be created with a null provider.
    this.baseActivityMineCommentMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) mineCommentPresenterProvider);

    this.rootActivityMineCommentMembersInjector =
        MembersInjectors.<RootActivity<MineCommentPresenter>>delegatingTo(
            (MembersInjector) baseActivityMineCommentMembersInjector);

    this.actMineCommentMembersInjector =
        MembersInjectors.<ActMineComment>delegatingTo(rootActivityMineCommentMembersInjector);

    this.qrCodePresenterProvider =
        QrCodePresenter_Factory.create(
            MembersInjectors.<QrCodePresenter>noOp(), getDataManagerProvider);

    this.baseActivityQrCodeMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) qrCodePresenterProvider);

    this.rootActivityQrCodeMembersInjector =
        MembersInjectors.<RootActivity<QrCodePresenter>>delegatingTo(
            (MembersInjector) baseActivityQrCodeMembersInjector);

    this.actQRCodeMembersInjector =
        MembersInjectors.<ActQRCode>delegatingTo(rootActivityQrCodeMembersInjector);

    this.edtInfoPresenterProvider =
        EdtInfoPresenter_Factory.create(
            MembersInjectors.<EdtInfoPresenter>noOp(), getDataManagerProvider);

    this.baseActivityEdtInfoMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) edtInfoPresenterProvider);

    // Direct BaseActivity delegation with no RootActivity link, as for the editor-submit,
    // bind-card, withdraw and add-schedule screens later in this method.
    this.actEditInfoMembersInjector =
        MembersInjectors.<ActEditInfo>delegatingTo(baseActivityEdtInfoMembersInjector);

    this.editorSubmitPresenterProvider =
        EditorSubmitPresenter_Factory.create(
            MembersInjectors.<EditorSubmitPresenter>noOp(), getDataManagerProvider);

    this.baseActivityEditorSubmitMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) editorSubmitPresenterProvider);

    this.actEditorSubmitMembersInjector =
        MembersInjectors.<ActEditorSubmit>delegatingTo(baseActivityEditorSubmitMembersInjector);

    this.dayHotMonthPresenterProvider =
        DayHotMonthPresenter_Factory.create(
            MembersInjectors.<DayHotMonthPresenter>noOp(), getDataManagerProvider);

    this.baseActivityDayHotMonthMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) dayHotMonthPresenterProvider);

    this.rootActivityDayHotMonthMembersInjector =
        MembersInjectors.<RootActivity<DayHotMonthPresenter>>delegatingTo(
            (MembersInjector) baseActivityDayHotMonthMembersInjector);

    this.actDayHotMonthMembersInjector =
        MembersInjectors.<ActDayHotMonth>delegatingTo(rootActivityDayHotMonthMembersInjector);

    this.dayHotMonthArticleListPresenterProvider =
        DayHotMonthArticleListPresenter_Factory.create(
            MembersInjectors.<DayHotMonthArticleListPresenter>noOp(), getDataManagerProvider);

    this.baseActivityDayHotMonthArticleListMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            (Provider) dayHotMonthArticleListPresenterProvider);

    this.rootActivityDayHotMonthArticleListMembersInjector =
        MembersInjectors.<RootActivity<DayHotMonthArticleListPresenter>>delegatingTo(
            (MembersInjector) baseActivityDayHotMonthArticleListMembersInjector);

    // Three-link chain: ActDayHotMonthArticleList, then RootActivity, then the BaseActivity
    // injector fed by dayHotMonthArticleListPresenterProvider. It is separate from the DayHotMonth
    // chain just above.
    this.actDayHotMonthArticleListMembersInjector =
        MembersInjectors.<ActDayHotMonthArticleList>delegatingTo(
            rootActivityDayHotMonthArticleListMembersInjector);

    this.subscriptionPresenterProvider =
        SubscriptionPresenter_Factory.create(
            MembersInjectors.<SubscriptionPresenter>noOp(), getDataManagerProvider);

    this.baseActivitySubscriptionMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) subscriptionPresenterProvider);

    this.rootActivitySubscriptionMembersInjector =
        MembersInjectors.<RootActivity<SubscriptionPresenter>>delegatingTo(
            (MembersInjector) baseActivitySubscriptionMembersInjector);

    this.actSubscriptionMembersInjector =
        MembersInjectors.<ActSubscription>delegatingTo(rootActivitySubscriptionMembersInjector);

    this.myCollectPresenterProvider =
        MyCollectPresenter_Factory.create(
            MembersInjectors.<MyCollectPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMyCollectMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) myCollectPresenterProvider);

    this.rootActivityMyCollectMembersInjector =
        MembersInjectors.<RootActivity<MyCollectPresenter>>delegatingTo(
            (MembersInjector) baseActivityMyCollectMembersInjector);

    this.actMyCollectionMembersInjector =
        MembersInjectors.<ActMyCollection>delegatingTo(rootActivityMyCollectMembersInjector);

    // Has no chain of its own. The hot-comment article list screen reuses the LoreArticlePresenter
    // RootActivity injector from initialize, so it gets a LoreArticlePresenter and depends on
    // initialize having run first.
    this.actHotCommentArticleListMembersInjector =
        MembersInjectors.<ActHotCommentArticleList>delegatingTo(
            rootActivityLoreArticleMembersInjector);

    this.topicMeetPresenterProvider =
        TopicMeetPresenter_Factory.create(
            MembersInjectors.<TopicMeetPresenter>noOp(), getDataManagerProvider);

    this.baseActivityTopicMeetMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) topicMeetPresenterProvider);

    this.rootActivityTopicMeetMembersInjector =
        MembersInjectors.<RootActivity<TopicMeetPresenter>>delegatingTo(
            (MembersInjector) baseActivityTopicMeetMembersInjector);

    this.actTopicMeetingMembersInjector =
        MembersInjectors.<ActTopicMeeting>delegatingTo(rootActivityTopicMeetMembersInjector);

    this.docServicePresenterProvider =
        DocServicePresenter_Factory.create(
            MembersInjectors.<DocServicePresenter>noOp(), getDataManagerProvider);

    this.baseActivityDocServiceMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) docServicePresenterProvider);

    this.rootActivityDocServiceMembersInjector =
        MembersInjectors.<RootActivity<DocServicePresenter>>delegatingTo(
            (MembersInjector) baseActivityDocServiceMembersInjector);

    this.actDocServiceMembersInjector =
        MembersInjectors.<ActDocService>delegatingTo(rootActivityDocServiceMembersInjector);

    // The presenter is ConfirmBestAnswerPresenter while the screen class is ActConfirmAnswer. Both
    // names still refer to one chain, ending in actConfirmAnswerMembersInjector.
    this.confirmBestAnswerPresenterProvider =
        ConfirmBestAnswerPresenter_Factory.create(
            MembersInjectors.<ConfirmBestAnswerPresenter>noOp(), getDataManagerProvider);

    this.baseActivityConfirmBestAnswerMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            (Provider) confirmBestAnswerPresenterProvider);

    this.rootActivityConfirmBestAnswerMembersInjector =
        MembersInjectors.<RootActivity<ConfirmBestAnswerPresenter>>delegatingTo(
            (MembersInjector) baseActivityConfirmBestAnswerMembersInjector);

    this.actConfirmAnswerMembersInjector =
        MembersInjectors.<ActConfirmAnswer>delegatingTo(
            rootActivityConfirmBestAnswerMembersInjector);

    this.incomePresenterProvider =
        IncomePresenter_Factory.create(
            MembersInjectors.<IncomePresenter>noOp(), getDataManagerProvider);

    this.baseActivityIncomeMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) incomePresenterProvider);

    this.rootActivityIncomeMembersInjector =
        MembersInjectors.<RootActivity<IncomePresenter>>delegatingTo(
            (MembersInjector) baseActivityIncomeMembersInjector);

    this.actIncomeMembersInjector =
        MembersInjectors.<ActIncome>delegatingTo(rootActivityIncomeMembersInjector);

    this.bankCardListPresenterProvider =
        BankCardListPresenter_Factory.create(
            MembersInjectors.<BankCardListPresenter>noOp(), getDataManagerProvider);

    this.baseActivityBankCardListMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) bankCardListPresenterProvider);

    this.rootActivityBankCardListMembersInjector =
        MembersInjectors.<RootActivity<BankCardListPresenter>>delegatingTo(
            (MembersInjector) baseActivityBankCardListMembersInjector);

    this.actBankCardListMembersInjector =
        MembersInjectors.<ActBankCardList>delegatingTo(rootActivityBankCardListMembersInjector);

    this.bindBankCardPresenterProvider =
        BindBankCardPresenter_Factory.create(
            MembersInjectors.<BindBankCardPresenter>noOp(), getDataManagerProvider);

    this.baseActivityBindBankCardMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) bindBankCardPresenterProvider);

    this.actBindBankCardMembersInjector =
        MembersInjectors.<ActBindBankCard>delegatingTo(baseActivityBindBankCardMembersInjector);

    this.withDrawPresenterProvider =
        WithDrawPresenter_Factory.create(
            MembersInjectors.<WithDrawPresenter>noOp(), getDataManagerProvider);

    this.baseActivityWithDrawMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) withDrawPresenterProvider);

    this.actWithDrawMembersInjector =
        MembersInjectors.<ActWithDraw>delegatingTo(baseActivityWithDrawMembersInjector);

    // A separate chain from the BankCardList one above, with its own presenter provider and
    // RootActivity link. The two screens share no injectors.
    this.bankCdListPresenterProvider =
        BankCdListPresenter_Factory.create(
            MembersInjectors.<BankCdListPresenter>noOp(), getDataManagerProvider);

    this.baseActivityBankCdListMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) bankCdListPresenterProvider);

    this.rootActivityBankCdListMembersInjector =
        MembersInjectors.<RootActivity<BankCdListPresenter>>delegatingTo(
            (MembersInjector) baseActivityBankCdListMembersInjector);

    this.actBankCdListMembersInjector =
        MembersInjectors.<ActBankCdList>delegatingTo(rootActivityBankCdListMembersInjector);

    // StartSchedule takes the RootActivity route, while the AddSchedule chain that follows
    // forwards directly to BaseActivity.
    this.startSchedulePresenterProvider =
        StartSchedulePresenter_Factory.create(
            MembersInjectors.<StartSchedulePresenter>noOp(), getDataManagerProvider);

    this.baseActivityStartScheduleMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) startSchedulePresenterProvider);

    this.rootActivityStartScheduleMembersInjector =
        MembersInjectors.<RootActivity<StartSchedulePresenter>>delegatingTo(
            (MembersInjector) baseActivityStartScheduleMembersInjector);

    this.actStartScheduleMembersInjector =
        MembersInjectors.<ActStartSchedule>delegatingTo(rootActivityStartScheduleMembersInjector);

    this.addSchedulePresenterProvider =
        AddSchedulePresenter_Factory.create(
            MembersInjectors.<AddSchedulePresenter>noOp(), getDataManagerProvider);

    this.baseActivityAddScheduleMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) addSchedulePresenterProvider);

    // This is the last assignment of the middle pass, and nothing in initializeMost reads it.
    this.actAddScheduleMembersInjector =
        MembersInjectors.<ActAddSchedule>delegatingTo(baseActivityAddScheduleMembersInjector);
  }

  /**
   * The final pass reads only getDataManagerProvider from the first pass. Apart from the inject
   * overloads, no later code reads what it assigns.
   */
  @SuppressWarnings("unchecked")
  private void initializeMost(final Builder builder) {

    // Same three-link form: the WebSocketPresenter factory, the BaseActivity injector, a
    // RootActivity link, then the screen injector.
    this.webSocketPresenterProvider =
        WebSocketPresenter_Factory.create(
            MembersInjectors.<WebSocketPresenter>noOp(), getDataManagerProvider);

    this.baseActivityWebSocketMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) webSocketPresenterProvider);

    this.rootActivityWebSocketMembersInjector =
        MembersInjectors.<RootActivity<WebSocketPresenter>>delegatingTo(
            (MembersInjector) baseActivityWebSocketMembersInjector);

    this.actWebSocketMembersInjector =
        MembersInjectors.<ActWebSocket>delegatingTo(rootActivityWebSocketMembersInjector);

    this.translationListPresenterProvider =
        TranslationListPresenter_Factory.create(
            MembersInjectors.<TranslationListPresenter>noOp(), getDataManagerProvider);

    this.baseActivityTranslationListMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            (Provider) translationListPresenterProvider);

    this.rootActivityTranslationListMembersInjector =
        MembersInjectors.<RootActivity<TranslationListPresenter>>delegatingTo(
            (MembersInjector) baseActivityTranslationListMembersInjector);

    this.actTranslationListMembersInjector =
        MembersInjectors.<ActTranslationList>delegatingTo(
            rootActivityTranslationListMembersInjector);

    // The translation detail chain is independent of the translation list chain above. Each screen
    // gets its own presenter type and its own injectors.
    this.translationDetailPresenterProvider =
        TranslationDetailPresenter_Factory.create(
            MembersInjectors.<TranslationDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityTranslationDetailMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            (Provider) translationDetailPresenterProvider);

    this.rootActivityTranslationDetailMembersInjector =
        MembersInjectors.<RootActivity<TranslationDetailPresenter>>delegatingTo(
            (MembersInjector) baseActivityTranslationDetailMembersInjector);

    this.actTranslationDetailMembersInjector =
        MembersInjectors.<ActTranslationDetail>delegatingTo(
            rootActivityTranslationDetailMembersInjector);

    this.patientInfoPresenterProvider =
        PatientInfoPresenter_Factory.create(
            MembersInjectors.<PatientInfoPresenter>noOp(), getDataManagerProvider);

    this.baseActivityPatientInfoMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) patientInfoPresenterProvider);

    this.rootActivityPatientInfoMembersInjector =
        MembersInjectors.<RootActivity<PatientInfoPresenter>>delegatingTo(
            (MembersInjector) baseActivityPatientInfoMembersInjector);

    this.actPatientInfoMembersInjector =
        MembersInjectors.<ActPatientInfo>delegatingTo(rootActivityPatientInfoMembersInjector);

    this.edtPrescribePresenterProvider =
        EdtPrescribePresenter_Factory.create(
            MembersInjectors.<EdtPrescribePresenter>noOp(), getDataManagerProvider);

    this.baseActivityEdtPrescribeMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) edtPrescribePresenterProvider);

    this.rootActivityEdtPrescribeMembersInjector =
        MembersInjectors.<RootActivity<EdtPrescribePresenter>>delegatingTo(
            (MembersInjector) baseActivityEdtPrescribeMembersInjector);

    this.actEditPrescribeMembersInjector =
        MembersInjectors.<ActEditPrescribe>delegatingTo(rootActivityEdtPrescribeMembersInjector);

    // The presenter and screen names keep their underscores while the injector fields drop them.
    // The three fields still form one chain for ActMyPatient_AttentionMe_List.
    this.myPatient_AttentionMe_ListPresenterProvider =
        MyPatient_AttentionMe_ListPresenter_Factory.create(
            MembersInjectors.<MyPatient_AttentionMe_ListPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMyPatientAttentionMeListMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            (Provider) myPatient_AttentionMe_ListPresenterProvider);

    this.rootActivityMyPatientAttentionMeListMembersInjector =
        MembersInjectors.<RootActivity<MyPatient_AttentionMe_ListPresenter>>delegatingTo(
            (MembersInjector) baseActivityMyPatientAttentionMeListMembersInjector);

    this.actMyPatient_AttentionMe_ListMembersInjector =
        MembersInjectors.<ActMyPatient_AttentionMe_List>delegatingTo(
            rootActivityMyPatientAttentionMeListMembersInjector);

    this.attentionMeDetailPresenterProvider =
        AttentionMeDetailPresenter_Factory.create(
            MembersInjectors.<AttentionMeDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityAttentionMeDetailMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            (Provider) attentionMeDetailPresenterProvider);

    this.rootActivityAttentionMeDetailMembersInjector =
        MembersInjectors.<RootActivity<AttentionMeDetailPresenter>>delegatingTo(
            (MembersInjector) baseActivityAttentionMeDetailMembersInjector);

    this.actAttentionMeDetailMembersInjector =
        MembersInjectors.<ActAttentionMeDetail>delegatingTo(
            rootActivityAttentionMeDetailMembersInjector);

    // Separate from the AttentionMeDetail chain above, even though the screens sit near each other
    // in the patient area. Each has its own presenter provider.
    this.myPatientDetailPresenterProvider =
        MyPatientDetailPresenter_Factory.create(
            MembersInjectors.<MyPatientDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMyPatientDetailMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            (Provider) myPatientDetailPresenterProvider);

    this.rootActivityMyPatientDetailMembersInjector =
        MembersInjectors.<RootActivity<MyPatientDetailPresenter>>delegatingTo(
            (MembersInjector) baseActivityMyPatientDetailMembersInjector);

    this.actMyPatientDetailMembersInjector =
        MembersInjectors.<ActMyPatientDetail>delegatingTo(
            rootActivityMyPatientDetailMembersInjector);

    this.edtTagPresenterProvider =
        EdtTagPresenter_Factory.create(
            MembersInjectors.<EdtTagPresenter>noOp(), getDataManagerProvider);

    this.baseActivityEdtTagMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) edtTagPresenterProvider);

    this.rootActivityEdtTagMembersInjector =
        MembersInjectors.<RootActivity<EdtTagPresenter>>delegatingTo(
            (MembersInjector) baseActivityEdtTagMembersInjector);

    // This is the last assignment of construction. After it runs, every injector field used by the
    // inject overloads has been assigned.
    this.actEditTagMembersInjector =
        MembersInjectors.<ActEditTag>delegatingTo(rootActivityEdtTagMembersInjector);
  }

  /**
   * Returns the Activity held by the ActivityModule through the scoped provider. Repeated calls
   * return the instance cached on the first call.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload hands the screen to its typed injector, and the chain wired above sets
   * the presenter on the BaseActivity part of the object. The overload is chosen by the argument's
   * static type, so a screen must be passed as its own class to reach its chain.
   */
  @Override
  public void inject(ActWeclome actWeclome) {
    actWeclomeMembersInjector.injectMembers(actWeclome);
  }

  @Override
  public void inject(ActLogin actLogin) {
    actLoginMembersInjector.injectMembers(actLogin);
  }

  @Override
  public void inject(ActThreeLoginBind actThreeLoginBind) {
    actThreeLoginBindMembersInjector.injectMembers(actThreeLoginBind);
  }

  @Override
  public void inject(ActRegister actRegister) {
    actRegisterMembersInjector.injectMembers(actRegister);
  }

  @Override
  public void inject(ActModifyPwd actModifyPwd) {
    actModifyPwdMembersInjector.injectMembers(actModifyPwd);
  }

  @Override
  public void inject(ActSearchHospital actSearchHospital) {
    actSearchHospitalMembersInjector.injectMembers(actSearchHospital);
  }

  @Override
  public void inject(ActLegalize actLegalize) {
    actLegalizeMembersInjector.injectMembers(actLegalize);
  }

  @Override
  public void inject(ActMeeting actMeeting) {
    actMeetingMembersInjector.injectMembers(actMeeting);
  }

  @Override
  public void inject(ActTopic actTopic) {
    actTopicMembersInjector.injectMembers(actTopic);
  }

  @Override
  public void inject(ActLoreArticleList actLoreArticleList) {
    actLoreArticleListMembersInjector.injectMembers(actLoreArticleList);
  }

  @Override
  public void inject(ActHomeSearch actHomeSearch) {
    actHomeSearchMembersInjector.injectMembers(actHomeSearch);
  }

  @Override
  public void inject(ActSubscribeArticleList actSubscribeArticleList) {
    actSubscribeArticleListMembersInjector.injectMembers(actSubscribeArticleList);
  }

  @Override
  public void inject(ActArticleDetail actArticleDetail) {
    // Uses the ArticleDetailPresenter chain that ActArticleDetailVideo also uses.
    actArticleDetailMembersInjector.injectMembers(actArticleDetail);
  }

  @Override
  public void inject(ActArticleDetailVideo actArticleDetailVideo) {
    // Goes through actArticleDetailVideoMembersInjector, which forwards to the
    // ArticleDetailPresenter RootActivity injector, so this screen gets an ArticleDetailPresenter.
    actArticleDetailVideoMembersInjector.injectMembers(actArticleDetailVideo);
  }

  @Override
  public void inject(ActArticleReply actArticleReply) {
    actArticleReplyMembersInjector.injectMembers(actArticleReply);
  }

  @Override
  public void inject(ActReadHistory actReadHistory) {
    actReadHistoryMembersInjector.injectMembers(actReadHistory);
  }

  @Override
  public void inject(ActMineComment actMineComment) {
    actMineCommentMembersInjector.injectMembers(actMineComment);
  }

  @Override
  public void inject(ActQRCode actQRCode) {
    actQRCodeMembersInjector.injectMembers(actQRCode);
  }

  @Override
  public void inject(ActEditInfo actEditInfo) {
    actEditInfoMembersInjector.injectMembers(actEditInfo);
  }

  @Override
  public void inject(ActEditorSubmit actEditorSubmit) {
    actEditorSubmitMembersInjector.injectMembers(actEditorSubmit);
  }

  @Override
  public void inject(ActDayHotMonth actDayHotMonth) {
    actDayHotMonthMembersInjector.injectMembers(actDayHotMonth);
  }

  @Override
  public void inject(ActDayHotMonthArticleList actDayHotMonthArticleList) {
    actDayHotMonthArticleListMembersInjector.injectMembers(actDayHotMonthArticleList);
  }

  @Override
  public void inject(ActSubscription actSubscription) {
    actSubscriptionMembersInjector.injectMembers(actSubscription);
  }

  @Override
  public void inject(ActMyCollection actMyCollection) {
    actMyCollectionMembersInjector.injectMembers(actMyCollection);
  }

  @Override
  public void inject(ActHotCommentArticleList actHotCommentArticleList) {
    // Goes through the LoreArticlePresenter RootActivity injector shared with ActLoreArticleList,
    // so this screen gets a LoreArticlePresenter.
    actHotCommentArticleListMembersInjector.injectMembers(actHotCommentArticleList);
  }

  @Override
  public void inject(ActTopicMeeting actTopicMeeting) {
    actTopicMeetingMembersInjector.injectMembers(actTopicMeeting);
  }

  @Override
  public void inject(ActDocService actDocService) {
    actDocServiceMembersInjector.injectMembers(actDocService);
  }

  @Override
  public void inject(ActConfirmAnswer actConfirmAnswer) {
    // The screen is ActConfirmAnswer, but the presenter it receives comes from
    // confirmBestAnswerPresenterProvider.
    actConfirmAnswerMembersInjector.injectMembers(actConfirmAnswer);
  }

  @Override
  public void inject(ActIncome actIncome) {
    actIncomeMembersInjector.injectMembers(actIncome);
  }

  @Override
  public void inject(ActBankCardList actBankCardList) {
    actBankCardListMembersInjector.injectMembers(actBankCardList);
  }

  @Override
  public void inject(ActBindBankCard actBindBankCard) {
    actBindBankCardMembersInjector.injectMembers(actBindBankCard);
  }

  @Override
  public void inject(ActWithDraw actWithDraw) {
    actWithDrawMembersInjector.injectMembers(actWithDraw);
  }

  @Override
  public void inject(ActBankCdList actBankCdList) {
    actBankCdListMembersInjector.injectMembers(actBankCdList);
  }

  @Override
  public void inject(ActStartSchedule actStartSchedule) {
    actStartScheduleMembersInjector.injectMembers(actStartSchedule);
  }

  @Override
  public void inject(ActAddSchedule actAddSchedule) {
    actAddScheduleMembersInjector.injectMembers(actAddSchedule);
  }

  @Override
  public void inject(ActWebSocket actWebSocket) {
    actWebSocketMembersInjector.injectMembers(actWebSocket);
  }

  @Override
  public void inject(ActTranslationList actTranslationList) {
    actTranslationListMembersInjector.injectMembers(actTranslationList);
  }

  @Override
  public void inject(ActTranslationDetail actTranslationDetail) {
    actTranslationDetailMembersInjector.injectMembers(actTranslationDetail);
  }

  @Override
  public void inject(ActPatientInfo actPatientInfo) {
    actPatientInfoMembersInjector.injectMembers(actPatientInfo);
  }

  @Override
  public void inject(ActEditPrescribe actEditPrescribe) {
    actEditPrescribeMembersInjector.injectMembers(actEditPrescribe);
  }

  @Override
  public void inject(ActMyPatient_AttentionMe_List actMyPatient_AttentionMe_List) {
    actMyPatient_AttentionMe_ListMembersInjector.injectMembers(actMyPatient_AttentionMe_List);
  }

  @Override
  public void inject(ActAttentionMeDetail actAttentionMeDetail) {
    actAttentionMeDetailMembersInjector.injectMembers(actAttentionMeDetail);
  }

  @Override
  public void inject(ActMyPatientDetail actMyPatientDetail) {
    actMyPatientDetailMembersInjector.injectMembers(actMyPatientDetail);
  }

  @Override
  public void inject(ActEditTag actEditTag) {
    actEditTagMembersInjector.injectMembers(actEditTag);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once and returns this for
   * chaining, and build() checks that both were set before any wiring happens.
   */
  public static final class Builder {
    /**
     * Handed to its factory when the component is built. Later changes to this field do not reach
     * components that were already built.
     */
    private ActivityModule activityModule;

    /**
     * Copied into the DataManager adapter's own field when the component is built, so replacing it
     * afterwards only affects components built later.
     */
    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Validates, then constructs. A builder missing both inputs reports activityModule first
     * because that check runs first. Each call builds a new, independent component with its own
     * provider and injector objects.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // The Builder can be reused. Each build() passes this Builder to a new component, which
      // reads the Builder's fields as they are at that moment.
      return new DaggerActivityComponent(this);
    }

    /**
     * Null fails here with NullPointerException, so build() can only throw its
     * IllegalStateException for activityModule when this setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same rule as activityModule: null is rejected at once, and the last non-null value set
     * before build() is the one the component captures.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
