/*
 * Connects a PersonalFragment to the views of an already inflated layout. bind looks up each
 * required id under source and stores the cast view in the fragment's field. For clickable ids it
 * also attaches a listener that forwards the click to a fragment method. unbind drops the stored
 * references again. Every listener closes over target and reads nothing else, so the fragment
 * handles all clicks itself. bind must run before the fragment touches any of these fields, and
 * after unbind they stay null until bind runs again.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;

/**
 * T is bounded by PersonalFragment so the listeners can call its handlers and assign its fields
 * directly. That works because those fields and handlers are public or package-private and this
 * class sits in the same package.
 */
public class PersonalFragment$$ViewBinder<T extends com.velnerix.ziqiu.views.personal.impl.PersonalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener must come straight after
    // the lookup of its own id. Moving a listener block below another lookup would attach it to
    // the wrong view.
    View view;
    // findRequiredView throws when the id is absent under source and puts the quoted description
    // in its message. A layout missing any of these ids therefore fails at bind time rather than
    // later with a null field.
    view = finder.findRequiredView(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
    // castView converts the view to the field's declared type, here MaterialRefreshLayout. It
    // reports a wrong widget type with the same description instead of a bare ClassCastException.
    target.materialRefreshLayout = finder.castView(view, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
    // The avatar view is both stored and made clickable, which is why its description names the
    // field and the method.
    view = finder.findRequiredView(source, R.id.sdv, "field 'sdv' and method 'sdv'");
    target.sdv = finder.castView(view, R.id.sdv, "field 'sdv'");
    // DebouncingOnClickListener shares one enabled flag with every other debounced listener and
    // re-enables it through a post to the main thread. A second click that arrives before that
    // post runs is dropped, so a fast double tap calls sdv once and opens a single picker dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sdv(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
    target.tv_sex = finder.castView(view, R.id.tv_sex, "field 'tv_sex'");
    // tv_name forwards to ll_about, the same handler the ll_about container gets further down.
    // Tapping the name or the about row therefore behaves identically.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'll_about'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_about(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_friend_count, "field 'tv_friend_count'");
    target.tv_friend_count = finder.castView(view, R.id.tv_friend_count, "field 'tv_friend_count'");
    view = finder.findRequiredView(source, R.id.tv_fans_count, "field 'tv_fans_count'");
    target.tv_fans_count = finder.castView(view, R.id.tv_fans_count, "field 'tv_fans_count'");
    view = finder.findRequiredView(source, R.id.tv_attention_count, "field 'tv_attention_count'");
    target.tv_attention_count = finder.castView(view, R.id.tv_attention_count, "field 'tv_attention_count'");
    view = finder.findRequiredView(source, R.id.tv_facescore, "field 'tv_facescore'");
    target.tv_facescore = finder.castView(view, R.id.tv_facescore, "field 'tv_facescore'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tv_balance'");
    target.tv_balance = finder.castView(view, R.id.tv_balance, "field 'tv_balance'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tv_level'");
    target.tv_level = finder.castView(view, R.id.tv_level, "field 'tv_level'");
    view = finder.findRequiredView(source, R.id.tv_judgelevel, "field 'tv_judgelevel'");
    target.tv_judgelevel = finder.castView(view, R.id.tv_judgelevel, "field 'tv_judgelevel'");
    view = finder.findRequiredView(source, R.id.tv_presentcount, "field 'tv_presentcount'");
    target.tv_presentcount = finder.castView(view, R.id.tv_presentcount, "field 'tv_presentcount'");
    // ll_present and tv_nopresent are stored but not clickable; the fragment swaps their
    // visibility in showPresent.
    view = finder.findRequiredView(source, R.id.ll_present, "field 'll_present'");
    target.ll_present = finder.castView(view, R.id.ll_present, "field 'll_present'");
    view = finder.findRequiredView(source, R.id.tv_nopresent, "field 'tv_nopresent'");
    target.tv_nopresent = finder.castView(view, R.id.tv_nopresent, "field 'tv_nopresent'");
    // Both RecyclerViews are only stored here. The fragment attaches their adapters and layout
    // managers afterwards in setUpView, so they stay empty until then.
    view = finder.findRequiredView(source, R.id.recycle_pics, "field 'recycle_pics'");
    target.recycle_pics = finder.castView(view, R.id.recycle_pics, "field 'recycle_pics'");
    view = finder.findRequiredView(source, R.id.recycle_favouritepart, "field 'recycle_favouritepart'");
    target.recycle_favouritepart = finder.castView(view, R.id.recycle_favouritepart, "field 'recycle_favouritepart'");
    view = finder.findRequiredView(source, R.id.tv_statecount, "field 'tv_statecount'");
    target.tv_statecount = finder.castView(view, R.id.tv_statecount, "field 'tv_statecount'");
    // ll_nostate is stored and also clickable; the fragment's handler for it opens the publish
    // screen.
    view = finder.findRequiredView(source, R.id.ll_nostate, "field 'll_nostate' and method 'll_nostate'");
    target.ll_nostate = finder.castView(view, R.id.ll_nostate, "field 'll_nostate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_nostate(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rose, "field 'tv_rose'");
    target.tv_rose = finder.castView(view, R.id.tv_rose, "field 'tv_rose'");
    // The p1 to p4 ids come in sets of container, image and count text. They match the four gift
    // slots the fragment fills by index.
    view = finder.findRequiredView(source, R.id.rl_p1, "field 'rl_p1'");
    target.rl_p1 = finder.castView(view, R.id.rl_p1, "field 'rl_p1'");
    view = finder.findRequiredView(source, R.id.sdv_p1, "field 'sdv_p1'");
    target.sdv_p1 = finder.castView(view, R.id.sdv_p1, "field 'sdv_p1'");
    view = finder.findRequiredView(source, R.id.tv_p1, "field 'tv_p1'");
    target.tv_p1 = finder.castView(view, R.id.tv_p1, "field 'tv_p1'");
    view = finder.findRequiredView(source, R.id.rl_p2, "field 'rl_p2'");
    target.rl_p2 = finder.castView(view, R.id.rl_p2, "field 'rl_p2'");
    view = finder.findRequiredView(source, R.id.sdv_p2, "field 'sdv_p2'");
    target.sdv_p2 = finder.castView(view, R.id.sdv_p2, "field 'sdv_p2'");
    view = finder.findRequiredView(source, R.id.tv_p2, "field 'tv_p2'");
    target.tv_p2 = finder.castView(view, R.id.tv_p2, "field 'tv_p2'");
    view = finder.findRequiredView(source, R.id.rl_p3, "field 'rl_p3'");
    target.rl_p3 = finder.castView(view, R.id.rl_p3, "field 'rl_p3'");
    view = finder.findRequiredView(source, R.id.sdv_p3, "field 'sdv_p3'");
    target.sdv_p3 = finder.castView(view, R.id.sdv_p3, "field 'sdv_p3'");
    view = finder.findRequiredView(source, R.id.tv_p3, "field 'tv_p3'");
    target.tv_p3 = finder.castView(view, R.id.tv_p3, "field 'tv_p3'");
    view = finder.findRequiredView(source, R.id.rl_p4, "field 'rl_p4'");
    target.rl_p4 = finder.castView(view, R.id.rl_p4, "field 'rl_p4'");
    view = finder.findRequiredView(source, R.id.sdv_p4, "field 'sdv_p4'");
    target.sdv_p4 = finder.castView(view, R.id.sdv_p4, "field 'sdv_p4'");
    view = finder.findRequiredView(source, R.id.tv_p4, "field 'tv_p4'");
    target.tv_p4 = finder.castView(view, R.id.tv_p4, "field 'tv_p4'");
    // sdv_s1 to sdv_s4 are bound here, while their rl_s overlays are bound much later. The
    // fragment treats each sdv_sN and rl_sN pair as one slot, so the layout must provide both
    // halves.
    view = finder.findRequiredView(source, R.id.sdv_s1, "field 'sdv_s1'");
    target.sdv_s1 = finder.castView(view, R.id.sdv_s1, "field 'sdv_s1'");
    view = finder.findRequiredView(source, R.id.sdv_s2, "field 'sdv_s2'");
    target.sdv_s2 = finder.castView(view, R.id.sdv_s2, "field 'sdv_s2'");
    view = finder.findRequiredView(source, R.id.sdv_s3, "field 'sdv_s3'");
    target.sdv_s3 = finder.castView(view, R.id.sdv_s3, "field 'sdv_s3'");
    view = finder.findRequiredView(source, R.id.sdv_s4, "field 'sdv_s4'");
    target.sdv_s4 = finder.castView(view, R.id.sdv_s4, "field 'sdv_s4'");
    view = finder.findRequiredView(source, R.id.sdv_userbg, "field 'sdv_userbg'");
    target.sdv_userbg = finder.castView(view, R.id.sdv_userbg, "field 'sdv_userbg'");
    view = finder.findRequiredView(source, R.id.sdv_video, "field 'sdv_video'");
    target.sdv_video = finder.castView(view, R.id.sdv_video, "field 'sdv_video'");
    view = finder.findRequiredView(source, R.id.tv_beautifulpart, "field 'tv_beautifulpart'");
    target.tv_beautifulpart = finder.castView(view, R.id.tv_beautifulpart, "field 'tv_beautifulpart'");
    view = finder.findRequiredView(source, R.id.tv_bodyCount, "field 'tv_bodyCount'");
    target.tv_bodyCount = finder.castView(view, R.id.tv_bodyCount, "field 'tv_bodyCount'");
    view = finder.findRequiredView(source, R.id.tv_faceCount, "field 'tv_faceCount'");
    target.tv_faceCount = finder.castView(view, R.id.tv_faceCount, "field 'tv_faceCount'");
    view = finder.findRequiredView(source, R.id.tv_picsCount, "field 'tv_picsCount'");
    target.tv_picsCount = finder.castView(view, R.id.tv_picsCount, "field 'tv_picsCount'");
    view = finder.findRequiredView(source, R.id.sdv_browse1, "field 'sdv_browse1'");
    target.sdv_browse1 = finder.castView(view, R.id.sdv_browse1, "field 'sdv_browse1'");
    view = finder.findRequiredView(source, R.id.sdv_browse2, "field 'sdv_browse2'");
    target.sdv_browse2 = finder.castView(view, R.id.sdv_browse2, "field 'sdv_browse2'");
    view = finder.findRequiredView(source, R.id.sdv_browse3, "field 'sdv_browse3'");
    target.sdv_browse3 = finder.castView(view, R.id.sdv_browse3, "field 'sdv_browse3'");
    view = finder.findRequiredView(source, R.id.sdv_browse4, "field 'sdv_browse4'");
    target.sdv_browse4 = finder.castView(view, R.id.sdv_browse4, "field 'sdv_browse4'");
    view = finder.findRequiredView(source, R.id.tv_vipcontent, "field 'tv_vipcontent'");
    target.tv_vipcontent = finder.castView(view, R.id.tv_vipcontent, "field 'tv_vipcontent'");
    view = finder.findRequiredView(source, R.id.iv_video_play, "field 'iv_video_play'");
    target.iv_video_play = finder.castView(view, R.id.iv_video_play, "field 'iv_video_play'");
    // The field name differs from the id here: R.id.ll_browserecord lands in browserRecordLayout.
    // Its handler takes no View argument, so doClick ignores p0.
    view = finder.findRequiredView(source, R.id.ll_browserecord, "field 'browserRecordLayout' and method 'onBrowserRecordClick'");
    target.browserRecordLayout = finder.castView(view, R.id.ll_browserecord, "field 'browserRecordLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBrowserRecordClick();
      }
    });
    // These three image fields are also named independently of their ids. A rename on either side
    // must be matched in both bind and unbind.
    view = finder.findRequiredView(source, R.id.image_unread_friend, "field 'unreadFriendIcon'");
    target.unreadFriendIcon = finder.castView(view, R.id.image_unread_friend, "field 'unreadFriendIcon'");
    view = finder.findRequiredView(source, R.id.image_unread_follower, "field 'unreadFollowerIcon'");
    target.unreadFollowerIcon = finder.castView(view, R.id.image_unread_follower, "field 'unreadFollowerIcon'");
    view = finder.findRequiredView(source, R.id.image_visitor_arrow, "field 'visitorArrowImage'");
    target.visitorArrowImage = finder.castView(view, R.id.image_visitor_arrow, "field 'visitorArrowImage'");
    view = finder.findRequiredView(source, R.id.rl_face_nopass, "field 'rl_face_nopass'");
    target.rl_face_nopass = finder.castView(view, R.id.rl_face_nopass, "field 'rl_face_nopass'");
    view = finder.findRequiredView(source, R.id.rl_body_nopass, "field 'rl_body_nopass'");
    target.rl_body_nopass = finder.castView(view, R.id.rl_body_nopass, "field 'rl_body_nopass'");
    view = finder.findRequiredView(source, R.id.rl_video_nopass, "field 'rl_video_nopass'");
    target.rl_video_nopass = finder.castView(view, R.id.rl_video_nopass, "field 'rl_video_nopass'");
    view = finder.findRequiredView(source, R.id.sdv_judgeface, "field 'sdv_judgeface'");
    target.sdv_judgeface = finder.castView(view, R.id.sdv_judgeface, "field 'sdv_judgeface'");
    view = finder.findRequiredView(source, R.id.sdv_judgebody, "field 'sdv_judgebody'");
    target.sdv_judgebody = finder.castView(view, R.id.sdv_judgebody, "field 'sdv_judgebody'");
    // tv_upjudge is a field whose style the fragment switches, and also a click target forwarding
    // to the method of the same name.
    view = finder.findRequiredView(source, R.id.tv_upjudge, "field 'tv_upjudge' and method 'tv_upjudge'");
    target.tv_upjudge = finder.castView(view, R.id.tv_upjudge, "field 'tv_upjudge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_upjudge(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_judge_face, "field 'iv_judge_face'");
    target.iv_judge_face = finder.castView(view, R.id.iv_judge_face, "field 'iv_judge_face'");
    view = finder.findRequiredView(source, R.id.iv_judge_body, "field 'iv_judge_body'");
    target.iv_judge_body = finder.castView(view, R.id.iv_judge_body, "field 'iv_judge_body'");
    view = finder.findRequiredView(source, R.id.tv_reminder, "field 'tv_reminder'");
    target.tv_reminder = finder.castView(view, R.id.tv_reminder, "field 'tv_reminder'");
    view = finder.findRequiredView(source, R.id.rl_s1, "field 'rl_s1'");
    target.rl_s1 = finder.castView(view, R.id.rl_s1, "field 'rl_s1'");
    view = finder.findRequiredView(source, R.id.rl_s2, "field 'rl_s2'");
    target.rl_s2 = finder.castView(view, R.id.rl_s2, "field 'rl_s2'");
    view = finder.findRequiredView(source, R.id.rl_s3, "field 'rl_s3'");
    target.rl_s3 = finder.castView(view, R.id.rl_s3, "field 'rl_s3'");
    view = finder.findRequiredView(source, R.id.rl_s4, "field 'rl_s4'");
    target.rl_s4 = finder.castView(view, R.id.rl_s4, "field 'rl_s4'");
    view = finder.findRequiredView(source, R.id.tv_love_count, "field 'tv_love_count'");
    target.tv_love_count = finder.castView(view, R.id.tv_love_count, "field 'tv_love_count'");
    // From here on the ids are bound for clicks only. No field is assigned, so the fragment keeps
    // no reference to these views and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_setting, "method 'iv_setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_setting(p0);
      }
    });
    // onContactClick, onFollowersClick and onFollowingClick take no parameters, so the clicked
    // view p0 is discarded.
    view = finder.findRequiredView(source, R.id.layout_person_contact, "method 'onContactClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_person_followers, "method 'onFollowersClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowersClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_person_following, "method 'onFollowingClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowingClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_userbg, "method 'rl_userbg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_userbg(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_facescore, "method 'll_facescore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_facescore(p0);
      }
    });
    // The id rl_invitevedio forwards to iv_vedio. Because the id and handler names differ, a
    // search by either name alone misses the other.
    view = finder.findRequiredView(source, R.id.rl_invitevedio, "method 'iv_vedio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_vedio(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_level, "method 'll_level'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_level(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qiubi, "method 'll_qiubi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_qiubi(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_judeglevel, "method 'll_judeglevel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_judeglevel(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_face, "method 'rl_face'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_face(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_body, "method 'rl_body'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_body(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pics, "method 'll_pics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_pics(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_favpart, "method 'll_favpart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_favpart(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gift, "method 'll_gift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_gift(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_gift, "method 'rl_gift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_gift(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dynamic, "method 'll_dynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_dynamic(p0);
      }
    });
    // This is the second listener pointing at ll_about; the first sits on tv_name.
    view = finder.findRequiredView(source, R.id.ll_about, "method 'll_about'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_about(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_details, "method 'll_details'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_details(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_contacts, "method 'll_contacts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_contacts(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_rose, "method 'll_rose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_rose(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ask, "method 'iv_ask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_ask(p0);
      }
    });
    // This is the last binding. All lookups are required, so bind either completes every
    // assignment above or throws partway, leaving earlier fields set and later ones untouched.
    view = finder.findRequiredView(source, R.id.rl_love, "method 'rl_love'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_love(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the fragment no longer holds the
   * view tree after its views go away. Listeners already set on the views stay attached, and the
   * click-only views need no clearing.
   */
  @Override
  public void unbind(T target) {
    target.materialRefreshLayout = null;
    target.sdv = null;
    target.tv_sex = null;
    target.tv_name = null;
    target.tv_friend_count = null;
    target.tv_fans_count = null;
    target.tv_attention_count = null;
    target.tv_facescore = null;
    target.tv_balance = null;
    target.tv_level = null;
    target.tv_judgelevel = null;
    target.tv_presentcount = null;
    target.ll_present = null;
    target.tv_nopresent = null;
    target.recycle_pics = null;
    target.recycle_favouritepart = null;
    target.tv_statecount = null;
    target.ll_nostate = null;
    target.tv_rose = null;
    target.rl_p1 = null;
    target.sdv_p1 = null;
    target.tv_p1 = null;
    target.rl_p2 = null;
    target.sdv_p2 = null;
    target.tv_p2 = null;
    target.rl_p3 = null;
    target.sdv_p3 = null;
    target.tv_p3 = null;
    target.rl_p4 = null;
    target.sdv_p4 = null;
    target.tv_p4 = null;
    target.sdv_s1 = null;
    target.sdv_s2 = null;
    target.sdv_s3 = null;
    target.sdv_s4 = null;
    target.sdv_userbg = null;
    target.sdv_video = null;
    target.tv_beautifulpart = null;
    target.tv_bodyCount = null;
    target.tv_faceCount = null;
    target.tv_picsCount = null;
    target.sdv_browse1 = null;
    target.sdv_browse2 = null;
    target.sdv_browse3 = null;
    target.sdv_browse4 = null;
    target.tv_vipcontent = null;
    target.iv_video_play = null;
    target.browserRecordLayout = null;
    target.unreadFriendIcon = null;
    target.unreadFollowerIcon = null;
    target.visitorArrowImage = null;
    target.rl_face_nopass = null;
    target.rl_body_nopass = null;
    target.rl_video_nopass = null;
    target.sdv_judgeface = null;
    target.sdv_judgebody = null;
    target.tv_upjudge = null;
    target.iv_judge_face = null;
    target.iv_judge_body = null;
    target.tv_reminder = null;
    target.rl_s1 = null;
    target.rl_s2 = null;
    target.rl_s3 = null;
    target.rl_s4 = null;
    target.tv_love_count = null;
  }
}
