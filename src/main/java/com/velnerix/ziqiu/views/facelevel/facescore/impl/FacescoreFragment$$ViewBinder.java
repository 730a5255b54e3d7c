/*
 * Binds the views of a FacescoreFragment layout to the fragment's fields and click handlers, and
 * clears those fields again. bind looks up each id in source through the Finder, casts the view to
 * the field's type and stores it on target. Where the fragment has a handler for an id, bind also
 * attaches a DebouncingOnClickListener that forwards the click to that method. unbind nulls every
 * field that bind assigned. bind therefore has to run before the fragment reads any of these
 * fields.
 */
package com.velnerix.ziqiu.views.facelevel.facescore.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;

/**
 * The type bound T is the fragment itself, so the fields and the package-private handler methods
 * can be reached directly.
 */
public class FacescoreFragment$$ViewBinder<T extends com.velnerix.ziqiu.views.facelevel.facescore.impl.FacescoreFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView raises an error when source has no view with the id; the quoted text only
   * names the field or method in that error. castView raises an error when the view is not of the
   * field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached to the view found just
    // before it.
    View view;
    // The school grid; the fragment gives it a three-column grid layout and the school adapter.
    view = finder.findRequiredView(source, R.id.rv_school, "field 'schoolRecyclerView'");
    target.schoolRecyclerView = finder.castView(view, R.id.rv_school, "field 'schoolRecyclerView'");
    // Text views for the nationwide block, filled by showFaceScoretop500List.
    view = finder.findRequiredView(source, R.id.tv_top500name, "field 'top500name'");
    target.top500name = finder.castView(view, R.id.tv_top500name, "field 'top500name'");
    view = finder.findRequiredView(source, R.id.tv_top500name1, "field 'top500name1'");
    target.top500name1 = finder.castView(view, R.id.tv_top500name1, "field 'top500name1'");
    view = finder.findRequiredView(source, R.id.tv_top500name2, "field 'top500name2'");
    target.top500name2 = finder.castView(view, R.id.tv_top500name2, "field 'top500name2'");
    view = finder.findRequiredView(source, R.id.tv_top500name3, "field 'top500name3'");
    target.top500name3 = finder.castView(view, R.id.tv_top500name3, "field 'top500name3'");
    // The three picture views that showFaceScoretop500List fills from users 0 to 2, rounds at the
    // corners and makes clickable.
    view = finder.findRequiredView(source, R.id.sdv_face1, "field 'top500face1'");
    target.top500face1 = finder.castView(view, R.id.sdv_face1, "field 'top500face1'");
    view = finder.findRequiredView(source, R.id.sdv_face2, "field 'top500face2'");
    target.top500face2 = finder.castView(view, R.id.sdv_face2, "field 'top500face2'");
    view = finder.findRequiredView(source, R.id.sdv_face3, "field 'top500face3'");
    target.top500face3 = finder.castView(view, R.id.sdv_face3, "field 'top500face3'");
    view = finder.findRequiredView(source, R.id.tv_top500firstgettime, "field 'top500firstgettime'");
    target.top500firstgettime = finder.castView(view, R.id.tv_top500firstgettime, "field 'top500firstgettime'");
    view = finder.findRequiredView(source, R.id.tv_top500firstposition, "field 'top500firstposition'");
    target.top500firstposition = finder.castView(view, R.id.tv_top500firstposition, "field 'top500firstposition'");
    view = finder.findRequiredView(source, R.id.tv_top500totalnumber, "field 'top500totalnumber'");
    target.top500totalnumber = finder.castView(view, R.id.tv_top500totalnumber, "field 'top500totalnumber'");
    // The horizontal list that receives nationwide users from index 3 onward.
    view = finder.findRequiredView(source, R.id.rv_country, "field 'countryRecyclerView'");
    target.countryRecyclerView = finder.castView(view, R.id.rv_country, "field 'countryRecyclerView'");
    // The game-block text and picture fields are bound here like the rest, so their ids must exist
    // in the layout.
    view = finder.findRequiredView(source, R.id.tv_game1name, "field 'game1name'");
    target.game1name = finder.castView(view, R.id.tv_game1name, "field 'game1name'");
    view = finder.findRequiredView(source, R.id.tv_game2name, "field 'game2name'");
    target.game2name = finder.castView(view, R.id.tv_game2name, "field 'game2name'");
    view = finder.findRequiredView(source, R.id.tv_game3name, "field 'game3name'");
    target.game3name = finder.castView(view, R.id.tv_game3name, "field 'game3name'");
    view = finder.findRequiredView(source, R.id.tv_game1nickname, "field 'game1nickname'");
    target.game1nickname = finder.castView(view, R.id.tv_game1nickname, "field 'game1nickname'");
    view = finder.findRequiredView(source, R.id.tv_game2nickname, "field 'game2nickname'");
    target.game2nickname = finder.castView(view, R.id.tv_game2nickname, "field 'game2nickname'");
    view = finder.findRequiredView(source, R.id.tv_game3nickname, "field 'game3nickname'");
    target.game3nickname = finder.castView(view, R.id.tv_game3nickname, "field 'game3nickname'");
    view = finder.findRequiredView(source, R.id.tv_game1gettime, "field 'game1gettime'");
    target.game1gettime = finder.castView(view, R.id.tv_game1gettime, "field 'game1gettime'");
    view = finder.findRequiredView(source, R.id.tv_game2gettime, "field 'game2gettime'");
    target.game2gettime = finder.castView(view, R.id.tv_game2gettime, "field 'game2gettime'");
    view = finder.findRequiredView(source, R.id.tv_game3gettime, "field 'game3gettime'");
    target.game3gettime = finder.castView(view, R.id.tv_game3gettime, "field 'game3gettime'");
    view = finder.findRequiredView(source, R.id.tv_game1total, "field 'game1total'");
    target.game1total = finder.castView(view, R.id.tv_game1total, "field 'game1total'");
    view = finder.findRequiredView(source, R.id.tv_game2total, "field 'game2total'");
    target.game2total = finder.castView(view, R.id.tv_game2total, "field 'game2total'");
    view = finder.findRequiredView(source, R.id.tv_game3total, "field 'game3total'");
    target.game3total = finder.castView(view, R.id.tv_game3total, "field 'game3total'");
    // This id serves both a field and a handler, so the description names both, and the listener
    // goes on the same view that was just stored.
    view = finder.findRequiredView(source, R.id.tv_province, "field 'cityProvince' and method 'tv_province'");
    target.cityProvince = finder.castView(view, R.id.tv_province, "field 'cityProvince'");
    // The debouncing listener drops a click that arrives before the previous click's dispatch has
    // finished, so a double tap does not open two region dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The clicked view is passed through to the handler, which ignores it.
        target.tv_province(p0);
      }
    });
    // The city label opens the same region dialog as the province label.
    view = finder.findRequiredView(source, R.id.tv_city, "field 'cityCity' and method 'tv_city'");
    target.cityCity = finder.castView(view, R.id.tv_city, "field 'cityCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tv_city(p0);
      }
    });
    // The three city-block picture views; showFaceScorecityList empties the second and third when
    // there are fewer users.
    view = finder.findRequiredView(source, R.id.sdv_pos1, "field 'citySDV1'");
    target.citySDV1 = finder.castView(view, R.id.sdv_pos1, "field 'citySDV1'");
    view = finder.findRequiredView(source, R.id.sdv_pos2, "field 'citySDV2'");
    target.citySDV2 = finder.castView(view, R.id.sdv_pos2, "field 'citySDV2'");
    view = finder.findRequiredView(source, R.id.sdv_pos3, "field 'citySDV3'");
    target.citySDV3 = finder.castView(view, R.id.sdv_pos3, "field 'citySDV3'");
    view = finder.findRequiredView(source, R.id.tv_cityname1, "field 'cityNick1'");
    target.cityNick1 = finder.castView(view, R.id.tv_cityname1, "field 'cityNick1'");
    view = finder.findRequiredView(source, R.id.tv_cityname2, "field 'cityNick2'");
    target.cityNick2 = finder.castView(view, R.id.tv_cityname2, "field 'cityNick2'");
    view = finder.findRequiredView(source, R.id.tv_cityname3, "field 'cityNick3'");
    target.cityNick3 = finder.castView(view, R.id.tv_cityname3, "field 'cityNick3'");
    // The label that shows the city total and the 4-to-N range.
    view = finder.findRequiredView(source, R.id.tv_cityTotal, "field 'cityTotal'");
    target.cityTotal = finder.castView(view, R.id.tv_cityTotal, "field 'cityTotal'");
    // The horizontal list that receives city users from index 3 onward.
    view = finder.findRequiredView(source, R.id.rv_area, "field 'areaRecyclerView'");
    target.areaRecyclerView = finder.castView(view, R.id.rv_area, "field 'areaRecyclerView'");
    // Container layouts whose visibility the fragment switches when data is missing; ll_china500
    // is hidden when the nationwide response is null.
    view = finder.findRequiredView(source, R.id.ll_china500, "field 'll_china500'");
    target.ll_china500 = finder.castView(view, R.id.ll_china500, "field 'll_china500'");
    view = finder.findRequiredView(source, R.id.ll_match, "field 'll_match'");
    target.ll_match = finder.castView(view, R.id.ll_match, "field 'll_match'");
    view = finder.findRequiredView(source, R.id.ll_city, "field 'll_city'");
    target.ll_city = finder.castView(view, R.id.ll_city, "field 'll_city'");
    view = finder.findRequiredView(source, R.id.ll_citycontext, "field 'll_citycontext'");
    target.ll_citycontext = finder.castView(view, R.id.ll_citycontext, "field 'll_citycontext'");
    view = finder.findRequiredView(source, R.id.ll_school, "field 'll_school'");
    target.ll_school = finder.castView(view, R.id.ll_school, "field 'll_school'");
    // The school no-data text, shown in place of rl_school and the grid when the school list is
    // empty.
    view = finder.findRequiredView(source, R.id.tv_school_wudata, "field 'tv_school_wudata'");
    target.tv_school_wudata = finder.castView(view, R.id.tv_school_wudata, "field 'tv_school_wudata'");
    view = finder.findRequiredView(source, R.id.rl_school, "field 'rl_school'");
    target.rl_school = finder.castView(view, R.id.rl_school, "field 'rl_school'");
    // The city no-data text, swapped with ll_citycontext.
    view = finder.findRequiredView(source, R.id.tv_city_wudata, "field 'tv_city_wudata'");
    target.tv_city_wudata = finder.castView(view, R.id.tv_city_wudata, "field 'tv_city_wudata'");
    // The toggle icon is a field and a handler at once; a click switches the sex value between 1
    // and 2 and reloads.
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'iv_sex' and method 'iv_sex'");
    target.iv_sex = finder.castView(view, R.id.iv_sex, "field 'iv_sex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.iv_sex(p0);
      }
    });
    // The label whose text changes with the sex value.
    view = finder.findRequiredView(source, R.id.tv_bysex, "field 'tv_bysex'");
    target.tv_bysex = finder.castView(view, R.id.tv_bysex, "field 'tv_bysex'");
    // The pull-to-refresh container whose listener drives every reload.
    view = finder.findRequiredView(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
    target.materialRefreshLayout = finder.castView(view, R.id.materialRefreshLayout, "field 'materialRefreshLayout'");
    // scroll_view is also wrapped by the fragment's LoadingLayout and scrolled to the top by
    // scrollTop.
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scroll_view = finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
    // This button has no field; the view is looked up only to attach the listener, and the handler
    // takes no argument, so p0 is dropped.
    view = finder.findRequiredView(source, R.id.btn_top500more, "method 'gettop500more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.gettop500more();
      }
    });
    // The city "more" button opens the area list for the current cityId.
    view = finder.findRequiredView(source, R.id.btn_citymore, "method 'getcitymore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.getcitymore();
      }
    });
    // A third way to open the region dialog, besides the province and city labels.
    view = finder.findRequiredView(source, R.id.sdv_position, "method 'getpositionmore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.getpositionmore();
      }
    });
    // The list keeps id order, so index 0 is sdv_game1 and index 8 is sdv_game9; each id is still
    // required, so a missing one fails like a single field.
    target.gameSDVList = ButterKnife.Finder.listOf(
        finder.<SimpleDraweeView>findRequiredView(source, R.id.sdv_game1, "field 'gameSDVList'"), 
        finder.<SimpleDraweeView>findRequiredView(source, R.id.sdv_game2, "field 'gameSDVList'"), 
        finder.<SimpleDraweeView>findRequiredView(source, R.id.sdv_game3, "field 'gameSDVList'"), 
        finder.<SimpleDraweeView>findRequiredView(source, R.id.sdv_game4, "field 'gameSDVList'"), 
        finder.<SimpleDraweeView>findRequiredView(source, R.id.sdv_game5, "field 'gameSDVList'"), 
        finder.<SimpleDraweeView>findRequiredView(source, R.id.sdv_game6, "field 'gameSDVList'"), 
        finder.<SimpleDraweeView>findRequiredView(source, R.id.sdv_game7, "field 'gameSDVList'"), 
        finder.<SimpleDraweeView>findRequiredView(source, R.id.sdv_game8, "field 'gameSDVList'"), 
        finder.<SimpleDraweeView>findRequiredView(source, R.id.sdv_game9, "field 'gameSDVList'"));
  }

  /**
   * Only fields are cleared; the click listeners set in bind stay on the views, which are dropped
   * together with the layout.
   */
  @Override public void unbind(T target) {
    target.schoolRecyclerView = null;
    target.top500name = null;
    target.top500name1 = null;
    target.top500name2 = null;
    target.top500name3 = null;
    target.top500face1 = null;
    target.top500face2 = null;
    target.top500face3 = null;
    target.top500firstgettime = null;
    target.top500firstposition = null;
    target.top500totalnumber = null;
    target.countryRecyclerView = null;
    target.game1name = null;
    target.game2name = null;
    target.game3name = null;
    target.game1nickname = null;
    target.game2nickname = null;
    target.game3nickname = null;
    target.game1gettime = null;
    target.game2gettime = null;
    target.game3gettime = null;
    target.game1total = null;
    target.game2total = null;
    target.game3total = null;
    target.cityProvince = null;
    target.cityCity = null;
    target.citySDV1 = null;
    target.citySDV2 = null;
    target.citySDV3 = null;
    target.cityNick1 = null;
    target.cityNick2 = null;
    target.cityNick3 = null;
    target.cityTotal = null;
    target.areaRecyclerView = null;
    target.ll_china500 = null;
    target.ll_match = null;
    target.ll_city = null;
    target.ll_citycontext = null;
    target.ll_school = null;
    target.tv_school_wudata = null;
    target.rl_school = null;
    target.tv_city_wudata = null;
    target.iv_sex = null;
    target.tv_bysex = null;
    target.materialRefreshLayout = null;
    target.scroll_view = null;
    target.gameSDVList = null;
  }
}
