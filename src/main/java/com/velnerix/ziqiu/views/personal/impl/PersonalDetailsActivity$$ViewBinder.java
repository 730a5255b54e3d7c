/*
 * Connects each view in the personal details layout to its field on a PersonalDetailsActivity, and
 * routes clicks to the activity's handler methods. bind finds each id in source through the
 * Finder, casts it to the field's declared type, and stores it on target. For clickable ids it
 * also attaches a DebouncingOnClickListener that calls the target method with the same handler
 * name. unbind clears every field that bind filled. bind must run before any bound field is read;
 * the activity does this with ButterKnife.bind(this) at the start of initUiAndListener.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velnerix.ziqiu.R;

public class PersonalDetailsActivity$$ViewBinder<T extends PersonalDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an exception if the id is missing from source, and the
   * quoted description names the field or method in that error. A layout that drops any of these
   * ids therefore fails here, not later with a null field. The cast in castView is checked against
   * the field type, so changing a view's class in XML without changing the field also fails at
   * this point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The listeners never read it; they use the clicked view
    // passed to doClick.
    View view;
    view = finder.findRequiredView(source, R.id.sdv_bg, "field 'sdv_bg'");
    target.sdv_bg = finder.castView(view, R.id.sdv_bg, "field 'sdv_bg'");
    view = finder.findRequiredView(source, R.id.sdv, "field 'sdv'");
    target.sdv = finder.castView(view, R.id.sdv, "field 'sdv'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
    target.tv_sex = finder.castView(view, R.id.tv_sex, "field 'tv_sex'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    // The description mentions both a field and a method because this id is stored on target and
    // also gets a click handler. Renaming either one means updating the string as well.
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'tv_attention'");
    target.tv_attention = finder.castView(view, R.id.tv_attention, "field 'tv_attention'");
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // click's frame finishes. A fast double tap on follow therefore calls the handler once, not
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // p0 is the view that was clicked, here tv_attention. It is passed through unchanged.
        target.tv_attention(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_facescore, "field 'tv_facescore'");
    target.tv_facescore = finder.castView(view, R.id.tv_facescore, "field 'tv_facescore'");
    // The invite-video row is both stored and clickable. Its handler checks the video state that
    // the activity cached from the type-100 image response.
    view = finder.findRequiredView(source, R.id.rl_invitevedio, "field 'rl_invitevedio' and method 'rl_invitevedio'");
    target.rl_invitevedio = finder.castView(view, R.id.rl_invitevedio, "field 'rl_invitevedio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.rl_invitevedio(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tv_level'");
    target.tv_level = finder.castView(view, R.id.tv_level, "field 'tv_level'");
    view = finder.findRequiredView(source, R.id.tv_judgelevel, "field 'tv_judgelevel'");
    target.tv_judgelevel = finder.castView(view, R.id.tv_judgelevel, "field 'tv_judgelevel'");
    view = finder.findRequiredView(source, R.id.tv_nofavs, "field 'tv_nofavs'");
    target.tv_nofavs = finder.castView(view, R.id.tv_nofavs, "field 'tv_nofavs'");
    view = finder.findRequiredView(source, R.id.recycle_favouritepart, "field 'recycle_favouritepart'");
    target.recycle_favouritepart = finder.castView(view, R.id.recycle_favouritepart, "field 'recycle_favouritepart'");
    view = finder.findRequiredView(source, R.id.tv_statecount, "field 'tv_statecount'");
    target.tv_statecount = finder.castView(view, R.id.tv_statecount, "field 'tv_statecount'");
    view = finder.findRequiredView(source, R.id.ll_nostate, "field 'll_nostate'");
    target.ll_nostate = finder.castView(view, R.id.ll_nostate, "field 'll_nostate'");
    // view_about and view_details are declared as plain View, so they are assigned without a
    // castView check.
    view = finder.findRequiredView(source, R.id.view_about, "field 'view_about'");
    target.view_about = view;
    view = finder.findRequiredView(source, R.id.view_details, "field 'view_details'");
    target.view_details = view;
    // The gift row gets a click handler whether or not the activity hides it later for the user's
    // own profile. A hidden view receives no clicks.
    view = finder.findRequiredView(source, R.id.rl_givegift, "field 'rl_givegift' and method 'rl_givegift'");
    target.rl_givegift = finder.castView(view, R.id.rl_givegift, "field 'rl_givegift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.rl_givegift(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_face_nopass, "field 'rl_face_nopass'");
    target.rl_face_nopass = finder.castView(view, R.id.rl_face_nopass, "field 'rl_face_nopass'");
    view = finder.findRequiredView(source, R.id.rl_body_nopass, "field 'rl_body_nopass'");
    target.rl_body_nopass = finder.castView(view, R.id.rl_body_nopass, "field 'rl_body_nopass'");
    view = finder.findRequiredView(source, R.id.rl_video_nopass, "field 'rl_video_nopass'");
    target.rl_video_nopass = finder.castView(view, R.id.rl_video_nopass, "field 'rl_video_nopass'");
    view = finder.findRequiredView(source, R.id.sdv_judgeface, "field 'sdv_judgeface' and method 'sdv_judgeface'");
    target.sdv_judgeface = finder.castView(view, R.id.sdv_judgeface, "field 'sdv_judgeface'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sdv_judgeface(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sdv_judgebody, "field 'sdv_judgebody' and method 'sdv_judgebody'");
    target.sdv_judgebody = finder.castView(view, R.id.sdv_judgebody, "field 'sdv_judgebody'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sdv_judgebody(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_judge_face, "field 'iv_judge_face'");
    target.iv_judge_face = finder.castView(view, R.id.iv_judge_face, "field 'iv_judge_face'");
    view = finder.findRequiredView(source, R.id.iv_judge_body, "field 'iv_judge_body'");
    target.iv_judge_body = finder.castView(view, R.id.iv_judge_body, "field 'iv_judge_body'");
    view = finder.findRequiredView(source, R.id.tv_picsCount, "field 'tv_picsCount'");
    target.tv_picsCount = finder.castView(view, R.id.tv_picsCount, "field 'tv_picsCount'");
    view = finder.findRequiredView(source, R.id.sdv_video, "field 'sdv_video'");
    target.sdv_video = finder.castView(view, R.id.sdv_video, "field 'sdv_video'");
    // The four sdv_s slots and the matching rl_s overlays below are filled in index order by the
    // activity's state list display. Keep their ids paired one to one.
    view = finder.findRequiredView(source, R.id.sdv_s1, "field 'sdv_s1'");
    target.sdv_s1 = finder.castView(view, R.id.sdv_s1, "field 'sdv_s1'");
    view = finder.findRequiredView(source, R.id.sdv_s2, "field 'sdv_s2'");
    target.sdv_s2 = finder.castView(view, R.id.sdv_s2, "field 'sdv_s2'");
    view = finder.findRequiredView(source, R.id.sdv_s3, "field 'sdv_s3'");
    target.sdv_s3 = finder.castView(view, R.id.sdv_s3, "field 'sdv_s3'");
    view = finder.findRequiredView(source, R.id.sdv_s4, "field 'sdv_s4'");
    target.sdv_s4 = finder.castView(view, R.id.sdv_s4, "field 'sdv_s4'");
    view = finder.findRequiredView(source, R.id.rl_s1, "field 'rl_s1'");
    target.rl_s1 = finder.castView(view, R.id.rl_s1, "field 'rl_s1'");
    view = finder.findRequiredView(source, R.id.rl_s2, "field 'rl_s2'");
    target.rl_s2 = finder.castView(view, R.id.rl_s2, "field 'rl_s2'");
    view = finder.findRequiredView(source, R.id.rl_s3, "field 'rl_s3'");
    target.rl_s3 = finder.castView(view, R.id.rl_s3, "field 'rl_s3'");
    view = finder.findRequiredView(source, R.id.rl_s4, "field 'rl_s4'");
    target.rl_s4 = finder.castView(view, R.id.rl_s4, "field 'rl_s4'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
    target.tv_distance = finder.castView(view, R.id.tv_distance, "field 'tv_distance'");
    view = finder.findRequiredView(source, R.id.ll_about, "field 'll_about' and method 'll_about'");
    target.ll_about = finder.castView(view, R.id.ll_about, "field 'll_about'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_about(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_details, "field 'll_details' and method 'll_details'");
    target.ll_details = finder.castView(view, R.id.ll_details, "field 'll_details'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_details(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_contacts, "field 'll_contacts' and method 'll_contacts'");
    target.ll_contacts = finder.castView(view, R.id.ll_contacts, "field 'll_contacts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_contacts(p0);
      }
    });
    // The field name differs from the id. The description uses the field name, actionButtonLayout,
    // so errors point to the Java field rather than the XML id.
    view = finder.findRequiredView(source, R.id.layout_action_button, "field 'actionButtonLayout'");
    target.actionButtonLayout = finder.castView(view, R.id.layout_action_button, "field 'actionButtonLayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'll_top'");
    target.ll_top = finder.castView(view, R.id.ll_top, "field 'll_top'");
    // The chat button is stored as chatTextView, but its click handler is tv_meaage. The field and
    // the method follow different names for the same view.
    view = finder.findRequiredView(source, R.id.tv_meaage, "field 'chatTextView' and method 'tv_meaage'");
    target.chatTextView = finder.castView(view, R.id.tv_meaage, "field 'chatTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tv_meaage(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycle_pics, "field 'recycle_pics'");
    target.recycle_pics = finder.castView(view, R.id.recycle_pics, "field 'recycle_pics'");
    view = finder.findRequiredView(source, R.id.tv_faceCount, "field 'tv_faceCount'");
    target.tv_faceCount = finder.castView(view, R.id.tv_faceCount, "field 'tv_faceCount'");
    view = finder.findRequiredView(source, R.id.tv_bodyCount, "field 'tv_bodyCount'");
    target.tv_bodyCount = finder.castView(view, R.id.tv_bodyCount, "field 'tv_bodyCount'");
    // The four browse avatar slots are shown one at a time by the activity as visitor records
    // arrive, up to four.
    view = finder.findRequiredView(source, R.id.sdv_browse1, "field 'sdv_browse1'");
    target.sdv_browse1 = finder.castView(view, R.id.sdv_browse1, "field 'sdv_browse1'");
    view = finder.findRequiredView(source, R.id.sdv_browse2, "field 'sdv_browse2'");
    target.sdv_browse2 = finder.castView(view, R.id.sdv_browse2, "field 'sdv_browse2'");
    view = finder.findRequiredView(source, R.id.sdv_browse3, "field 'sdv_browse3'");
    target.sdv_browse3 = finder.castView(view, R.id.sdv_browse3, "field 'sdv_browse3'");
    view = finder.findRequiredView(source, R.id.sdv_browse4, "field 'sdv_browse4'");
    target.sdv_browse4 = finder.castView(view, R.id.sdv_browse4, "field 'sdv_browse4'");
    view = finder.findRequiredView(source, R.id.ll_browserecord, "field 'browserRecordLayout'");
    target.browserRecordLayout = finder.castView(view, R.id.ll_browserecord, "field 'browserRecordLayout'");
    view = finder.findRequiredView(source, R.id.iv_video_play, "field 'iv_video_play'");
    target.iv_video_play = finder.castView(view, R.id.iv_video_play, "field 'iv_video_play'");
    view = finder.findRequiredView(source, R.id.ll_careful, "field 'll_careful'");
    target.ll_careful = finder.castView(view, R.id.ll_careful, "field 'll_careful'");
    view = finder.findRequiredView(source, R.id.image_visitor_arrow, "field 'visitorArrowImage'");
    target.visitorArrowImage = finder.castView(view, R.id.image_visitor_arrow, "field 'visitorArrowImage'");
    // This id only has a click handler and no field, so unbind has nothing to clear for it. The
    // same holds for iv_back and iv_report below.
    view = finder.findRequiredView(source, R.id.ll_dynamic, "method 'll_dynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_dynamic(p0);
      }
    });
    // The back arrow only needs a handler; the activity finishes itself when it is tapped.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.iv_back(p0);
      }
    });
    // The report icon opens a one-item action sheet in the activity; it is not stored on target.
    view = finder.findRequiredView(source, R.id.iv_report, "method 'iv_report'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.iv_report(p0);
      }
    });
  }

  /**
   * unbind sets to null every field that bind assigned, in the same order. Handler-only views
   * (ll_dynamic, iv_back, iv_report) have no field, so they are absent here. The click listeners
   * set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    // After this runs, any activity code that touches these fields gets a NullPointerException.
    // Presenter callbacks must not reach the view after unbinding.
    target.sdv_bg = null;
    target.sdv = null;
    target.tv_sex = null;
    target.tv_name = null;
    target.tv_attention = null;
    target.tv_facescore = null;
    target.rl_invitevedio = null;
    target.tv_time = null;
    target.tv_level = null;
    target.tv_judgelevel = null;
    target.tv_nofavs = null;
    target.recycle_favouritepart = null;
    target.tv_statecount = null;
    target.ll_nostate = null;
    target.view_about = null;
    target.view_details = null;
    target.rl_givegift = null;
    target.rl_face_nopass = null;
    target.rl_body_nopass = null;
    target.rl_video_nopass = null;
    target.sdv_judgeface = null;
    target.sdv_judgebody = null;
    target.iv_judge_face = null;
    target.iv_judge_body = null;
    target.tv_picsCount = null;
    target.sdv_video = null;
    target.sdv_s1 = null;
    target.sdv_s2 = null;
    target.sdv_s3 = null;
    target.sdv_s4 = null;
    target.rl_s1 = null;
    target.rl_s2 = null;
    target.rl_s3 = null;
    target.rl_s4 = null;
    target.tv_count = null;
    target.tv_distance = null;
    target.ll_about = null;
    target.ll_details = null;
    target.ll_contacts = null;
    // Renamed fields are cleared under their Java names, matching the assignments in bind.
    target.actionButtonLayout = null;
    target.scrollView = null;
    target.ll_top = null;
    target.chatTextView = null;
    target.recycle_pics = null;
    target.tv_faceCount = null;
    target.tv_bodyCount = null;
    target.sdv_browse1 = null;
    target.sdv_browse2 = null;
    target.sdv_browse3 = null;
    target.sdv_browse4 = null;
    target.browserRecordLayout = null;
    target.iv_video_play = null;
    target.ll_careful = null;
    // visitorArrowImage is the last bound field and closes the list, which mirrors bind.
    target.visitorArrowImage = null;
  }
}
