/*
 * Declares a Dagger component scoped to one activity that injects fields into each listed screen
 * activity. It depends on AppComponent, so application-level objects reach it only through what
 * AppComponent exposes (the App, DataManager and RetrofitHelper), while ActivityModule adds
 * activity-level bindings. A screen builds this component with an AppComponent instance and calls
 * the inject overload for its own class before reading injected fields.
 */
package com.belnovex.docupg.dragger.component;

import android.app.Activity;

import com.belnovex.docupg.dragger.module.ActivityModule;
import com.belnovex.docupg.dragger.scope.ActivityScope;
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

import dagger.Component;

/**
 * ActivityScope ties scoped bindings to one component instance, so each built component gets its
 * own copies; it has to differ from AppComponent's Singleton scope for the dependency to compile.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

	/**
	 * Exposes the Activity bound in ActivityModule to code holding this component.
	 */
	Activity getActivity();

	void inject(ActWebSocket act);

	void inject(ActHomeSearch act);

	void inject(ActWeclome act);

	void inject(ActThreeLoginBind act);

	void inject(ActBankCdList act);

	void inject(ActLogin act);

	void inject(ActModifyPwd act);

	void inject(ActRegister act);

	void inject(ActDocService act);

	void inject(ActTranslationList act);

	void inject(ActSubscription act);

	void inject(ActBankCardList act);

	void inject(ActTranslationDetail act);

	void inject(ActStartSchedule act);

	void inject(ActBindBankCard act);

	void inject(ActEditInfo act);

	void inject(ActLegalize act);

	void inject(ActTopic act);

	void inject(ActEditPrescribe act);

	void inject(ActConfirmAnswer act);

	void inject(ActMyCollection act);

	void inject(ActPatientInfo act);

	void inject(ActLoreArticleList act);

	void inject(ActEditTag act);

	/**
	 * A new screen needs its own overload here; without one, injecting it fails to compile unless
	 * an overload for a supertype matches.
	 */
	void inject(ActWithDraw act);

	void inject(ActSearchHospital act);

	void inject(ActMeeting act);

	void inject(ActQRCode act);

	void inject(ActTopicMeeting act);

	void inject(ActReadHistory act);

	void inject(ActMyPatient_AttentionMe_List act);

	void inject(ActAddSchedule act);

	void inject(ActHotCommentArticleList act);

	void inject(ActEditorSubmit act);

	void inject(ActMyPatientDetail act);

	void inject(ActAttentionMeDetail act);

	void inject(ActDayHotMonthArticleList act);

	void inject(ActSubscribeArticleList act);

	void inject(ActMineComment act);

	void inject(ActArticleReply act);

	void inject(ActDayHotMonth act);

	void inject(ActArticleDetail act);

	void inject(ActArticleDetailVideo act);

	/**
	 * Overloads are independent, so their order carries no meaning.
	 */
	void inject(ActIncome act);
}
