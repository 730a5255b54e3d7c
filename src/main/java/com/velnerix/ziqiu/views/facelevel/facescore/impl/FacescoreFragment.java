/*
 * Shows a ranking screen made of a nationwide block, a city-or-region block and a school grid, and
 * reloads them through the injected presenter. initUI binds the views, derives the starting sex
 * value from the logged-in user, attaches the presenter and builds three recycler adapters;
 * initData then starts a pull-to-refresh whose listener asks the presenter for data. Results come
 * back through the IFaceScoreView methods showFaceScoretop500List, showFaceScorecityList and
 * showFaceScoreschoolList, which fill the blocks; the school callback is the one that ends the
 * refresh. cityId and sex are shared state read by the region dialog, the sex toggle and the
 * "more" buttons, and the city callback can overwrite cityId.
 */
package com.velnerix.ziqiu.views.facelevel.facescore.impl;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.broil.support.utils.DateUtils;
import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.broil.support.widget.refresh.MaterialRefreshListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.viewholders.FaceScoreCityViewHolder;
import com.velnerix.ziqiu.adapter.viewholders.FaceScoreSchoolViewHolder;
import com.velnerix.ziqiu.adapter.viewholders.FaceScoreTop500ViewHolder;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.FaceScoreMain;
import com.velnerix.ziqiu.bean.entities.Region;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.dbutils.DBManager;
import com.velnerix.ziqiu.model.bus.SwitchMenuEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.facescore.impl.FaceScorePresenterImpl;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;
import com.velnerix.ziqiu.views.core.BaseFragment;
import com.velnerix.ziqiu.views.facelevel.facescore.IFaceScoreView;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;
import com.velnerix.ziqiu.widget.LoadingLayout;
import com.velnerix.ziqiu.widget.ZiqiuDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Every user-tap path that leaves this screen is gated by checkLogin before it navigates.
 */
public class FacescoreFragment extends BaseFragment implements IFaceScoreView {

    @Bind(R.id.tv_top500firstgettime)
    TextView top500firstgettime;
    @Bind(R.id.tv_top500name)
    TextView top500name;
    @Bind(R.id.tv_top500name1)
    TextView top500name1;
    @Bind(R.id.tv_top500name2)
    TextView top500name2;
    @Bind(R.id.tv_top500name3)
    TextView top500name3;
    @Bind(R.id.sdv_face1)
    SimpleDraweeView top500face1;
    @Bind(R.id.sdv_face2)
    SimpleDraweeView top500face2;
    @Bind(R.id.sdv_face3)
    SimpleDraweeView top500face3;
    @Bind(R.id.tv_top500firstposition)
    TextView top500firstposition;
    @Bind(R.id.tv_top500totalnumber)
    TextView top500totalnumber;
    @Bind(R.id.tv_bysex)
    TextView tv_bysex;
    @Bind(R.id.materialRefreshLayout)
    MaterialRefreshLayout materialRefreshLayout;
    @Bind(R.id.scroll_view)
    ScrollView scroll_view;
    /**
     * Not bound from the layout; initUI creates it by wrapping scroll_view, and it switches
     * between error and content states.
     */
    LoadingLayout mLoadingLayout;
    @Bind(R.id.rv_country)
    RecyclerView countryRecyclerView;
    @Bind(R.id.tv_game1name)
    TextView game1name;
    @Bind(R.id.tv_game2name)
    TextView game2name;
    @Bind(R.id.tv_game3name)
    TextView game3name;
    @Bind(R.id.tv_game1nickname)
    TextView game1nickname;
    @Bind(R.id.tv_game2nickname)
    TextView game2nickname;
    @Bind(R.id.tv_game3nickname)
    TextView game3nickname;
    /**
     * Index order follows the id order, sdv_game1 first.
     */
    @Bind({R.id.sdv_game1, R.id.sdv_game2, R.id.sdv_game3, R.id.sdv_game4, R.id.sdv_game5, R.id.sdv_game6, R.id.sdv_game7, R.id.sdv_game8, R.id.sdv_game9})
    List<SimpleDraweeView> gameSDVList;
    @Bind(R.id.tv_game1gettime)
    TextView game1gettime;
    @Bind(R.id.tv_game2gettime)
    TextView game2gettime;
    @Bind(R.id.tv_game3gettime)
    TextView game3gettime;
    @Bind(R.id.tv_game1total)
    TextView game1total;
    @Bind(R.id.tv_game2total)
    TextView game2total;
    @Bind(R.id.tv_game3total)
    TextView game3total;
    @Bind(R.id.tv_province)
    TextView cityProvince;
    @Bind(R.id.tv_city)
    TextView cityCity;
    @Bind(R.id.sdv_pos1)
    SimpleDraweeView citySDV1;
    @Bind(R.id.sdv_pos2)
    SimpleDraweeView citySDV2;
    @Bind(R.id.sdv_pos3)
    SimpleDraweeView citySDV3;
    @Bind(R.id.tv_cityname1)
    TextView cityNick1;
    @Bind(R.id.tv_cityname2)
    TextView cityNick2;
    @Bind(R.id.tv_cityname3)
    TextView cityNick3;
    @Bind(R.id.tv_cityTotal)
    TextView cityTotal;
    @Bind(R.id.rv_area)
    RecyclerView areaRecyclerView;
    @Bind(R.id.rv_school)
    RecyclerView schoolRecyclerView;
    @Bind(R.id.ll_china500)
    LinearLayout ll_china500;
    @Bind(R.id.ll_match)
    LinearLayout ll_match;
    @Bind(R.id.ll_city)
    LinearLayout ll_city;
    @Bind(R.id.ll_citycontext)
    LinearLayout ll_citycontext;
    @Bind(R.id.ll_school)
    LinearLayout ll_school;

    @Bind(R.id.tv_school_wudata)
    TextView tv_school_wudata;
    @Bind(R.id.rl_school)
    RelativeLayout rl_school;
    @Bind(R.id.tv_city_wudata)
    TextView tv_city_wudata;
    @Bind(R.id.iv_sex)
    ImageView iv_sex;

    /**
     * Supplied in initInjector, which must run before initUI because initUI calls attachView on
     * it.
     */
    @Inject
    FaceScorePresenterImpl faceScorePresenterImpl;

    /**
     * Built in initUI over a fresh list; showFaceScoreschoolList replaces its contents through
     * clear and addAll.
     */
    EfficientRecyclerAdapter<FaceScoreMain> schoolScoreAdapter;
    EfficientRecyclerAdapter<UserInfo> top500ScoreAdapter;
    /**
     * Built over cityScoreData, which showFaceScorecityList edits directly before notifying this
     * adapter.
     */
    EfficientRecyclerAdapter<UserInfo> cityScoreAdapter;

    private List<UserInfo> top500ScoreData = new ArrayList<>();
    private List<UserInfo> cityScoreData = new ArrayList<>();


    /**
     * The whole country (region 1) until a city response or the region dialog supplies one. The
     * school click, the city "more" button and the dialog's preselection all read it.
     */
    Long cityId = 1L;//高校接口CityId;
    /** Set once the region dialog picked cityId; refresh asks for it from then on. */
    private boolean regionPicked;
    /**
     * Only 1 or 2 is ever stored. It picks the label and icon and is sent with every data request
     * and every opened ranking screen.
     */
    private int sex = 2;


    /**
     * Inflated with no parent; the BaseFragment hooks then bind and fill this view.
     */
    @Override
    public View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.face_score_fragment, null);
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
        // Handing the same presenter to the base class as mIPresenter lets BaseFragment reach it
        // as well.
        mIPresenter = faceScorePresenterImpl;
    }

    /**
     * scroll_view is null before binding, and the guard prevents a crash there; autoRefresh runs
     * onRefresh, so this reloads as well as scrolling.
     */
    public void scrollTop() {
        if (scroll_view != null) {
            scroll_view.smoothScrollTo(0, 0);
            materialRefreshLayout.autoRefresh();
        }


    }

    @Override
    public void initUI(View view) {
        // All @Bind fields are null until this call, so it has to come first.
        ButterKnife.bind(this, view);
        User user = ZqApplication.getIns().getLoginUser();
        if (user != null)
            sex = user.sex == 1 ? 2 : 1;
        if (sex == 2) {
            tv_bysex.setText("校花榜");
            iv_sex.setImageResource(R.mipmap.female_judge);
        }
        else
        {
            tv_bysex.setText("校草榜");
            iv_sex.setImageResource(R.mipmap.male_judge);
        }
        faceScorePresenterImpl.attachView(this);
        // mLoadingLayout must exist before initRefreshListener, which sets its retry listener.
        mLoadingLayout = LoadingLayout.wrap(scroll_view);
        // Nationwide and city rows scroll horizontally, and schools form a three-column grid.
        countryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        areaRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        schoolRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        top500ScoreAdapter = new EfficientRecyclerAdapter<>(R.layout.face_country_item,
                FaceScoreTop500ViewHolder.class, top500ScoreData);
        cityScoreAdapter = new EfficientRecyclerAdapter<>(R.layout.face_country_item,
                FaceScoreCityViewHolder.class, cityScoreData);
        schoolScoreAdapter = new EfficientRecyclerAdapter<>(R.layout.face_school_item,
                FaceScoreSchoolViewHolder.class, new ArrayList<FaceScoreMain>());
        countryRecyclerView.setAdapter(top500ScoreAdapter);
        areaRecyclerView.setAdapter(cityScoreAdapter);
        schoolRecyclerView.setAdapter(schoolScoreAdapter);
        schoolScoreAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener<FaceScoreMain>() {
            @Override
            public void onItemClick(EfficientAdapter<FaceScoreMain> adapter, View view, FaceScoreMain object, int position) {
                if (checkLogin()) {
                    // The last cell is the placeholder appended by showFaceScoreschoolList; with 8
                    // schools, positions 0 to 7 open one school and position 8 opens the full
                    // list.
                    if (position == schoolScoreAdapter.size() - 1) {
                        FaceSchoolActivity.newInstance(getBaseActivity(), cityId, sex);
                    } else {
                        // A tapped school passes its own title and id along with the current
                        // cityId and sex.
                        if(object!=null)
                        FaceSchoolTop20Activity.newInstance(getContext(), cityId, object.title, (long) object.id,sex);
                    }

                }


            }
        });
        top500ScoreAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener<UserInfo>() {
            @Override
            public void onItemClick(EfficientAdapter<UserInfo> adapter, View view, UserInfo object, int position) {
                if (checkLogin()) {
                    // The adapter item is the user, and its uid decides where jumpUserInfo goes.
                    jumpUserInfo(object.uid);
                }
            }
        });
        cityScoreAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener<UserInfo>() {
            @Override
            public void onItemClick(EfficientAdapter<UserInfo> adapter, View view, UserInfo object, int position) {
                if (checkLogin()) {
                    jumpUserInfo(object.uid);
                }
            }
        });
        initRefreshListener();
    }

    private void initRefreshListener() {
        // Tapping retry on the error view starts a new pull-to-refresh, which runs the internet
        // check again.
        mLoadingLayout.setRetryListener(view -> materialRefreshLayout.autoRefresh());
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Until a region is picked, refresh asks with a null city and the response's cityId
                // then updates the field; after a pick it asks for the picked region.
                if (faceScorePresenterImpl.checkInternet()) {
                    faceScorePresenterImpl.getFaceScoreMain(regionPicked ? cityId : null,sex);
                } else {
                    // Offline: the spinner is stopped and load-more is turned off here, because no
                    // school callback will arrive to finish the refresh.
                    materialRefreshLayout.finishRefresh();
                    materialRefreshLayout.setLoadMore(false);
                    mLoadingLayout.showError();
                }
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void initData() {
        // The first load goes through the refresh listener, so it gets the same internet check and
        // null-city request as a manual pull.
        materialRefreshLayout.autoRefresh();

    }

    @OnClick(R.id.btn_top500more)
    void gettop500more() {
        if (checkLogin()) {
            // Opens the full nationwide ranking for the current sex value.
            FaceTop500Activity.newInstance(getBaseActivity(),sex);
        }
    }

    @OnClick(R.id.btn_citymore)
    void getcitymore() {
        if (checkLogin()) {
            // Passes the current cityId, which is 1 until a city response or a region pick changes
            // it.
            FaceAreaActivity.newInstance(getBaseActivity(), cityId,sex);
        }

    }


    /**
     * Toggles between 1 and 2, updates the label and icon to match, then reloads every block with
     * the region on screen.
     */
    @OnClick(R.id.iv_sex)
    void iv_sex(View view)
    {
        if(sex==1)
        {
            sex=2;
            tv_bysex.setText("校花榜");
            iv_sex.setImageResource(R.mipmap.female_judge);
            // Unlike refresh, this reload skips the internet check and always sends cityId, even
            // before a region is picked.
            showProgressBar("数据加载中...");
            faceScorePresenterImpl.getFaceScoreMain(cityId,sex);
        }
        else
        {
            sex=1;
            tv_bysex.setText("校草榜");
            iv_sex.setImageResource(R.mipmap.male_judge);
            showProgressBar("数据加载中...");
            faceScorePresenterImpl.getFaceScoreMain(cityId,sex);
        }
    }

    @OnClick(R.id.tv_city)
    void tv_city(View view)
    {
        // Province label, city label and sdv_position all open the same dialog.
        selePosition();
    }

    @OnClick(R.id.tv_province)
    void tv_province(View view)
    {
        selePosition();
    }


    @OnClick(R.id.sdv_position)
    void getpositionmore()
    {
        selePosition();
    }


    /**
     * Opens a two-column region dialog preselected at cityId. Confirming it writes the chosen
     * names into the province and city labels, takes the id of the right-hand column as cityId,
     * marks the region as picked and reloads. Cancelling changes nothing.
     */
    private void selePosition()
    {
        new ZiqiuDialog.Builder(getContext())
                .setTitle("地区")
                .setCertainButton(new ZiqiuDialog.OnCertainClickListenter() {
                    @Override
                    public void onClick(DialogInterface dialog, String left, int postion1, long leftId, String right, int position2, long rightId) {
                        dialog.dismiss();
                        cityProvince.setText(left);
                        cityCity.setText(right);
                        // From now on refresh sends this id instead of null, because regionPicked
                        // is never reset here.
                        cityId = rightId;
                        regionPicked = true;
                        faceScorePresenterImpl.getFaceScoreMain(cityId,sex);
                    }
                })
                .setCancelButton(new ZiqiuDialog.OnCancelClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, String left, int postion1, long leftId, String right, int position2, long rightId) {
                        dialog.dismiss();
                    }
                })
                .setIsArea(true)
                .setProvince(true)
                .setCityId(cityId)
                .create().show();
    }
    /**
     * A null response hides the whole nationwide block. Otherwise users 0 to 2 fill the three
     * picture slots, only the first slot also gets a place and a days-on-list text, and users from
     * index 3 onward go to the horizontal list.
     */
    @Override
    public void showFaceScoretop500List(FaceScoreMain faceScoreMain) {

        if (faceScoreMain == null) {
            ll_china500.setVisibility(View.GONE);

        } else {
            ll_china500.setVisibility(View.VISIBLE);
            mLoadingLayout.showContent();

            // The label's upper bound is total capped at 10; total 7 gives "4-7" and total 250
            // gives "4-10".
            int endPosition = faceScoreMain.total;
            if (endPosition > 10) {
                endPosition = 10;
            }
            top500totalnumber.setText("总用户" + faceScoreMain.total + "人，4-" + endPosition + "名：");
            List<UserInfo> top500UserList = faceScoreMain.users;
            if (top500UserList.get(0) != null) {
                top500name1.setText(top500UserList.get(0).nickName);
                SimpleDraweeUtils.setUrl(top500face1, "!w200Ah", top500UserList.get(0).image);
                top500firstposition.setText(top500UserList.get(0).provinceName + "·" + top500UserList.get(0).cityName);
                // The day count is the offset from the first user's victoryDatetime to now, as
                // computed by DateUtils.
                int day = DateUtils.getOffectDay(System.currentTimeMillis(), top500UserList.get(0).victoryDatetime);
                top500firstgettime.setText("上榜:" + day + "天");
                // Each slot gets a new listener that captures the current uid, so a reload
                // repoints it.
                top500face1.setOnClickListener(new JumpUserInfoOnClick(top500UserList.get(0).uid));
            }
            if (top500UserList.get(1) != null) {
                top500name2.setText(top500UserList.get(1).nickName);
                SimpleDraweeUtils.setUrl(top500face2, "!w200Ah", top500UserList.get(1).image);
                top500face2.setOnClickListener(new JumpUserInfoOnClick(top500UserList.get(1).uid));
            }

            if (top500UserList.get(2) != null) {
                top500name3.setText(top500UserList.get(2).nickName);
                SimpleDraweeUtils.setUrl(top500face3, "!w200Ah", top500UserList.get(2).image);
                top500face3.setOnClickListener(new JumpUserInfoOnClick(top500UserList.get(2).uid));
            }
            // Clearing first keeps users from the previous load out of the list; with 10 users,
            // indexes 3 to 9 give 7 rows.
            top500ScoreAdapter.clear();
            for (int i = 3; i < top500UserList.size(); i++) {
                top500ScoreAdapter.add(top500UserList.get(i));
            }
            top500ScoreAdapter.notifyDataSetChanged();
            // Radius 10 with circle rounding turned off gives rounded rectangles; the same params
            // object goes to all three views.
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(10f);// 设置圆角半径
            roundingParams.setRoundAsCircle(false);
            top500face1.getHierarchy().setRoundingParams(roundingParams);
            top500face2.getHierarchy().setRoundingParams(roundingParams);
            top500face3.getHierarchy().setRoundingParams(roundingParams);

        }


    }


    /**
     * A click listener that holds a single user id and opens that user through jumpUserInfo once
     * checkLogin passes.
     */
    public class JumpUserInfoOnClick implements View.OnClickListener {

        private int uid;

        public JumpUserInfoOnClick(int uid) {
            this.uid = uid;
        }

        @Override
        public void onClick(View v) {
            if (checkLogin()) {
                jumpUserInfo(this.uid);

            }

        }
    }

    /**
     * Without a logged-in user it opens LaunchActivity. If uid is the user's own id it posts a
     * SwitchMenuEvent with "4" on RxBus instead of opening a page. Otherwise it opens
     * PersonalDetailsActivity with uid as the int extra "id".
     */
    public void jumpUserInfo(int uid) {
        User loginUser = ZqApplication.getIns().getLoginUser();
        if (loginUser == null) {
            LaunchActivity.newInstance(mActivity);
        } else if (String.valueOf(uid).equals(loginUser.getId())) {
            RxBus.getDefault().post(new SwitchMenuEvent("4"));
        } else {
            Intent intent = new Intent(getContext(),
                    PersonalDetailsActivity.class);
            intent.putExtra("id", uid);
            startActivity(intent);
        }
    }

    @Override
    public void showFaceScoregameList(List<FaceScoreMain> faceScoreMainList) {

    }



    @Override
    public void showFaceScorecityList(FaceScoreMain faceScoreMain) {

        // Null, a missing users list and an empty one all count as no data: the content is hidden
        // and the no-data text is shown.
        if (faceScoreMain == null || faceScoreMain.users == null || faceScoreMain.users.size() == 0) {
            ll_citycontext.setVisibility(View.GONE);
            tv_city_wudata.setVisibility(View.VISIBLE);

        } else {
            ll_citycontext.setVisibility(View.VISIBLE);
            tv_city_wudata.setVisibility(View.GONE);
            // A null cityId in the response keeps the current value. A non-null one replaces it,
            // even after a region was picked in the dialog.
            cityId = faceScoreMain.cityId == null ? cityId : faceScoreMain.cityId;
            Region region = DBManager.getInstance(getContext()).get(cityId);
            // Region rows come from the local DBManager. For a "city" row the parent supplies the
            // province name; for a "state" row the state name goes in the province label and a
            // fixed text in the city label; any other type, or no row, leaves both labels as they
            // were.
            if (region != null && "city".equals(region.getType())) {
                Region provinceRegion = DBManager.getInstance(getContext()).get(region.getParentId());
                String cityStr = region.getName();
                String provinceStr = provinceRegion.getName();
                // When the parent and the city share a name, a fixed label stands in for the
                // province.
                if (provinceStr.equals(cityStr)) {
                    provinceStr = "中国";
                }
                cityProvince.setText(provinceStr);
                cityCity.setText(cityStr);
            } else if (region != null && "state".equals(region.getType())) {
                String stateStr = region.getName();
                cityProvince.setText(stateStr);
                cityCity.setText("全省");
            }

            // Unlike the top 500 block, slots two and three are emptied when fewer users exist.
            int cityUserCount = faceScoreMain.users.size();
            // Index 0 is always present here, because the empty case returned through the first
            // branch.
            SimpleDraweeUtils.setUrl(citySDV1, "!w200Ah", faceScoreMain.users.get(0).image);
            if (cityUserCount > 1) {
                SimpleDraweeUtils.setUrl(citySDV2, "!w200Ah", faceScoreMain.users.get(1).image);
            } else {
                citySDV2.setImageURI((Uri) null);
            }
            if (cityUserCount > 2) {
                SimpleDraweeUtils.setUrl(citySDV3, "!w200Ah", faceScoreMain.users.get(2).image);
            } else {
                citySDV3.setImageURI((Uri) null);
            }
            citySDV1.setOnClickListener(new JumpUserInfoOnClick(faceScoreMain.users.get(0).uid));
            // Passing null removes the listener left on the slot by an earlier, larger response.
            citySDV2.setOnClickListener(cityUserCount > 1 ? new JumpUserInfoOnClick(faceScoreMain.users.get(1).uid) : null);
            citySDV3.setOnClickListener(cityUserCount > 2 ? new JumpUserInfoOnClick(faceScoreMain.users.get(2).uid) : null);

            cityNick1.setText(faceScoreMain.users.get(0).nickName);
            cityNick2.setText(cityUserCount > 1 ? faceScoreMain.users.get(1).nickName : "");
            cityNick3.setText(cityUserCount > 2 ? faceScoreMain.users.get(2).nickName : "");
            // Same cap as the nationwide label: total 3 gives "4-3" and total 40 gives "4-10".
            int endPosition = faceScoreMain.total;
            if (endPosition > 10) {
                endPosition = 10;
            }
            cityTotal.setText("总用户" + faceScoreMain.total + "人，4-" + endPosition + "名：");
            // The adapter was built over cityScoreData, so the list is rebuilt in place and then
            // notified; users from index 3 onward become rows.
            cityScoreData.clear();
            for (int i = 3; i < faceScoreMain.users.size(); i++) {
                cityScoreData.add(faceScoreMain.users.get(i));
            }
            cityScoreAdapter.notifyDataSetChanged();
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(10f);// 设置圆角半径
            roundingParams.setRoundAsCircle(false);
            citySDV1.getHierarchy().setRoundingParams(roundingParams);
            citySDV2.getHierarchy().setRoundingParams(roundingParams);
            citySDV3.getHierarchy().setRoundingParams(roundingParams);
        }
    }

    /**
     * An empty or null school list hides the grid and its header and shows the no-data text; if
     * the city response is empty as well, the city content and its no-data text are both hidden.
     * Both branches call finishRefresh, which stops the pull-to-refresh spinner after a load.
     */
    @Override
    public void showFaceScoreschoolList(List<FaceScoreMain> faceScoreMainList,FaceScoreMain faceScoreMain)
    {
        if (faceScoreMainList == null || faceScoreMainList.size() == 0) {
            rl_school.setVisibility(View.GONE);
            schoolRecyclerView.setVisibility(View.GONE);
            tv_school_wudata.setVisibility(View.VISIBLE);
            if(faceScoreMain==null||faceScoreMain.users==null||faceScoreMain.users.size()==0) {
                ll_citycontext.setVisibility(View.GONE);
                tv_city_wudata.setVisibility(View.GONE);
            }
            materialRefreshLayout.finishRefresh();

        } else {
            rl_school.setVisibility(View.VISIBLE);
            schoolRecyclerView.setVisibility(View.VISIBLE);
            tv_school_wudata.setVisibility(View.GONE);
            List<FaceScoreMain> tempList = new ArrayList<>();
            // At most 8 schools are kept: 12 schools give 8 cells plus the placeholder, 9 in all,
            // or three full rows; 5 schools give 6 cells.
            if (faceScoreMainList.size() > 0 && faceScoreMainList.size() <= 8) {
                for (int i = 0; i < faceScoreMainList.size(); i++) {
                    tempList.add(faceScoreMainList.get(i));
                }
            } else if (faceScoreMainList.size() > 8) {
                for (int i = 0; i < 8; i++) {
                    tempList.add(faceScoreMainList.get(i));
                }
            }
            // trailing placeholder item that opens the full school list
            FaceScoreMain faceScore = new FaceScoreMain();
            // The click handler finds the placeholder by its last position, not by this title.
            faceScore.title = "ADD_MORE";
            tempList.add(faceScore);
            // Clearing before addAll keeps cells from an earlier load out of the grid.
            schoolScoreAdapter.clear();
            schoolScoreAdapter.addAll(tempList);
            materialRefreshLayout.finishRefresh();
        }
    }


}
