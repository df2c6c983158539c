/*
 * Turns a layout resource id plus a root view into the matching data binding object for each
 * layout listed, checking first that the view's tag names that same layout. getDataBinder
 * dispatches on the id and throws when the tag is missing or belongs to another layout.
 * getLayoutId runs the other way, from a tag string such as layout/activity_main_0 to its id, and
 * returns 0 when nothing matches. convertBrIdToString reads names from a fixed static array held
 * by the nested InnerBrLookup class. The mapper holds no per-instance state, so its methods may be
 * called in any order.
 */
package android.databinding;

import android.view.View;

import com.belnovex.docupg.databinding.AccountBindingBinding;
import com.belnovex.docupg.databinding.ActDocServicePriceBinding;
import com.belnovex.docupg.databinding.ActivityAdBinding;
import com.belnovex.docupg.databinding.ActivityArticleDetail2Binding;
import com.belnovex.docupg.databinding.ActivityArticleDetailBinding;
import com.belnovex.docupg.databinding.ActivityArticleDetailLiveBinding;
import com.belnovex.docupg.databinding.ActivityAttentionBinding;
import com.belnovex.docupg.databinding.ActivityCaseDetailBinding;
import com.belnovex.docupg.databinding.ActivityCasediscussionBinding;
import com.belnovex.docupg.databinding.ActivityCertificationBinding;
import com.belnovex.docupg.databinding.ActivityChangeCertificationBinding;
import com.belnovex.docupg.databinding.ActivityConfirmAddressBinding;
import com.belnovex.docupg.databinding.ActivityContactServiceBinding;
import com.belnovex.docupg.databinding.ActivityDocPageBinding;
import com.belnovex.docupg.databinding.ActivityDocsummaryBinding;
import com.belnovex.docupg.databinding.ActivityFillSubjectBinding;
import com.belnovex.docupg.databinding.ActivityFillinfoBinding;
import com.belnovex.docupg.databinding.ActivityHealthRecordBinding;
import com.belnovex.docupg.databinding.ActivityLeaderboardBinding;
import com.belnovex.docupg.databinding.ActivityMainBinding;
import com.belnovex.docupg.databinding.ActivityMeeting2Binding;
import com.belnovex.docupg.databinding.ActivityMeetingBinding;
import com.belnovex.docupg.databinding.ActivityModeSetBinding;
import com.belnovex.docupg.databinding.ActivityMyCertificationBinding;
import com.belnovex.docupg.databinding.ActivityMyquestionBinding;
import com.belnovex.docupg.databinding.ActivityQuestionDetailBinding;
import com.belnovex.docupg.databinding.ActivityReviewCompletedBinding;
import com.belnovex.docupg.databinding.ActivitySearchBinding;
import com.belnovex.docupg.databinding.ActivitySearchHospitalBinding;
import com.belnovex.docupg.databinding.ActivitySettingBinding;
import com.belnovex.docupg.databinding.ActivityWebBinding;
import com.belnovex.docupg.databinding.ActivityWebchatBinding;
import com.belnovex.docupg.databinding.ArticleAuthorListItemBinding;
import com.belnovex.docupg.databinding.ArticleGroupItem2Binding;
import com.belnovex.docupg.databinding.ArticleGroupItem3Binding;
import com.belnovex.docupg.databinding.ArticleGroupItemBinding;
import com.belnovex.docupg.databinding.ArticleListItem2Binding;
import com.belnovex.docupg.databinding.ArticleListItem3Binding;
import com.belnovex.docupg.databinding.ArticleListItemBinding;
import com.belnovex.docupg.databinding.ArticleOrderDetailBinding;
import com.belnovex.docupg.databinding.ArticleOrderListItemBinding;
import com.belnovex.docupg.databinding.AttentionFm1Binding;
import com.belnovex.docupg.databinding.AttentionListEmptyBinding;
import com.belnovex.docupg.databinding.AttentionTagItem2Binding;
import com.belnovex.docupg.databinding.AttentionTagItemBinding;
import com.belnovex.docupg.databinding.BalanceInfoBinding;
import com.belnovex.docupg.databinding.BindphoneBinding;
import com.belnovex.docupg.databinding.CaseListItemBinding;
import com.belnovex.docupg.databinding.ChangePhoneBinding;
import com.belnovex.docupg.databinding.CommonListBinding;
import com.belnovex.docupg.databinding.CommonListTopbarBinding;
import com.belnovex.docupg.databinding.DetailImgItemBinding;
import com.belnovex.docupg.databinding.DetailRecordItemBinding;
import com.belnovex.docupg.databinding.DialogReplyBinding;
import com.belnovex.docupg.databinding.DocListItemBinding;
import com.belnovex.docupg.databinding.EditCaseBinding;
import com.belnovex.docupg.databinding.EditInfoBinding;
import com.belnovex.docupg.databinding.ExchangeListItemBinding;
import com.belnovex.docupg.databinding.ExchangeRecordListItemBinding;
import com.belnovex.docupg.databinding.ExpertlistItem2Binding;
import com.belnovex.docupg.databinding.ExpertlistItemBinding;
import com.belnovex.docupg.databinding.FeedbackBinding;
import com.belnovex.docupg.databinding.FmNeworderlistItemBinding;
import com.belnovex.docupg.databinding.FmWaitorderListItemBinding;
import com.belnovex.docupg.databinding.FmWaitserviceListItemBinding;
import com.belnovex.docupg.databinding.FmWorkspaceBinding;
import com.belnovex.docupg.databinding.FragmentArticle1Binding;
import com.belnovex.docupg.databinding.FragmentArticle2Binding;
import com.belnovex.docupg.databinding.FragmentArticle3Binding;
import com.belnovex.docupg.databinding.FragmentArticle4Binding;
import com.belnovex.docupg.databinding.FragmentCertification2Binding;
import com.belnovex.docupg.databinding.FragmentCertificationBinding;
import com.belnovex.docupg.databinding.FragmentHealthrecordBinding;
import com.belnovex.docupg.databinding.FragmentMain2Binding;
import com.belnovex.docupg.databinding.FragmentMain3Binding;
import com.belnovex.docupg.databinding.FragmentMainBinding;
import com.belnovex.docupg.databinding.FragmentMeeting3Binding;
import com.belnovex.docupg.databinding.FragmentRecommendBinding;
import com.belnovex.docupg.databinding.FragmentSubjectBinding;
import com.belnovex.docupg.databinding.FragmentSubjectlist1Binding;
import com.belnovex.docupg.databinding.FragmentSubjectlist2Binding;
import com.belnovex.docupg.databinding.FragmentWebBinding;
import com.belnovex.docupg.databinding.FragmentWorkspace2Binding;
import com.belnovex.docupg.databinding.GridImgItemBinding;
import com.belnovex.docupg.databinding.HealthRecordDetailListBinding;
import com.belnovex.docupg.databinding.HealthRecordItemBinding;
import com.belnovex.docupg.databinding.HospitalEditBinding;
import com.belnovex.docupg.databinding.HospitalItemBinding;
import com.belnovex.docupg.databinding.HotSearchItem2Binding;
import com.belnovex.docupg.databinding.HotSearchItemBinding;
import com.belnovex.docupg.databinding.ImgItemBinding;
import com.belnovex.docupg.databinding.IncomeInfoBinding;
import com.belnovex.docupg.databinding.IncomeItemBinding;
import com.belnovex.docupg.databinding.InputTextBinding;
import com.belnovex.docupg.databinding.IntegralDetailItemBinding;
import com.belnovex.docupg.databinding.IntegralItemBinding;
import com.belnovex.docupg.databinding.IntegralTaskBinding;
import com.belnovex.docupg.databinding.ItemComment2Binding;
import com.belnovex.docupg.databinding.ItemComment3Binding;
import com.belnovex.docupg.databinding.ItemExpertcommentBinding;
import com.belnovex.docupg.databinding.ItemTopcommentBinding;
import com.belnovex.docupg.databinding.KnowledgeFragmentBinding;
import com.belnovex.docupg.databinding.LegalizeImgViewBinding;
import com.belnovex.docupg.databinding.LoginOrRegisterBinding;
import com.belnovex.docupg.databinding.MineFragmentBinding;
import com.belnovex.docupg.databinding.MsgFragmentBinding;
import com.belnovex.docupg.databinding.MsgGroupItemBinding;
import com.belnovex.docupg.databinding.MsgListItem2Binding;
import com.belnovex.docupg.databinding.MsgListItemBinding;
import com.belnovex.docupg.databinding.MyDocServiceBinding;
import com.belnovex.docupg.databinding.MyIntegralBinding;
import com.belnovex.docupg.databinding.MyPatientItemBinding;
import com.belnovex.docupg.databinding.MyQrcodeBinding;
import com.belnovex.docupg.databinding.MyWalletBinding;
import com.belnovex.docupg.databinding.MycollectionBinding;
import com.belnovex.docupg.databinding.OrderDetailBinding;
import com.belnovex.docupg.databinding.PersonalinfoBinding;
import com.belnovex.docupg.databinding.ProductDetailBinding;
import com.belnovex.docupg.databinding.QuestionListItemBinding;
import com.belnovex.docupg.databinding.QuestionOptionItemBinding;
import com.belnovex.docupg.databinding.RankingItemBinding;
import com.belnovex.docupg.databinding.RedPacketListItemBinding;
import com.belnovex.docupg.databinding.RedpacketDetailBinding;
import com.belnovex.docupg.databinding.ReplayItemBinding;
import com.belnovex.docupg.databinding.ResumeBinding;
import com.belnovex.docupg.databinding.SearchListEmpty2Binding;
import com.belnovex.docupg.databinding.SearchListEmptyBinding;
import com.belnovex.docupg.databinding.SectionListBinding;
import com.belnovex.docupg.databinding.ServiceListItemBinding;
import com.belnovex.docupg.databinding.ServiceagreementBinding;
import com.belnovex.docupg.databinding.SubjectListItemBinding;
import com.belnovex.docupg.databinding.SubjectListItemCheckboxBinding;
import com.belnovex.docupg.databinding.TaskItemBinding;
import com.belnovex.docupg.databinding.TitleBarViewBinding;
import com.belnovex.docupg.databinding.TopbarCommonListBinding;
import com.belnovex.docupg.databinding.WeekLayoutBinding;
import com.belnovex.docupg.databinding.WithdrawtowxBinding;

/**
 * Implements the DataBinderMapper contract for this app's layouts. Both switch statements cover
 * the same 137 layouts, one keyed by resource id and one by tag string, and they have to be edited
 * together when a layout is added or renamed. Otherwise a view could carry a tag for a layout that
 * getDataBinder cannot build.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no fields; every method works only from its arguments and static constants, so one
   * instance can serve any number of lookups.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Checks the view's tag against the single tag expected for layoutId and, on a match, returns a
   * new binding of that layout's class built from bindingComponent and view. For example, id
   * activity_main with a root tagged layout/activity_main_0 returns an ActivityMainBinding. A
   * known id with a null tag throws RuntimeException, a known id with any other tag throws
   * IllegalArgumentException, and an id not in the switch returns null. A null view fails on the
   * first getTag call for any known id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Case labels are R.layout constants, which Java requires to be compile-time constants; the
    // order of the cases has no bearing on which one runs.
    switch(layoutId) {
      // Each case in this switch follows the three steps shown here: refuse an untagged root,
      // accept one exact tag, and otherwise throw with the tag that was found. The throw ends the
      // case, so no break is needed and control never falls into the next label.
      case  com.belnovex.docupg.R.layout.activity_article_detail:
      // This check comes before the tag comparison so that a root with no tag at all gets its own
      // message. Without it, a null tag would still fail equals and surface as the invalid-tag
      // IllegalArgumentException instead.
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The literal is the receiver of equals, so a tag of any type is compared without a cast,
      // and a non-String tag simply fails the match. getLayoutId maps this same string back to
      // activity_article_detail.
      if ("layout/activity_article_detail_0".equals(view.getTag())) {
        return new ActivityArticleDetailBinding(bindingComponent, view);
      }
      // Reached for any non-null tag other than the one above, such as
      // layout/activity_article_detail_1; string concatenation puts that value's text into the
      // message. IllegalArgumentException extends RuntimeException, so a caller catching
      // RuntimeException sees both failures.
      throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + view.getTag());
      // Matched on the layout id alone; the view must then carry
      // layout/activity_article_detail2_0. getLayoutId turns that tag back into this same id, so
      // both switches stay paired.
      case  com.belnovex.docupg.R.layout.activity_article_detail2:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_article_detail2_0".equals(view.getTag())) {
        return new ActivityArticleDetail2Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_article_detail2 is invalid. Received: " + view.getTag());
      // A view tagged layout/activity_article_detail_0 and passed with this id is rejected here,
      // because the tag must match this layout's own name exactly, not the name of a layout that
      // shares its prefix.
      case  com.belnovex.docupg.R.layout.activity_article_detail_live:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_article_detail_live_0".equals(view.getTag())) {
        return new ActivityArticleDetailLiveBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_article_detail_live is invalid. Received: " + view.getTag());
      // Yields an ActivityAttentionBinding built on the given view and the same bindingComponent
      // the caller passed; the mapper keeps no reference to either after returning.
      case  com.belnovex.docupg.R.layout.activity_attention:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_attention_0".equals(view.getTag())) {
        return new ActivityAttentionBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_attention is invalid. Received: " + view.getTag());
      // With id activity_case_detail and tag layout/activity_case_detail_0, the second check
      // succeeds and returns; the same id with a null tag stops at the first check with view must
      // have a tag.
      case  com.belnovex.docupg.R.layout.activity_case_detail:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_case_detail_0".equals(view.getTag())) {
        return new ActivityCaseDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_case_detail is invalid. Received: " + view.getTag());
      // The accepted tag ends in _0; any other suffix on a root for this layout goes to the
      // IllegalArgumentException rather than to a different binding class.
      case  com.belnovex.docupg.R.layout.activity_casediscussion:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_casediscussion_0".equals(view.getTag())) {
        return new ActivityCasediscussionBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_casediscussion is invalid. Received: " + view.getTag());
      // Only this case builds an ActivityCertificationBinding; ActivityChangeCertificationBinding
      // and ActivityMyCertificationBinding come from their own ids and tags.
      case  com.belnovex.docupg.R.layout.activity_certification:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_certification_0".equals(view.getTag())) {
        return new ActivityCertificationBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + view.getTag());
      // The tag test reads view.getTag() again rather than reusing the earlier value, so the value
      // compared is whatever the view holds at that moment. getLayoutId pairs this tag with this
      // id.
      case  com.belnovex.docupg.R.layout.activity_change_certification:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_change_certification_0".equals(view.getTag())) {
        return new ActivityChangeCertificationBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_change_certification is invalid. Received: " + view.getTag());
      // Rejects a root whose tag belongs to another layout, for example
      // layout/activity_contact_service_0, so a mismatched id and view never produce a binding of
      // the wrong class.
      case  com.belnovex.docupg.R.layout.activity_confirm_address:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_confirm_address_0".equals(view.getTag())) {
        return new ActivityConfirmAddressBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_confirm_address is invalid. Received: " + view.getTag());
      // Builds ActivityContactServiceBinding when the root carries
      // layout/activity_contact_service_0. That is the first tag tested in getLayoutId's switch,
      // which returns this id for it.
      case  com.belnovex.docupg.R.layout.activity_contact_service:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_contact_service_0".equals(view.getTag())) {
        return new ActivityContactServiceBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + view.getTag());
      // A missing tag throws RuntimeException and a wrong one throws IllegalArgumentException;
      // neither path returns null, so null from this method only means the id was not listed.
      case  com.belnovex.docupg.R.layout.activity_doc_page:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_doc_page_0".equals(view.getTag())) {
        return new ActivityDocPageBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_doc_page is invalid. Received: " + view.getTag());
      // Requires the exact lower-case tag layout/activity_docsummary_0; String.equals is
      // case-sensitive, so layout/activity_docSummary_0 would be rejected with the invalid-tag
      // message.
      case  com.belnovex.docupg.R.layout.activity_docsummary:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_docsummary_0".equals(view.getTag())) {
        return new ActivityDocsummaryBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_docsummary is invalid. Received: " + view.getTag());
      // Distinct from activity_fillinfo below: each has its own id and tag, and a view carrying
      // the other's tag is refused here.
      case  com.belnovex.docupg.R.layout.activity_fill_subject:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_fill_subject_0".equals(view.getTag())) {
        return new ActivityFillSubjectBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_fill_subject is invalid. Received: " + view.getTag());
      // Returns ActivityFillinfoBinding for the tag layout/activity_fillinfo_0, which getLayoutId
      // resolves back to activity_fillinfo.
      case  com.belnovex.docupg.R.layout.activity_fillinfo:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_fillinfo_0".equals(view.getTag())) {
        return new ActivityFillinfoBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_fillinfo is invalid. Received: " + view.getTag());
      // Separate from fragment_healthrecord and health_record_item; each checks its own tag, so
      // passing this id with layout/health_record_item_0 throws.
      case  com.belnovex.docupg.R.layout.activity_health_record:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_health_record_0".equals(view.getTag())) {
        return new ActivityHealthRecordBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_health_record is invalid. Received: " + view.getTag());
      // Constructed only after both tag checks pass, so ActivityLeaderboardBinding never receives
      // an untagged or foreign-tagged root from this method.
      case  com.belnovex.docupg.R.layout.activity_leaderboard:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_leaderboard_0".equals(view.getTag())) {
        return new ActivityLeaderboardBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + view.getTag());
      // ActivityMainBinding comes from this case alone; fragment_main, fragment_main2 and
      // fragment_main3 each need their own id and matching tag.
      case  com.belnovex.docupg.R.layout.activity_main:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_main_0".equals(view.getTag())) {
        return new ActivityMainBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + view.getTag());
      // Tag layout/activity_meeting_0 is accepted and layout/activity_meeting2_0 is not, because
      // equals compares the whole string rather than a prefix.
      case  com.belnovex.docupg.R.layout.activity_meeting:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_meeting_0".equals(view.getTag())) {
        return new ActivityMeetingBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_meeting is invalid. Received: " + view.getTag());
      // Mirror of the activity_meeting case for activity_meeting2, accepting only
      // layout/activity_meeting2_0 and creating ActivityMeeting2Binding.
      case  com.belnovex.docupg.R.layout.activity_meeting2:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_meeting2_0".equals(view.getTag())) {
        return new ActivityMeeting2Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_meeting2 is invalid. Received: " + view.getTag());
      // getLayoutId maps layout/activity_mode_set_0 to this id, so a tag read from a view and
      // resolved there can be passed straight back here.
      case  com.belnovex.docupg.R.layout.activity_mode_set:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_mode_set_0".equals(view.getTag())) {
        return new ActivityModeSetBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_mode_set is invalid. Received: " + view.getTag());
      // An untagged root fails before any binding is built. A root tagged for
      // activity_certification is also refused here, since the two layouts use different strings.
      case  com.belnovex.docupg.R.layout.activity_my_certification:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_my_certification_0".equals(view.getTag())) {
        return new ActivityMyCertificationBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_certification is invalid. Received: " + view.getTag());
      // Accepts layout/activity_myquestion_0 only; for any other tag the exception message names
      // activity_myquestion, so the failing layout is identified in the text.
      case  com.belnovex.docupg.R.layout.activity_myquestion:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_myquestion_0".equals(view.getTag())) {
        return new ActivityMyquestionBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_myquestion is invalid. Received: " + view.getTag());
      // Produces ActivityQuestionDetailBinding; question_list_item and question_option_item are
      // matched by their own ids and never reach this branch.
      case  com.belnovex.docupg.R.layout.activity_question_detail:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_question_detail_0".equals(view.getTag())) {
        return new ActivityQuestionDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + view.getTag());
      // Same three-step pattern; the returned ActivityReviewCompletedBinding is built from exactly
      // the view passed in, with the bindingComponent forwarded unchanged.
      case  com.belnovex.docupg.R.layout.activity_review_completed:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_review_completed_0".equals(view.getTag())) {
        return new ActivityReviewCompletedBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_review_completed is invalid. Received: " + view.getTag());
      // The tag must be layout/activity_search_0; a root tagged layout/activity_search_hospital_0
      // is rejected even though it begins with the same text.
      case  com.belnovex.docupg.R.layout.activity_search:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_search_0".equals(view.getTag())) {
        return new ActivitySearchBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + view.getTag());
      // Counterpart of activity_search for activity_search_hospital; only
      // layout/activity_search_hospital_0 leads to ActivitySearchHospitalBinding.
      case  com.belnovex.docupg.R.layout.activity_search_hospital:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_search_hospital_0".equals(view.getTag())) {
        return new ActivitySearchHospitalBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_search_hospital is invalid. Received: " + view.getTag());
      // On a match only the ActivitySettingBinding constructor runs. On a mismatch the message
      // embeds whatever getTag returned, converted with its toString.
      case  com.belnovex.docupg.R.layout.activity_setting:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_setting_0".equals(view.getTag())) {
        return new ActivitySettingBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + view.getTag());
      // activity_web and fragment_web are separate entries. This one needs layout/activity_web_0,
      // and layout/activity_webchat_0 is refused because the strings differ.
      case  com.belnovex.docupg.R.layout.activity_web:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_web_0".equals(view.getTag())) {
        return new ActivityWebBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + view.getTag());
      // Resolves to ActivityWebchatBinding for layout/activity_webchat_0, the tag that getLayoutId
      // also maps back to activity_webchat.
      case  com.belnovex.docupg.R.layout.activity_webchat:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_webchat_0".equals(view.getTag())) {
        return new ActivityWebchatBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_webchat is invalid. Received: " + view.getTag());
      // The tag is checked on every call and no earlier views are remembered, so the result
      // depends only on the id and the tag present now.
      case  com.belnovex.docupg.R.layout.article_author_list_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/article_author_list_item_0".equals(view.getTag())) {
        return new ArticleAuthorListItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for article_author_list_item is invalid. Received: " + view.getTag());
      // One of three group item layouts. The unnumbered name accepts only
      // layout/article_group_item_0, not the tags of the 2 or 3 layouts.
      case  com.belnovex.docupg.R.layout.article_group_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/article_group_item_0".equals(view.getTag())) {
        return new ArticleGroupItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for article_group_item is invalid. Received: " + view.getTag());
      // Accepts layout/article_group_item2_0 and builds ArticleGroupItem2Binding; given
      // article_group_item's tag instead, it throws naming article_group_item2.
      case  com.belnovex.docupg.R.layout.article_group_item2:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/article_group_item2_0".equals(view.getTag())) {
        return new ArticleGroupItem2Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for article_group_item2 is invalid. Received: " + view.getTag());
      // Third group item case. A null tag gives view must have a tag; any non-null tag other than
      // layout/article_group_item3_0 gives the invalid-tag message.
      case  com.belnovex.docupg.R.layout.article_group_item3:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/article_group_item3_0".equals(view.getTag())) {
        return new ArticleGroupItem3Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for article_group_item3 is invalid. Received: " + view.getTag());
      // Unnumbered list item layout; layout/article_list_item2_0 on the root would fail here
      // because equals requires the full string.
      case  com.belnovex.docupg.R.layout.article_list_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/article_list_item_0".equals(view.getTag())) {
        return new ArticleListItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for article_list_item is invalid. Received: " + view.getTag());
      // Binds ArticleListItem2Binding only; getLayoutId maps layout/article_list_item2_0 back to
      // article_list_item2.
      case  com.belnovex.docupg.R.layout.article_list_item2:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/article_list_item2_0".equals(view.getTag())) {
        return new ArticleListItem2Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for article_list_item2 is invalid. Received: " + view.getTag());
      // Same check order as every case: the null check first, then the exact match, then the throw
      // that reports the received tag.
      case  com.belnovex.docupg.R.layout.article_list_item3:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/article_list_item3_0".equals(view.getTag())) {
        return new ArticleListItem3Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for article_list_item3 is invalid. Received: " + view.getTag());
      // Distinct from order_detail further down. Each layout id checks its own tag, so the two
      // bindings cannot be swapped by passing the wrong id.
      case  com.belnovex.docupg.R.layout.article_order_detail:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/article_order_detail_0".equals(view.getTag())) {
        return new ArticleOrderDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for article_order_detail is invalid. Received: " + view.getTag());
      // Succeeds for layout/article_order_list_item_0, the second tag listed in getLayoutId, which
      // returns this id for it.
      case  com.belnovex.docupg.R.layout.article_order_list_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/article_order_list_item_0".equals(view.getTag())) {
        return new ArticleOrderListItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for article_order_list_item is invalid. Received: " + view.getTag());
      // Accepts only layout/attention_fm1_0 and otherwise throws with attention_fm1 in the
      // message.
      case  com.belnovex.docupg.R.layout.attention_fm1:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/attention_fm1_0".equals(view.getTag())) {
        return new AttentionFm1Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for attention_fm1 is invalid. Received: " + view.getTag());
      // Like search_list_empty, this layout has its own binding class and tag; a view tagged for
      // either search layout is rejected here.
      case  com.belnovex.docupg.R.layout.attention_list_empty:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/attention_list_empty_0".equals(view.getTag())) {
        return new AttentionListEmptyBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for attention_list_empty is invalid. Received: " + view.getTag());
      // layout/attention_tag_item2_0 does not match here; only layout/attention_tag_item_0 yields
      // AttentionTagItemBinding.
      case  com.belnovex.docupg.R.layout.attention_tag_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/attention_tag_item_0".equals(view.getTag())) {
        return new AttentionTagItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for attention_tag_item is invalid. Received: " + view.getTag());
      // Second tag item layout. getLayoutId resolves layout/attention_tag_item2_0 to this id,
      // keeping the two lookups consistent.
      case  com.belnovex.docupg.R.layout.attention_tag_item2:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/attention_tag_item2_0".equals(view.getTag())) {
        return new AttentionTagItem2Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for attention_tag_item2 is invalid. Received: " + view.getTag());
      // Returns CaseListItemBinding for layout/case_list_item_0; the bindingComponent argument is
      // forwarded without being inspected here.
      case  com.belnovex.docupg.R.layout.case_list_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/case_list_item_0".equals(view.getTag())) {
        return new CaseListItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for case_list_item is invalid. Received: " + view.getTag());
      // With a matching tag the case returns at once. It never reaches later cases because each
      // case ends in a return or a throw.
      case  com.belnovex.docupg.R.layout.change_phone:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/change_phone_0".equals(view.getTag())) {
        return new ChangePhoneBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for change_phone is invalid. Received: " + view.getTag());
      // common_list and common_list_topbar share the start of their names, but each tag is
      // compared in full, so neither root is accepted for the other id.
      case  com.belnovex.docupg.R.layout.common_list:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/common_list_0".equals(view.getTag())) {
        return new CommonListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for common_list is invalid. Received: " + view.getTag());
      // Accepts layout/common_list_topbar_0; topbar_common_list near the end of the switch is a
      // different layout with its own tag.
      case  com.belnovex.docupg.R.layout.common_list_topbar:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/common_list_topbar_0".equals(view.getTag())) {
        return new CommonListTopbarBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for common_list_topbar is invalid. Received: " + view.getTag());
      // Paired with getLayoutId, which maps layout/detail_img_item_0 to this id; img_item and
      // grid_img_item are separate cases.
      case  com.belnovex.docupg.R.layout.detail_img_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/detail_img_item_0".equals(view.getTag())) {
        return new DetailImgItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for detail_img_item is invalid. Received: " + view.getTag());
      // Builds DetailRecordItemBinding after the two tag checks; a root tagged
      // layout/detail_img_item_0 and passed with this id throws.
      case  com.belnovex.docupg.R.layout.detail_record_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/detail_record_item_0".equals(view.getTag())) {
        return new DetailRecordItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for detail_record_item is invalid. Received: " + view.getTag());
      // For tag layout/doc_list_item_0 this returns a new DocListItemBinding on each call; nothing
      // is cached, so two calls give two separate bindings.
      case  com.belnovex.docupg.R.layout.doc_list_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/doc_list_item_0".equals(view.getTag())) {
        return new DocListItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for doc_list_item is invalid. Received: " + view.getTag());
      // Refuses an untagged root outright. With any tag other than layout/edit_case_0, the
      // exception names edit_case and shows the tag found.
      case  com.belnovex.docupg.R.layout.edit_case:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/edit_case_0".equals(view.getTag())) {
        return new EditCaseBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for edit_case is invalid. Received: " + view.getTag());
      // edit_info accepts only layout/edit_info_0; the edit_case tag is rejected because the
      // strings differ after the shared prefix.
      case  com.belnovex.docupg.R.layout.edit_info:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/edit_info_0".equals(view.getTag())) {
        return new EditInfoBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for edit_info is invalid. Received: " + view.getTag());
      // Returns ExchangeListItemBinding; exchange_record_list_item has its own case, and its tag
      // fails the match here.
      case  com.belnovex.docupg.R.layout.exchange_list_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/exchange_list_item_0".equals(view.getTag())) {
        return new ExchangeListItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for exchange_list_item is invalid. Received: " + view.getTag());
      // Accepts layout/exchange_record_list_item_0, which getLayoutId maps back to this layout id.
      case  com.belnovex.docupg.R.layout.exchange_record_list_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/exchange_record_list_item_0".equals(view.getTag())) {
        return new ExchangeRecordListItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for exchange_record_list_item is invalid. Received: " + view.getTag());
      // The tag must be exactly layout/expertlist_item_0; the expertlist_item2 tag is longer and
      // so is not equal.
      case  com.belnovex.docupg.R.layout.expertlist_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/expertlist_item_0".equals(view.getTag())) {
        return new ExpertlistItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for expertlist_item is invalid. Received: " + view.getTag());
      // Second expert list item layout; builds ExpertlistItem2Binding only when the root carries
      // layout/expertlist_item2_0.
      case  com.belnovex.docupg.R.layout.expertlist_item2:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/expertlist_item2_0".equals(view.getTag())) {
        return new ExpertlistItem2Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for expertlist_item2 is invalid. Received: " + view.getTag());
      // fm_waitorder_list_item and fm_waitservice_list_item each check their own tag, so a root
      // tagged for one is never bound as the other.
      case  com.belnovex.docupg.R.layout.fm_waitorder_list_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fm_waitorder_list_item_0".equals(view.getTag())) {
        return new FmWaitorderListItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fm_waitorder_list_item is invalid. Received: " + view.getTag());
      // Creates FmWaitserviceListItemBinding for layout/fm_waitservice_list_item_0; getLayoutId
      // returns this id for that tag.
      case  com.belnovex.docupg.R.layout.fm_waitservice_list_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fm_waitservice_list_item_0".equals(view.getTag())) {
        return new FmWaitserviceListItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fm_waitservice_list_item is invalid. Received: " + view.getTag());
      // Separate from fragment_workspace2; this case accepts only layout/fm_workspace_0.
      case  com.belnovex.docupg.R.layout.fm_workspace:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fm_workspace_0".equals(view.getTag())) {
        return new FmWorkspaceBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fm_workspace is invalid. Received: " + view.getTag());
      // First of four numbered article fragment layouts. Each has its own id and tag, and only
      // layout/fragment_article1_0 passes here.
      case  com.belnovex.docupg.R.layout.fragment_article1:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_article1_0".equals(view.getTag())) {
        return new FragmentArticle1Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_article1 is invalid. Received: " + view.getTag());
      // Passing this id with layout/fragment_article1_0 throws the invalid-tag exception naming
      // fragment_article2.
      case  com.belnovex.docupg.R.layout.fragment_article2:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_article2_0".equals(view.getTag())) {
        return new FragmentArticle2Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_article2 is invalid. Received: " + view.getTag());
      // Returns FragmentArticle3Binding for the matching tag; getLayoutId maps
      // layout/fragment_article3_0 back to fragment_article3.
      case  com.belnovex.docupg.R.layout.fragment_article3:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_article3_0".equals(view.getTag())) {
        return new FragmentArticle3Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_article3 is invalid. Received: " + view.getTag());
      // Last numbered article fragment; the same null check, exact match and throw guard the
      // FragmentArticle4Binding constructor.
      case  com.belnovex.docupg.R.layout.fragment_article4:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_article4_0".equals(view.getTag())) {
        return new FragmentArticle4Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_article4 is invalid. Received: " + view.getTag());
      // Accepts layout/fragment_certification_0; layout/fragment_certification2_0 is a different
      // string and is refused.
      case  com.belnovex.docupg.R.layout.fragment_certification:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_certification_0".equals(view.getTag())) {
        return new FragmentCertificationBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_certification is invalid. Received: " + view.getTag());
      // Binding for fragment_certification2, created only after an exact match on
      // layout/fragment_certification2_0.
      case  com.belnovex.docupg.R.layout.fragment_certification2:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_certification2_0".equals(view.getTag())) {
        return new FragmentCertification2Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_certification2 is invalid. Received: " + view.getTag());
      // Needs layout/fragment_healthrecord_0 exactly; activity_health_record and
      // health_record_item use other tags and other cases.
      case  com.belnovex.docupg.R.layout.fragment_healthrecord:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_healthrecord_0".equals(view.getTag())) {
        return new FragmentHealthrecordBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_healthrecord is invalid. Received: " + view.getTag());
      // fragment_main, fragment_main2 and fragment_main3 are three separate cases; a root tagged
      // layout/fragment_main2_0 fails here.
      case  com.belnovex.docupg.R.layout.fragment_main:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_main_0".equals(view.getTag())) {
        return new FragmentMainBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + view.getTag());
      // Returns FragmentMain2Binding for layout/fragment_main2_0, which getLayoutId maps back to
      // fragment_main2.
      case  com.belnovex.docupg.R.layout.fragment_main2:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_main2_0".equals(view.getTag())) {
        return new FragmentMain2Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_main2 is invalid. Received: " + view.getTag());
      // Third main fragment case; a null tag throws before the comparison and a wrong tag throws
      // after it.
      case  com.belnovex.docupg.R.layout.fragment_main3:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_main3_0".equals(view.getTag())) {
        return new FragmentMain3Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_main3 is invalid. Received: " + view.getTag());
      // Only numbered meeting fragment in this switch. Its tag, layout/fragment_meeting3_0, is the
      // last label tested in getLayoutId.
      case  com.belnovex.docupg.R.layout.fragment_meeting3:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_meeting3_0".equals(view.getTag())) {
        return new FragmentMeeting3Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_meeting3 is invalid. Received: " + view.getTag());
      // Builds FragmentRecommendBinding when the root carries layout/fragment_recommend_0; any
      // other tag is reported in the exception text.
      case  com.belnovex.docupg.R.layout.fragment_recommend:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_recommend_0".equals(view.getTag())) {
        return new FragmentRecommendBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + view.getTag());
      // fragment_subject differs from fragment_subjectlist1 and fragment_subjectlist2; equals on
      // the full tag keeps the three apart.
      case  com.belnovex.docupg.R.layout.fragment_subject:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_subject_0".equals(view.getTag())) {
        return new FragmentSubjectBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_subject is invalid. Received: " + view.getTag());
      // Accepts layout/fragment_subjectlist1_0 only and returns FragmentSubjectlist1Binding.
      case  com.belnovex.docupg.R.layout.fragment_subjectlist1:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_subjectlist1_0".equals(view.getTag())) {
        return new FragmentSubjectlist1Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_subjectlist1 is invalid. Received: " + view.getTag());
      // Second subject list fragment; getLayoutId resolves its tag to this id, keeping both
      // directions of the mapping aligned.
      case  com.belnovex.docupg.R.layout.fragment_subjectlist2:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_subjectlist2_0".equals(view.getTag())) {
        return new FragmentSubjectlist2Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_subjectlist2 is invalid. Received: " + view.getTag());
      // Separate from activity_web; this case is keyed on the fragment_web id and its own tag.
      case  com.belnovex.docupg.R.layout.fragment_web:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_web_0".equals(view.getTag())) {
        return new FragmentWebBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + view.getTag());
      // Accepts layout/fragment_workspace2_0; a root tagged layout/fm_workspace_0 is refused here
      // with the invalid-tag message.
      case  com.belnovex.docupg.R.layout.fragment_workspace2:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_workspace2_0".equals(view.getTag())) {
        return new FragmentWorkspace2Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_workspace2 is invalid. Received: " + view.getTag());
      // Returns GridImgItemBinding for layout/grid_img_item_0, a tag that getLayoutId also maps
      // back to this id.
      case  com.belnovex.docupg.R.layout.grid_img_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/grid_img_item_0".equals(view.getTag())) {
        return new GridImgItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for grid_img_item is invalid. Received: " + view.getTag());
      // The tag must match layout/health_record_detail_list_0; health_record_item's tag is a
      // different string and fails.
      case  com.belnovex.docupg.R.layout.health_record_detail_list:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/health_record_detail_list_0".equals(view.getTag())) {
        return new HealthRecordDetailListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for health_record_detail_list is invalid. Received: " + view.getTag());
      // Builds HealthRecordItemBinding only after the null check and the exact match both pass.
      case  com.belnovex.docupg.R.layout.health_record_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/health_record_item_0".equals(view.getTag())) {
        return new HealthRecordItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for health_record_item is invalid. Received: " + view.getTag());
      // hospital_edit and hospital_item share a prefix, but each case compares the full tag, so
      // neither accepts the other's root.
      case  com.belnovex.docupg.R.layout.hospital_edit:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/hospital_edit_0".equals(view.getTag())) {
        return new HospitalEditBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for hospital_edit is invalid. Received: " + view.getTag());
      // Accepts layout/hospital_item_0; getLayoutId returns hospital_item for the same string.
      case  com.belnovex.docupg.R.layout.hospital_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/hospital_item_0".equals(view.getTag())) {
        return new HospitalItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for hospital_item is invalid. Received: " + view.getTag());
      // Unnumbered hot search item; layout/hot_search_item2_0 is longer and is rejected here.
      case  com.belnovex.docupg.R.layout.hot_search_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/hot_search_item_0".equals(view.getTag())) {
        return new HotSearchItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for hot_search_item is invalid. Received: " + view.getTag());
      // Second hot search item layout, returning HotSearchItem2Binding for the matching tag.
      case  com.belnovex.docupg.R.layout.hot_search_item2:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/hot_search_item2_0".equals(view.getTag())) {
        return new HotSearchItem2Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for hot_search_item2 is invalid. Received: " + view.getTag());
      // income_info and income_item are separate layouts; this case accepts only
      // layout/income_info_0.
      case  com.belnovex.docupg.R.layout.income_info:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/income_info_0".equals(view.getTag())) {
        return new IncomeInfoBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for income_info is invalid. Received: " + view.getTag());
      // Returns IncomeItemBinding for layout/income_item_0; other tags reach the throw, which
      // names income_item.
      case  com.belnovex.docupg.R.layout.income_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/income_item_0".equals(view.getTag())) {
        return new IncomeItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for income_item is invalid. Received: " + view.getTag());
      // Creates a new InputTextBinding on each successful call; the mapper keeps no table of
      // bindings already made.
      case  com.belnovex.docupg.R.layout.input_text:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/input_text_0".equals(view.getTag())) {
        return new InputTextBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for input_text is invalid. Received: " + view.getTag());
      // Accepts layout/integral_detail_item_0; integral_item and integral_task have their own tags
      // and cases.
      case  com.belnovex.docupg.R.layout.integral_detail_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/integral_detail_item_0".equals(view.getTag())) {
        return new IntegralDetailItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for integral_detail_item is invalid. Received: " + view.getTag());
      // The exact tag layout/integral_item_0 is required; layout/integral_detail_item_0 shares the
      // start and the end but is a different string, so it fails.
      case  com.belnovex.docupg.R.layout.integral_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/integral_item_0".equals(view.getTag())) {
        return new IntegralItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for integral_item is invalid. Received: " + view.getTag());
      // Builds IntegralTaskBinding; getLayoutId maps layout/integral_task_0 back to integral_task.
      case  com.belnovex.docupg.R.layout.integral_task:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/integral_task_0".equals(view.getTag())) {
        return new IntegralTaskBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for integral_task is invalid. Received: " + view.getTag());
      // item_comment2 and item_comment3 are separate cases; each accepts only its own numbered
      // tag.
      case  com.belnovex.docupg.R.layout.item_comment2:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_comment2_0".equals(view.getTag())) {
        return new ItemComment2Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_comment2 is invalid. Received: " + view.getTag());
      // Accepts layout/item_comment3_0; given layout/item_comment2_0 instead, it throws naming
      // item_comment3.
      case  com.belnovex.docupg.R.layout.item_comment3:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_comment3_0".equals(view.getTag())) {
        return new ItemComment3Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_comment3 is invalid. Received: " + view.getTag());
      // Returns LoginOrRegisterBinding after the same tag checks as every other case in this
      // switch.
      case  com.belnovex.docupg.R.layout.login_or_register:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/login_or_register_0".equals(view.getTag())) {
        return new LoginOrRegisterBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for login_or_register is invalid. Received: " + view.getTag());
      // Accepts layout/mine_fragment_0, whose text follows the layout name exactly, with fragment
      // at the end as in the id.
      case  com.belnovex.docupg.R.layout.mine_fragment:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/mine_fragment_0".equals(view.getTag())) {
        return new MineFragmentBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + view.getTag());
      // Builds MsgFragmentBinding for layout/msg_fragment_0, which getLayoutId maps back to
      // msg_fragment.
      case  com.belnovex.docupg.R.layout.msg_fragment:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/msg_fragment_0".equals(view.getTag())) {
        return new MsgFragmentBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for msg_fragment is invalid. Received: " + view.getTag());
      // msg_group_item has its own case; a root tagged for msg_list_item or msg_list_item2 is
      // refused here.
      case  com.belnovex.docupg.R.layout.msg_group_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/msg_group_item_0".equals(view.getTag())) {
        return new MsgGroupItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for msg_group_item is invalid. Received: " + view.getTag());
      // Accepts only layout/msg_list_item_0; the msg_list_item2 tag is a longer string and fails
      // equals.
      case  com.belnovex.docupg.R.layout.msg_list_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/msg_list_item_0".equals(view.getTag())) {
        return new MsgListItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for msg_list_item is invalid. Received: " + view.getTag());
      // Second message list item layout, producing MsgListItem2Binding for the matching tag.
      case  com.belnovex.docupg.R.layout.msg_list_item2:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/msg_list_item2_0".equals(view.getTag())) {
        return new MsgListItem2Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for msg_list_item2 is invalid. Received: " + view.getTag());
      // Returns MyPatientItemBinding; a null tag stops at the first check before any constructor
      // runs.
      case  com.belnovex.docupg.R.layout.my_patient_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/my_patient_item_0".equals(view.getTag())) {
        return new MyPatientItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for my_patient_item is invalid. Received: " + view.getTag());
      // Accepts layout/my_qrcode_0; getLayoutId returns my_qrcode for it.
      case  com.belnovex.docupg.R.layout.my_qrcode:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/my_qrcode_0".equals(view.getTag())) {
        return new MyQrcodeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for my_qrcode is invalid. Received: " + view.getTag());
      // Same pattern; on a mismatch the message embeds the received tag after Received:, so a
      // wrong root can be identified.
      case  com.belnovex.docupg.R.layout.my_wallet:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/my_wallet_0".equals(view.getTag())) {
        return new MyWalletBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for my_wallet is invalid. Received: " + view.getTag());
      // The name has no underscore, and the tag must likewise be layout/mycollection_0;
      // layout/my_collection_0 would fail.
      case  com.belnovex.docupg.R.layout.mycollection:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/mycollection_0".equals(view.getTag())) {
        return new MycollectionBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for mycollection is invalid. Received: " + view.getTag());
      // Distinct from article_order_detail; only layout/order_detail_0 is accepted, and the longer
      // article tag is a different string.
      case  com.belnovex.docupg.R.layout.order_detail:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/order_detail_0".equals(view.getTag())) {
        return new OrderDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for order_detail is invalid. Received: " + view.getTag());
      // Accepts layout/personalinfo_0 and builds PersonalinfoBinding, the class for this id alone.
      case  com.belnovex.docupg.R.layout.personalinfo:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/personalinfo_0".equals(view.getTag())) {
        return new PersonalinfoBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for personalinfo is invalid. Received: " + view.getTag());
      // Returns QuestionListItemBinding; question_option_item's tag fails here.
      case  com.belnovex.docupg.R.layout.question_list_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/question_list_item_0".equals(view.getTag())) {
        return new QuestionListItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for question_list_item is invalid. Received: " + view.getTag());
      // getLayoutId maps layout/question_option_item_0 to this id; any other tag passed with this
      // id throws.
      case  com.belnovex.docupg.R.layout.question_option_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/question_option_item_0".equals(view.getTag())) {
        return new QuestionOptionItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for question_option_item is invalid. Received: " + view.getTag());
      // red_packet_list_item and redpacket_detail spell their shared word differently, and each
      // tag follows its own layout's spelling.
      case  com.belnovex.docupg.R.layout.red_packet_list_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/red_packet_list_item_0".equals(view.getTag())) {
        return new RedPacketListItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for red_packet_list_item is invalid. Received: " + view.getTag());
      // Accepts layout/redpacket_detail_0; the view's tag must use the same spelling, with no
      // underscore inside redpacket.
      case  com.belnovex.docupg.R.layout.redpacket_detail:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/redpacket_detail_0".equals(view.getTag())) {
        return new RedpacketDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for redpacket_detail is invalid. Received: " + view.getTag());
      // Only layout/replay_item_0 yields ReplayItemBinding.
      case  com.belnovex.docupg.R.layout.replay_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/replay_item_0".equals(view.getTag())) {
        return new ReplayItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for replay_item is invalid. Received: " + view.getTag());
      // Shortest tag in this switch, layout/resume_0; the comparison is still exact, so
      // layout/resume_1 would throw.
      case  com.belnovex.docupg.R.layout.resume:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/resume_0".equals(view.getTag())) {
        return new ResumeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for resume is invalid. Received: " + view.getTag());
      // search_list_empty and search_list_empty2 are separate cases; the unnumbered one accepts
      // only layout/search_list_empty_0.
      case  com.belnovex.docupg.R.layout.search_list_empty:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/search_list_empty_0".equals(view.getTag())) {
        return new SearchListEmptyBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for search_list_empty is invalid. Received: " + view.getTag());
      // Returns SearchListEmpty2Binding for layout/search_list_empty2_0; getLayoutId maps that tag
      // back to this id.
      case  com.belnovex.docupg.R.layout.search_list_empty2:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/search_list_empty2_0".equals(view.getTag())) {
        return new SearchListEmpty2Binding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for search_list_empty2 is invalid. Received: " + view.getTag());
      // Builds ServiceListItemBinding after both checks; a root with another layout's tag throws
      // rather than returning null.
      case  com.belnovex.docupg.R.layout.service_list_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/service_list_item_0".equals(view.getTag())) {
        return new ServiceListItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for service_list_item is invalid. Received: " + view.getTag());
      // Single-word layout name; the tag layout/serviceagreement_0 must match it exactly.
      case  com.belnovex.docupg.R.layout.serviceagreement:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/serviceagreement_0".equals(view.getTag())) {
        return new ServiceagreementBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for serviceagreement is invalid. Received: " + view.getTag());
      // Accepts layout/subject_list_item_0; the subject_list_item_checkbox tag is longer and fails
      // equals here.
      case  com.belnovex.docupg.R.layout.subject_list_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/subject_list_item_0".equals(view.getTag())) {
        return new SubjectListItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for subject_list_item is invalid. Received: " + view.getTag());
      // subject_list_item_checkbox has its own binding class and its own tag, kept apart from
      // subject_list_item.
      case  com.belnovex.docupg.R.layout.subject_list_item_checkbox:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/subject_list_item_checkbox_0".equals(view.getTag())) {
        return new SubjectListItemCheckboxBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for subject_list_item_checkbox is invalid. Received: " + view.getTag());
      // Returns WeekLayoutBinding for layout/week_layout_0, which getLayoutId maps back to
      // week_layout.
      case  com.belnovex.docupg.R.layout.week_layout:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/week_layout_0".equals(view.getTag())) {
        return new WeekLayoutBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for week_layout is invalid. Received: " + view.getTag());
      // Only the tag layout/withdrawtowx_0 leads to WithdrawtowxBinding.
      case  com.belnovex.docupg.R.layout.withdrawtowx:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/withdrawtowx_0".equals(view.getTag())) {
        return new WithdrawtowxBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for withdrawtowx is invalid. Received: " + view.getTag());
      // Builds AccountBindingBinding, whose name is the layout name plus Binding like every class
      // here; the tag is layout/account_binding_0.
      case  com.belnovex.docupg.R.layout.account_binding:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/account_binding_0".equals(view.getTag())) {
        return new AccountBindingBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for account_binding is invalid. Received: " + view.getTag());
      // Accepts layout/act_doc_service_price_0; getLayoutId returns this id for that tag.
      case  com.belnovex.docupg.R.layout.act_doc_service_price:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/act_doc_service_price_0".equals(view.getTag())) {
        return new ActDocServicePriceBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for act_doc_service_price is invalid. Received: " + view.getTag());
      // Accepts only layout/activity_ad_0 and builds ActivityAdBinding; getLayoutId pairs that tag
      // with this id.
      case  com.belnovex.docupg.R.layout.activity_ad:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_ad_0".equals(view.getTag())) {
        return new ActivityAdBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + view.getTag());
      // Returns BalanceInfoBinding after an exact tag match; a null tag and a wrong tag give the
      // two different exceptions.
      case  com.belnovex.docupg.R.layout.balance_info:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/balance_info_0".equals(view.getTag())) {
        return new BalanceInfoBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for balance_info is invalid. Received: " + view.getTag());
      // Single-word name; layout/bindphone_0 is the only tag accepted, while change_phone has its
      // own case.
      case  com.belnovex.docupg.R.layout.bindphone:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/bindphone_0".equals(view.getTag())) {
        return new BindphoneBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for bindphone is invalid. Received: " + view.getTag());
      // Builds DialogReplyBinding for layout/dialog_reply_0; replay_item is a different layout
      // with a separate tag.
      case  com.belnovex.docupg.R.layout.dialog_reply:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/dialog_reply_0".equals(view.getTag())) {
        return new DialogReplyBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for dialog_reply is invalid. Received: " + view.getTag());
      // Accepts layout/feedback_0; any other tag throws with feedback named in the message.
      case  com.belnovex.docupg.R.layout.feedback:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/feedback_0".equals(view.getTag())) {
        return new FeedbackBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for feedback is invalid. Received: " + view.getTag());
      // Creates FmNeworderlistItemBinding; the other fm_ list item cases check different tags.
      case  com.belnovex.docupg.R.layout.fm_neworderlist_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fm_neworderlist_item_0".equals(view.getTag())) {
        return new FmNeworderlistItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fm_neworderlist_item is invalid. Received: " + view.getTag());
      // layout/img_item_0 is accepted here; detail_img_item and grid_img_item end with the same
      // text, but their tags are different strings and fail.
      case  com.belnovex.docupg.R.layout.img_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/img_item_0".equals(view.getTag())) {
        return new ImgItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for img_item is invalid. Received: " + view.getTag());
      // Returns ItemExpertcommentBinding for layout/item_expertcomment_0; item_topcomment has its
      // own case.
      case  com.belnovex.docupg.R.layout.item_expertcomment:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_expertcomment_0".equals(view.getTag())) {
        return new ItemExpertcommentBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_expertcomment is invalid. Received: " + view.getTag());
      // Accepts layout/item_topcomment_0, which getLayoutId maps back to this id.
      case  com.belnovex.docupg.R.layout.item_topcomment:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_topcomment_0".equals(view.getTag())) {
        return new ItemTopcommentBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_topcomment is invalid. Received: " + view.getTag());
      // Builds KnowledgeFragmentBinding once the root's tag equals layout/knowledge_fragment_0.
      case  com.belnovex.docupg.R.layout.knowledge_fragment:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/knowledge_fragment_0".equals(view.getTag())) {
        return new KnowledgeFragmentBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for knowledge_fragment is invalid. Received: " + view.getTag());
      // The tag layout/legalize_img_view_0 is required, and an untagged root throws before the
      // comparison.
      case  com.belnovex.docupg.R.layout.legalize_img_view:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/legalize_img_view_0".equals(view.getTag())) {
        return new LegalizeImgViewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for legalize_img_view is invalid. Received: " + view.getTag());
      // Accepts layout/my_doc_service_0; act_doc_service_price is a separate layout with a
      // separate tag.
      case  com.belnovex.docupg.R.layout.my_doc_service:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/my_doc_service_0".equals(view.getTag())) {
        return new MyDocServiceBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for my_doc_service is invalid. Received: " + view.getTag());
      // Returns MyIntegralBinding; the integral item and task layouts are matched by their own
      // cases.
      case  com.belnovex.docupg.R.layout.my_integral:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/my_integral_0".equals(view.getTag())) {
        return new MyIntegralBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for my_integral is invalid. Received: " + view.getTag());
      // Same pattern as the detail layouts above, accepting only layout/product_detail_0.
      case  com.belnovex.docupg.R.layout.product_detail:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/product_detail_0".equals(view.getTag())) {
        return new ProductDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for product_detail is invalid. Received: " + view.getTag());
      // Builds RankingItemBinding for layout/ranking_item_0; getLayoutId returns ranking_item for
      // it.
      case  com.belnovex.docupg.R.layout.ranking_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/ranking_item_0".equals(view.getTag())) {
        return new RankingItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for ranking_item is invalid. Received: " + view.getTag());
      // Accepts layout/section_list_0; a null tag throws before the comparison is attempted.
      case  com.belnovex.docupg.R.layout.section_list:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/section_list_0".equals(view.getTag())) {
        return new SectionListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for section_list is invalid. Received: " + view.getTag());
      // task_item is separate from integral_task; only layout/task_item_0 matches here.
      case  com.belnovex.docupg.R.layout.task_item:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/task_item_0".equals(view.getTag())) {
        return new TaskItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for task_item is invalid. Received: " + view.getTag());
      // Returns TitleBarViewBinding for the exact tag layout/title_bar_view_0.
      case  com.belnovex.docupg.R.layout.title_bar_view:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/title_bar_view_0".equals(view.getTag())) {
        return new TitleBarViewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for title_bar_view is invalid. Received: " + view.getTag());
      // Last case. Although it shares words with common_list_topbar, it accepts only
      // layout/topbar_common_list_0 and builds TopbarCommonListBinding.
      case  com.belnovex.docupg.R.layout.topbar_common_list:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/topbar_common_list_0".equals(view.getTag())) {
        return new TopbarCommonListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for topbar_common_list is invalid. Received: " + view.getTag());
    }
    // Reached only when layoutId matches no case, since every case returns or throws. The view is
    // then never read, so even a null view gives null here.
    return null;
  }

  /**
   * Overload for a layout whose content is given as several root views; it reads neither views nor
   * layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returns null for every argument, so no layout gets a binding through this path; only the
    // single-view overload above returns one.
    return null;
  }

  /**
   * Reverse of getDataBinder: turns a root tag string into the layout id whose case accepts it,
   * for instance layout/feedback_0 into R.layout.feedback. Any unknown string gives 0, including
   * one with the right name but another suffix, such as layout/feedback_1.
   */
  @Override
  public int getLayoutId(String tag) {
    // Needed because a Java switch on a null String throws NullPointerException; here a null tag
    // yields 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Java's string switch compares hash codes and then equals, so the order of the labels below
    // does not affect the result, and each label must be unique for the code to compile.
    switch(tag) {
      // Every label is the exact tag that its layout's case in getDataBinder accepts; renaming one
      // side without the other breaks the pairing for that layout.
      case "layout/activity_contact_service_0":
        return com.belnovex.docupg.R.layout.activity_contact_service;
      case "layout/article_order_list_item_0":
        return com.belnovex.docupg.R.layout.article_order_list_item;
      case "layout/msg_fragment_0":
        return com.belnovex.docupg.R.layout.msg_fragment;
      case "layout/fm_waitservice_list_item_0":
        return com.belnovex.docupg.R.layout.fm_waitservice_list_item;
      case "layout/my_doc_service_0":
        return com.belnovex.docupg.R.layout.my_doc_service;
      case "layout/expertlist_item2_0":
        return com.belnovex.docupg.R.layout.expertlist_item2;
      case "layout/knowledge_fragment_0":
        return com.belnovex.docupg.R.layout.knowledge_fragment;
      case "layout/msg_list_item_0":
        return com.belnovex.docupg.R.layout.msg_list_item;
      case "layout/activity_ad_0":
        return com.belnovex.docupg.R.layout.activity_ad;
      case "layout/section_list_0":
        return com.belnovex.docupg.R.layout.section_list;
      case "layout/fm_workspace_0":
        return com.belnovex.docupg.R.layout.fm_workspace;
      case "layout/msg_list_item2_0":
        return com.belnovex.docupg.R.layout.msg_list_item2;
      case "layout/search_list_empty2_0":
        return com.belnovex.docupg.R.layout.search_list_empty2;
      case "layout/item_topcomment_0":
        return com.belnovex.docupg.R.layout.item_topcomment;
      case "layout/activity_web_0":
        return com.belnovex.docupg.R.layout.activity_web;
      case "layout/activity_myquestion_0":
        return com.belnovex.docupg.R.layout.activity_myquestion;
      case "layout/act_doc_service_price_0":
        return com.belnovex.docupg.R.layout.act_doc_service_price;
      case "layout/fragment_certification2_0":
        return com.belnovex.docupg.R.layout.fragment_certification2;
      case "layout/redpacket_detail_0":
        return com.belnovex.docupg.R.layout.redpacket_detail;
      case "layout/ranking_item_0":
        return com.belnovex.docupg.R.layout.ranking_item;
      case "layout/input_text_0":
        return com.belnovex.docupg.R.layout.input_text;
      case "layout/activity_search_hospital_0":
        return com.belnovex.docupg.R.layout.activity_search_hospital;
      case "layout/activity_setting_0":
        return com.belnovex.docupg.R.layout.activity_setting;
      case "layout/fragment_healthrecord_0":
        return com.belnovex.docupg.R.layout.fragment_healthrecord;
      case "layout/article_author_list_item_0":
        return com.belnovex.docupg.R.layout.article_author_list_item;
      case "layout/my_wallet_0":
        return com.belnovex.docupg.R.layout.my_wallet;
      case "layout/fragment_subject_0":
        return com.belnovex.docupg.R.layout.fragment_subject;
      case "layout/fm_neworderlist_item_0":
        return com.belnovex.docupg.R.layout.fm_neworderlist_item;
      case "layout/activity_question_detail_0":
        return com.belnovex.docupg.R.layout.activity_question_detail;
      case "layout/my_qrcode_0":
        return com.belnovex.docupg.R.layout.my_qrcode;
      case "layout/fragment_main_0":
        return com.belnovex.docupg.R.layout.fragment_main;
      case "layout/health_record_item_0":
        return com.belnovex.docupg.R.layout.health_record_item;
      case "layout/my_integral_0":
        return com.belnovex.docupg.R.layout.my_integral;
      case "layout/question_option_item_0":
        return com.belnovex.docupg.R.layout.question_option_item;
      case "layout/activity_case_detail_0":
        return com.belnovex.docupg.R.layout.activity_case_detail;
      case "layout/activity_attention_0":
        return com.belnovex.docupg.R.layout.activity_attention;
      case "layout/activity_review_completed_0":
        return com.belnovex.docupg.R.layout.activity_review_completed;
      case "layout/article_group_item2_0":
        return com.belnovex.docupg.R.layout.article_group_item2;
      case "layout/article_group_item3_0":
        return com.belnovex.docupg.R.layout.article_group_item3;
      case "layout/fragment_main2_0":
        return com.belnovex.docupg.R.layout.fragment_main2;
      case "layout/fragment_main3_0":
        return com.belnovex.docupg.R.layout.fragment_main3;
      case "layout/feedback_0":
        return com.belnovex.docupg.R.layout.feedback;
      case "layout/replay_item_0":
        return com.belnovex.docupg.R.layout.replay_item;
      case "layout/fragment_web_0":
        return com.belnovex.docupg.R.layout.fragment_web;
      case "layout/service_list_item_0":
        return com.belnovex.docupg.R.layout.service_list_item;
      case "layout/red_packet_list_item_0":
        return com.belnovex.docupg.R.layout.red_packet_list_item;
      case "layout/activity_article_detail2_0":
        return com.belnovex.docupg.R.layout.activity_article_detail2;
      case "layout/income_info_0":
        return com.belnovex.docupg.R.layout.income_info;
      case "layout/income_item_0":
        return com.belnovex.docupg.R.layout.income_item;
      case "layout/integral_detail_item_0":
        return com.belnovex.docupg.R.layout.integral_detail_item;
      case "layout/activity_fillinfo_0":
        return com.belnovex.docupg.R.layout.activity_fillinfo;
      case "layout/login_or_register_0":
        return com.belnovex.docupg.R.layout.login_or_register;
      case "layout/attention_tag_item_0":
        return com.belnovex.docupg.R.layout.attention_tag_item;
      case "layout/article_group_item_0":
        return com.belnovex.docupg.R.layout.article_group_item;
      case "layout/item_expertcomment_0":
        return com.belnovex.docupg.R.layout.item_expertcomment;
      case "layout/common_list_topbar_0":
        return com.belnovex.docupg.R.layout.common_list_topbar;
      case "layout/hot_search_item_0":
        return com.belnovex.docupg.R.layout.hot_search_item;
      case "layout/activity_fill_subject_0":
        return com.belnovex.docupg.R.layout.activity_fill_subject;
      case "layout/exchange_record_list_item_0":
        return com.belnovex.docupg.R.layout.exchange_record_list_item;
      case "layout/detail_record_item_0":
        return com.belnovex.docupg.R.layout.detail_record_item;
      case "layout/article_order_detail_0":
        return com.belnovex.docupg.R.layout.article_order_detail;
      case "layout/activity_search_0":
        return com.belnovex.docupg.R.layout.activity_search;
      case "layout/item_comment2_0":
        return com.belnovex.docupg.R.layout.item_comment2;
      case "layout/item_comment3_0":
        return com.belnovex.docupg.R.layout.item_comment3;
      case "layout/hospital_edit_0":
        return com.belnovex.docupg.R.layout.hospital_edit;
      case "layout/fm_waitorder_list_item_0":
        return com.belnovex.docupg.R.layout.fm_waitorder_list_item;
      case "layout/attention_list_empty_0":
        return com.belnovex.docupg.R.layout.attention_list_empty;
      case "layout/order_detail_0":
        return com.belnovex.docupg.R.layout.order_detail;
      case "layout/activity_my_certification_0":
        return com.belnovex.docupg.R.layout.activity_my_certification;
      case "layout/hot_search_item2_0":
        return com.belnovex.docupg.R.layout.hot_search_item2;
      case "layout/integral_item_0":
        return com.belnovex.docupg.R.layout.integral_item;
      case "layout/hospital_item_0":
        return com.belnovex.docupg.R.layout.hospital_item;
      case "layout/fragment_certification_0":
        return com.belnovex.docupg.R.layout.fragment_certification;
      case "layout/withdrawtowx_0":
        return com.belnovex.docupg.R.layout.withdrawtowx;
      case "layout/activity_change_certification_0":
        return com.belnovex.docupg.R.layout.activity_change_certification;
      case "layout/common_list_0":
        return com.belnovex.docupg.R.layout.common_list;
      case "layout/activity_meeting2_0":
        return com.belnovex.docupg.R.layout.activity_meeting2;
      case "layout/activity_main_0":
        return com.belnovex.docupg.R.layout.activity_main;
      case "layout/activity_meeting_0":
        return com.belnovex.docupg.R.layout.activity_meeting;
      case "layout/integral_task_0":
        return com.belnovex.docupg.R.layout.integral_task;
      case "layout/bindphone_0":
        return com.belnovex.docupg.R.layout.bindphone;
      case "layout/subject_list_item_0":
        return com.belnovex.docupg.R.layout.subject_list_item;
      case "layout/edit_case_0":
        return com.belnovex.docupg.R.layout.edit_case;
      case "layout/doc_list_item_0":
        return com.belnovex.docupg.R.layout.doc_list_item;
      case "layout/activity_webchat_0":
        return com.belnovex.docupg.R.layout.activity_webchat;
      case "layout/legalize_img_view_0":
        return com.belnovex.docupg.R.layout.legalize_img_view;
      case "layout/my_patient_item_0":
        return com.belnovex.docupg.R.layout.my_patient_item;
      case "layout/activity_doc_page_0":
        return com.belnovex.docupg.R.layout.activity_doc_page;
      case "layout/activity_casediscussion_0":
        return com.belnovex.docupg.R.layout.activity_casediscussion;
      case "layout/edit_info_0":
        return com.belnovex.docupg.R.layout.edit_info;
      case "layout/task_item_0":
        return com.belnovex.docupg.R.layout.task_item;
      case "layout/attention_tag_item2_0":
        return com.belnovex.docupg.R.layout.attention_tag_item2;
      case "layout/img_item_0":
        return com.belnovex.docupg.R.layout.img_item;
      case "layout/question_list_item_0":
        return com.belnovex.docupg.R.layout.question_list_item;
      case "layout/msg_group_item_0":
        return com.belnovex.docupg.R.layout.msg_group_item;
      case "layout/detail_img_item_0":
        return com.belnovex.docupg.R.layout.detail_img_item;
      case "layout/activity_confirm_address_0":
        return com.belnovex.docupg.R.layout.activity_confirm_address;
      case "layout/activity_docsummary_0":
        return com.belnovex.docupg.R.layout.activity_docsummary;
      case "layout/activity_article_detail_live_0":
        return com.belnovex.docupg.R.layout.activity_article_detail_live;
      case "layout/balance_info_0":
        return com.belnovex.docupg.R.layout.balance_info;
      case "layout/search_list_empty_0":
        return com.belnovex.docupg.R.layout.search_list_empty;
      case "layout/title_bar_view_0":
        return com.belnovex.docupg.R.layout.title_bar_view;
      case "layout/activity_article_detail_0":
        return com.belnovex.docupg.R.layout.activity_article_detail;
      case "layout/dialog_reply_0":
        return com.belnovex.docupg.R.layout.dialog_reply;
      case "layout/case_list_item_0":
        return com.belnovex.docupg.R.layout.case_list_item;
      case "layout/grid_img_item_0":
        return com.belnovex.docupg.R.layout.grid_img_item;
      case "layout/week_layout_0":
        return com.belnovex.docupg.R.layout.week_layout;
      case "layout/fragment_subjectlist1_0":
        return com.belnovex.docupg.R.layout.fragment_subjectlist1;
      case "layout/fragment_subjectlist2_0":
        return com.belnovex.docupg.R.layout.fragment_subjectlist2;
      case "layout/fragment_article1_0":
        return com.belnovex.docupg.R.layout.fragment_article1;
      case "layout/fragment_article2_0":
        return com.belnovex.docupg.R.layout.fragment_article2;
      case "layout/fragment_article3_0":
        return com.belnovex.docupg.R.layout.fragment_article3;
      case "layout/fragment_article4_0":
        return com.belnovex.docupg.R.layout.fragment_article4;
      case "layout/activity_mode_set_0":
        return com.belnovex.docupg.R.layout.activity_mode_set;
      case "layout/account_binding_0":
        return com.belnovex.docupg.R.layout.account_binding;
      case "layout/exchange_list_item_0":
        return com.belnovex.docupg.R.layout.exchange_list_item;
      case "layout/expertlist_item_0":
        return com.belnovex.docupg.R.layout.expertlist_item;
      case "layout/fragment_workspace2_0":
        return com.belnovex.docupg.R.layout.fragment_workspace2;
      case "layout/article_list_item2_0":
        return com.belnovex.docupg.R.layout.article_list_item2;
      case "layout/article_list_item3_0":
        return com.belnovex.docupg.R.layout.article_list_item3;
      case "layout/personalinfo_0":
        return com.belnovex.docupg.R.layout.personalinfo;
      case "layout/serviceagreement_0":
        return com.belnovex.docupg.R.layout.serviceagreement;
      case "layout/mycollection_0":
        return com.belnovex.docupg.R.layout.mycollection;
      case "layout/product_detail_0":
        return com.belnovex.docupg.R.layout.product_detail;
      case "layout/topbar_common_list_0":
        return com.belnovex.docupg.R.layout.topbar_common_list;
      case "layout/attention_fm1_0":
        return com.belnovex.docupg.R.layout.attention_fm1;
      case "layout/health_record_detail_list_0":
        return com.belnovex.docupg.R.layout.health_record_detail_list;
      case "layout/activity_leaderboard_0":
        return com.belnovex.docupg.R.layout.activity_leaderboard;
      case "layout/mine_fragment_0":
        return com.belnovex.docupg.R.layout.mine_fragment;
      case "layout/change_phone_0":
        return com.belnovex.docupg.R.layout.change_phone;
      case "layout/activity_health_record_0":
        return com.belnovex.docupg.R.layout.activity_health_record;
      case "layout/article_list_item_0":
        return com.belnovex.docupg.R.layout.article_list_item;
      case "layout/fragment_recommend_0":
        return com.belnovex.docupg.R.layout.fragment_recommend;
      case "layout/subject_list_item_checkbox_0":
        return com.belnovex.docupg.R.layout.subject_list_item_checkbox;
      case "layout/activity_certification_0":
        return com.belnovex.docupg.R.layout.activity_certification;
      case "layout/resume_0":
        return com.belnovex.docupg.R.layout.resume;
      case "layout/fragment_meeting3_0":
        return com.belnovex.docupg.R.layout.fragment_meeting3;
      // Any tag not listed lands here and goes on to the return below.
      default:
        break;
    }
    // 0 is the shared answer for null and unknown tags. Android resource ids are never 0, so it
    // cannot be confused with a real layout.
    return 0;
  }

  /**
   * Looks up the name for a numeric binding id by using the id as an index into
   * InnerBrLookup.sKeys. With the 18 entries below, id 0 gives _all, id 8 gives bean and id 17
   * gives view; id 18 or any negative id gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Guards both ends of the array, so an out-of-range id returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The position in the array is the id, so reordering or inserting entries changes which name
    // every later id maps to.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Nested holder for the name table, read by convertBrIdToString through a static reference with
   * no mapper instance involved. The JVM initializes the class, and so builds the array, on the
   * first access to sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Index order is the contract: entry 0 is _all and the rest follow in the order listed. Names
     * are kept exactly as written, so NewOrderListBean at index 3 and newOrderListBean at index 12
     * are distinct names with distinct ids.
     */
    static String[] sKeys = new String[]{
      "_all"
            ,"HealthRecordBean"
            ,"IssuListBean"
            ,"NewOrderListBean"
            ,"XacChgDetail"
            ,"YcstVisitorInfoExpListBean"
            ,"allFabulousNumber"
            ,"author"
            ,"bean"
            ,"data"
            ,"imgUrl"
            ,"isFabulous"
            ,"newOrderListBean"
            ,"orderDetail"
            ,"orderRecordListBean"
            ,"subscribe"
            ,"subscribeFlag"
            ,"view"};
  }
}
