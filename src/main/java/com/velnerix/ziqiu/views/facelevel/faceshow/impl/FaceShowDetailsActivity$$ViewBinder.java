/*
 * Connects FaceShowDetailsActivity's view fields and handler methods to the views of an inflated
 * layout through ButterKnife. bind looks up each view by resource id in source, casts it into the
 * matching field of target, and attaches listeners that forward clicks or editor actions to the
 * target's methods. Seven views are looked up only to receive click handlers and are not stored.
 * unbind later clears the 29 stored fields but leaves the listeners on the views.
 */
package com.velnerix.ziqiu.views.facelevel.faceshow.impl;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.widget.RevealFollowButton;

/**
 * The type parameter lets one binder serve FaceShowDetailsActivity or any subclass, since every
 * field and method it touches is reached through target.
 */
public class FaceShowDetailsActivity$$ViewBinder<T extends com.velnerix.ziqiu.views.facelevel.faceshow.impl.FaceShowDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups one after another. If a required view is missing from source, ButterKnife
   * throws at that step, so the fields after it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds only the current lookup and is overwritten by each findRequiredView, so each listener
    // must be attached before the next lookup.
    View view;
    // The quoted description is used only in the exception raised when this id has no view, and it
    // names the field that needed it.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rl_back'");
    // castView converts the view to the declared field type and throws with the same description
    // if the view's class does not fit.
    target.rl_back = finder.castView(view, R.id.rl_back, "field 'rl_back'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
    target.recycle_view = finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
    // This view both fills a field and gets a click handler, so its description names both the
    // field and the method.
    view = finder.findRequiredView(source, R.id.button_follow, "field 'revealFollowButton' and method 'tv_attention'");
    target.revealFollowButton = finder.castView(view, R.id.button_follow, "field 'revealFollowButton'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has run on the main thread. The flag is shared by all such listeners, so a fast
    // double tap cannot fire tv_attention twice, and a tap here also briefly blocks the other
    // debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_attention(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sdv, "field 'sdv' and method 'sdv'");
    target.sdv = finder.castView(view, R.id.sdv, "field 'sdv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sdv(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tv_age'");
    target.tv_age = finder.castView(view, R.id.tv_age, "field 'tv_age'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
    target.tv_nickname = finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
    view = finder.findRequiredView(source, R.id.tv_facelevel, "field 'tv_facelevel'");
    target.tv_facelevel = finder.castView(view, R.id.tv_facelevel, "field 'tv_facelevel'");
    view = finder.findRequiredView(source, R.id.tv_valuelevel, "field 'tv_valuelevel'");
    target.tv_valuelevel = finder.castView(view, R.id.tv_valuelevel, "field 'tv_valuelevel'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    // The praise icon follows the same pattern, with iv_prais as both the field name and the
    // handler name.
    view = finder.findRequiredView(source, R.id.iv_prais, "field 'iv_prais' and method 'iv_prais'");
    target.iv_prais = finder.castView(view, R.id.iv_prais, "field 'iv_prais'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_prais(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sdv1, "field 'sdv1'");
    target.sdv1 = finder.castView(view, R.id.sdv1, "field 'sdv1'");
    view = finder.findRequiredView(source, R.id.sdv2, "field 'sdv2'");
    target.sdv2 = finder.castView(view, R.id.sdv2, "field 'sdv2'");
    view = finder.findRequiredView(source, R.id.sdv3, "field 'sdv3'");
    target.sdv3 = finder.castView(view, R.id.sdv3, "field 'sdv3'");
    view = finder.findRequiredView(source, R.id.sdv4, "field 'sdv4'");
    target.sdv4 = finder.castView(view, R.id.sdv4, "field 'sdv4'");
    view = finder.findRequiredView(source, R.id.sdv5, "field 'sdv5'");
    target.sdv5 = finder.castView(view, R.id.sdv5, "field 'sdv5'");
    view = finder.findRequiredView(source, R.id.sdv6, "field 'sdv6'");
    target.sdv6 = finder.castView(view, R.id.sdv6, "field 'sdv6'");
    // The comment box gets an editor-action listener instead of a click listener. The boolean from
    // et_comment is passed straight back, and true tells the TextView that the action was
    // consumed.
    view = finder.findRequiredView(source, R.id.et_comment, "field 'et_comment' and method 'et_comment'");
    target.et_comment = finder.castView(view, R.id.et_comment, "field 'et_comment'");
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.et_comment(p0, p1, p2);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commentcount, "field 'tv_commentcount'");
    target.tv_commentcount = finder.castView(view, R.id.tv_commentcount, "field 'tv_commentcount'");
    view = finder.findRequiredView(source, R.id.tv_browsecount, "field 'tv_browsecount'");
    target.tv_browsecount = finder.castView(view, R.id.tv_browsecount, "field 'tv_browsecount'");
    view = finder.findRequiredView(source, R.id.tv_praisecount, "field 'tv_praisecount'");
    target.tv_praisecount = finder.castView(view, R.id.tv_praisecount, "field 'tv_praisecount'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
    target.tv_distance = finder.castView(view, R.id.tv_distance, "field 'tv_distance'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_nocomment, "field 'tv_nocomment'");
    target.tv_nocomment = finder.castView(view, R.id.tv_nocomment, "field 'tv_nocomment'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'll_comment'");
    target.ll_comment = finder.castView(view, R.id.ll_comment, "field 'll_comment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_comment(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sendgift, "field 'tv_sendgift' and method 'tv_sendgift'");
    target.tv_sendgift = finder.castView(view, R.id.tv_sendgift, "field 'tv_sendgift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sendgift(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_reason, "field 'rl_reason'");
    target.rl_reason = finder.castView(view, R.id.rl_reason, "field 'rl_reason'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.layout_action_button, "field 'actionButtonLayout'");
    target.actionButtonLayout = finder.castView(view, R.id.layout_action_button, "field 'actionButtonLayout'");
    // From here on, views are looked up only to attach click handlers. Nothing is stored, so
    // unbind has nothing to clear for them, yet a missing view still aborts the bind.
    view = finder.findRequiredView(source, R.id.tv_eb, "method 'tv_eb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_eb(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pornographic, "method 'tv_pornographic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pornographic(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_noself, "method 'tv_noself'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_noself(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_keepout, "method 'tv_keepout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_keepout(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_others, "method 'tv_others'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_others(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privatemessage, "method 'tv_privatemessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_privatemessage(p0);
      }
    });
  }

  /**
   * Nulls every stored field in the order bind set them, dropping the activity's references to the
   * views. The listeners set in bind remain on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.rl_back = null;
    target.recycle_view = null;
    target.revealFollowButton = null;
    target.sdv = null;
    target.tv_age = null;
    target.tv_nickname = null;
    target.tv_facelevel = null;
    target.tv_valuelevel = null;
    target.tv_state = null;
    target.iv_prais = null;
    target.sdv1 = null;
    target.sdv2 = null;
    target.sdv3 = null;
    target.sdv4 = null;
    target.sdv5 = null;
    target.sdv6 = null;
    target.et_comment = null;
    target.tv_commentcount = null;
    target.tv_browsecount = null;
    target.tv_praisecount = null;
    target.tv_distance = null;
    target.tv_time = null;
    target.tv_nocomment = null;
    target.ll_comment = null;
    target.tv_sendgift = null;
    target.rl_reason = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.actionButtonLayout = null;
  }
}
