/*
 * Data-binding adapters for comment lists and for link-aware, collapsible text. The two
 * RecyclerView adapters fill a vertical list of replies, and they route item clicks to whichever
 * host activity type is found. The TextView adapters post their work so that the layout reflects
 * the text already set. When the text runs past five lines, they cut it to those five lines, end
 * it with a grey "...展开" tail, and make that tail expand to the full text. fotmatContent makes
 * commenter names bold links to DocPageActivity. formatUrl makes the first URL it finds a link to
 * WebActivity.
 */
package com.belnovex.docupg.utils;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.view.activity.ArticleDetail2Activity;
import com.belnovex.docupg.view.activity.ArticleDetailActivity;
import com.belnovex.docupg.view.activity.ArticleDetailLiveActivity;
import com.belnovex.docupg.view.activity.CaseDetailActivity;
import com.belnovex.docupg.view.activity.CaseDiscussionActivity;
import com.belnovex.docupg.view.activity.DocPageActivity;
import com.belnovex.docupg.view.activity.Meeting2Activity;
import com.belnovex.docupg.view.activity.WebActivity;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.widget.CustomLinkMovementMethod;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BindingUtil {
    /**
     * Clicks are looked up in the adapter's own list at click time. The bid is handed to
     * openDialog on the host only when the context is one of five known activity classes; any
     * other host ignores the click.
     */
    @BindingAdapter("groupBindingData")
    public static void binding(final RecyclerView recyclerView, final List<CommentListBean.CommentBean> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        final MvvmCommonAdapter adapter = new MvvmCommonAdapter(list, 9, recyclerView.getContext(), R.layout.replay_item);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setmDatas(list);
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (recyclerView.getContext() instanceof ArticleDetailActivity){
                    ((ArticleDetailActivity)recyclerView.getContext()).openDialog(((CommentListBean.CommentBean) adapter.getmDatas().get(position)).getBid());
                }else if (recyclerView.getContext() instanceof ArticleDetail2Activity){
                    ((ArticleDetail2Activity)recyclerView.getContext()).openDialog(((CommentListBean.CommentBean) adapter.getmDatas().get(position)).getBid());
                }else if (recyclerView.getContext() instanceof ArticleDetailLiveActivity){
                    ((ArticleDetailLiveActivity)recyclerView.getContext()).openDialog(((CommentListBean.CommentBean) adapter.getmDatas().get(position)).getBid());
                }else if (recyclerView.getContext() instanceof Meeting2Activity){
                    ((Meeting2Activity)recyclerView.getContext()).openDialog(((CommentListBean.CommentBean) adapter.getmDatas().get(position)).getBid());
                }else if (recyclerView.getContext() instanceof CaseDetailActivity){
                    ((CaseDetailActivity)recyclerView.getContext()).openDialog(((CommentListBean.CommentBean) adapter.getmDatas().get(position)).getBid());
                }
            }
        });
    }

    @BindingAdapter("groupBindingData2")
    public static void binding2(final RecyclerView recyclerView, final List<CommentListBean.CommentBean> listBeans) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        final MvvmCommonAdapter adapter = new MvvmCommonAdapter(listBeans, 9, recyclerView.getContext(), R.layout.replay_item);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setmDatas(listBeans);
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (recyclerView.getContext() instanceof CaseDiscussionActivity){
                    Intent intent = new Intent(recyclerView.getContext(), CaseDetailActivity.class);
                    intent.putExtra("baseId", listBeans.get(position).getPostId());
                    recyclerView.getContext().startActivity(intent);
                }
            }
        });
    }

    @BindingAdapter("bindingTextCnt")
    public static void binding(final TextView textView, final String data){
        textView.setText(data);
        // Posting defers the work until after layout, when getLayout and getLineCount describe the
        // text that was just set.
        textView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout =  textView.getLayout();
                int lineCount = textView.getLineCount();
                try {
                    if (lineCount > 5){
                        //便利显示五行
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < 5;i++){
                            buffer.append(data.substring(layout.getLineStart(i), layout.getLineEnd(i)));
                        }
                        // "...展开" is five characters, so cutting five keeps the length unchanged.
                        // For example, a 120-character buffer keeps 115 characters plus the tail,
                        // which is 120 again.
                        String span = buffer.substring(0,buffer.length() - 5) + "...展开";

                        final SpannableString styledText = new SpannableString(span);
                        styledText.setSpan(new ClickableSpan() {
                                               @Override
                                               public void onClick(View widget) {
                                                   // Expanding swaps in the full text with its URL
                                                   // link. The collapsed form is not restored
                                                   // afterwards.
                                                   SpannableString url = new SpannableString(data);
                                                   formatUrl(textView,url,data);
                                                   textView.setText(url);
                                                   textView.setMovementMethod(CustomLinkMovementMethod.getInstance());
                                               }

                                               @Override
                                               public void updateDrawState(TextPaint ds) {
                                                   ds.setColor(Color.GRAY);
                                               }
                                           }, span.length()-2, span.length()
                                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // URL spans are found on the full text, then copied onto the collapsed
                        // text only when they start before the tail, clipped at kept. For example,
                        // with kept 115, a link at 100 to 130 becomes 100 to 115.
                        SpannableString full = new SpannableString(data);
                        formatUrl(textView,full,data);
                        int kept = span.length() - 5;
                        for (ClickableSpan link : full.getSpans(0, full.length(), ClickableSpan.class)) {
                            if (full.getSpanStart(link) < kept) {
                                styledText.setSpan(link, full.getSpanStart(link), Math.min(full.getSpanEnd(link), kept), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                        }
                        textView.setText(styledText);
                        textView.setMovementMethod(CustomLinkMovementMethod.getInstance());
                        // setMovementMethod switches clickable and long-clickable on, so these
                        // calls turn them off again after it.
                        textView.setClickable(false);
                        textView.setLongClickable(false);
                    }else {

                        // At five lines or fewer, no truncation happens; only the first URL is
                        // linked.
                        SpannableString url = new SpannableString(data);
                        formatUrl(textView,url,data);

                        textView.setText(url);
                        textView.setMovementMethod(CustomLinkMovementMethod.getInstance());
                        textView.setClickable(false);
                        textView.setLongClickable(false);
                    }
                } catch (Exception e) {
                }

            }
        });
    }


    @BindingAdapter("contentLink")
    public static void contentLink(final TextView textView, final String data){
        textView.post(new Runnable() {
            @Override
            public void run() {
            if (TextUtils.isEmpty(data)){
                return;
            }
            SpannableString url = new SpannableString(data);
            formatUrl(textView,url,data);

            textView.setText(url);
            textView.setMovementMethod(CustomLinkMovementMethod.getInstance());
            textView.setClickable(false);
            textView.setLongClickable(false);

            }
        });
    }


    @BindingAdapter("commentData")
    public static void binding(final TextView textView, CommentListBean.CommentBean commentBean){

        // Same as the two-attribute form with names shown.
        binding(textView,commentBean,false);
    }


    @BindingAdapter(value = {"commentData","hideName"})
    public static void binding(final TextView textView, CommentListBean.CommentBean commentBean,boolean hideName){

        String member = commentBean.getMembernickname();
        String repMemberNickname = commentBean.getRepMemberNickname();
        String repMebmemberId = commentBean.getRepMebmemberId();
        String docId = String.valueOf(commentBean.getCreatememberid());
        final String content = commentBean.getContent();
        if (commentBean.getAnonymous() == 1){
            member = "匿名用户（作者）";
        }

        if (commentBean.getReAnonymous() == 1){
            repMemberNickname = "匿名用户（作者）";
        }

        // An empty reply id becomes "0", so Integer.valueOf in the name click never receives an
        // empty string.
        repMebmemberId = TextUtils.isEmpty(repMebmemberId)?"0" : repMebmemberId;


        // With hideName, the no-reply branch shows just the content, and the reply branch starts
        // with " 回复 ".
        if (hideName){
            member = "";
        }

        // delText holds the text only when the comment is the deleted-comment marker, and is ""
        // otherwise.
        final String  delText = content.equals("该评论已删除") ?content:"";




        String conten = "";
        //填充内容区
        if (TextUtils.isEmpty(repMemberNickname)){
            if(!TextUtils.isEmpty(member)){
                member = member + "： ";
            }
            conten = member + content;
        }else {
            repMemberNickname += "： ";
            conten =  member + " 回复 "+ repMemberNickname + content;
        }
        final String conten_  =  conten;
        textView.setText(conten_);

        //回复
        final int index = conten.indexOf("" + member);
        final int index2 = conten.indexOf("" + repMemberNickname);
        // When delText is "", indexOf returns 0 and the grey span below covers no characters.
        final int indexDel = conten.indexOf(delText);
        final String finaldocId = docId;
        final String finalReDocId = repMebmemberId;
        final String name = member;
        final String name2 = repMemberNickname;

        textView.post(new Runnable() {
            @Override
            public void run() {


                Layout layout =  textView.getLayout();
                int lineCount = textView.getLineCount();


                try {
                    if (lineCount > 5){


                        //便利显示五行
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < 5;i++){
                            buffer.append(conten_.substring(layout.getLineStart(i), layout.getLineEnd(i)));
                        }
                        // The same five-character trim as above makes room for the five-character
                        // "...展开" tail.
                        String span = buffer.substring(0,buffer.length() - 5) + "...展开";

                        final SpannableString styledText = new SpannableString(span);

                        // Name offsets come from the full string. They land on the collapsed text
                        // because the names sit at its start, inside the first five lines.
                        fotmatContent(textView,styledText,index,index2,name,name2,finaldocId,finalReDocId);
                        styledText.setSpan(new ClickableSpan() {
                                               @Override
                                               public void onClick(View widget) {
                                                   textView.setText(conten_);
                                                   SpannableString url = new SpannableString(conten_);
                                                   // Expanding rebuilds the full string with name spans
                                                   // and a URL link. The deleted-comment grey is
                                                   // applied only in the short branch below.
                                                   fotmatContent(textView,url,index,index2,name,name2,finaldocId,finalReDocId);

                                                   formatUrl(textView,url,conten_);
                                                   textView.setText(url);
                                                   textView.setMovementMethod(CustomLinkMovementMethod.getInstance());
                                               }

                                               @Override
                                               public void updateDrawState(TextPaint ds) {
                                                   ds.setColor(Color.GRAY);
                                               }
                                           }, span.length()-2, span.length()
                                , Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                        // URLs are searched in the collapsed string itself, so only a URL that
                        // shows before the tail becomes a link.
                        formatUrl(textView,styledText,span);
                        textView.setText(styledText);
                        textView.setMovementMethod(CustomLinkMovementMethod.getInstance());
                        textView.setClickable(false);
                        textView.setLongClickable(false);
                    }else {

                        SpannableString url = new SpannableString(conten_);
                        fotmatContent(textView,url,index,index2,name,name2,finaldocId,finalReDocId);
                        // Greys the deleted-comment marker. This happens only when the text fits
                        // in five lines.
                        url.setSpan(new ForegroundColorSpan(Color.GRAY),indexDel,indexDel + delText.length()
                                , Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        formatUrl(textView,url,conten_);

                        textView.setText(url);
                        textView.setMovementMethod(CustomLinkMovementMethod.getInstance());
                        textView.setClickable(false);
                        textView.setLongClickable(false);
                    }
                } catch (Exception e) {
                }

            }
        });

    }


    /**
     * Each non-empty name gets a bold clickable span starting at its given index. Names containing
     * the anonymous label ignore clicks; otherwise the click parses the id string and opens
     * DocPageActivity with it as "doctorId".
     */
    public static void fotmatContent(final TextView textView, SpannableString url, int index, int index2,final String name,final String name2,final String finaldocId,final String finalReDocId) {
        if (!TextUtils.isEmpty(name)){
            //设置点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override public void onClick(View widget) {
                    if (name.contains("匿名用户")){
                        return;
                    }
                    Intent intent = new Intent(textView.getContext(), DocPageActivity.class);
                    intent.putExtra("doctorId", Integer.valueOf(finaldocId));
                    textView.getContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setFakeBoldText(true);
                }
            };
            url.setSpan(clickableSpan, index, index + name.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        if (!TextUtils.isEmpty(name2)) {
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (name2.contains("匿名用户")) {
                        return;
                    }
                    Intent intent = new Intent(textView.getContext(), DocPageActivity.class);
                    intent.putExtra("doctorId", Integer.valueOf(finalReDocId));
                    textView.getContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setFakeBoldText(true);
                }
            };
            url.setSpan(clickableSpan2, index2, index2 + name2.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }


    public static void formatUrl(final TextView textView,SpannableString spannableString,String content){

        String reg = "((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)";
        String urlStr = "";
        Matcher m = Pattern.compile(reg, Pattern.CASE_INSENSITIVE).matcher(content);
        if(m.find()) {
            urlStr = m.group();
        }
        final String finalUrlString = urlStr;
        int i = content.indexOf(urlStr);
        if (!TextUtils.isEmpty(urlStr)){
            spannableString.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(textView.getContext(), WebActivity.class);
                            intent.putExtra("url",finalUrlString);
                            intent.putExtra("title","");
                            textView.getContext().startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {// 重绘
                            // The link is drawn in a fixed colour, and the click opens WebActivity
                            // with the matched URL and an empty title.
                            ds.setColor(Color.parseColor("#12B3B3"));
                        }
                    },
                    i,
                    i + urlStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }


}
