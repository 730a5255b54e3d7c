/*
 * Lets the user pick a school from a list that DBManager loads into a RecyclerView. Each edit of
 * the search box queries the database again with the box's full text and replaces the list.
 * Tapping a row asks the injected presenter to set the user's schoolId attribute. updateAttrDone
 * then returns the received content as this activity's result and closes it.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItem2Decoration;
import com.velnerix.ziqiu.adapter.viewholders.SchoolViewHolder;
import com.velnerix.ziqiu.bean.entities.School;
import com.velnerix.ziqiu.dbutils.DBManager;
import com.velnerix.ziqiu.presenters.common.impl.UpdateTextPresenterImpl;
import com.velnerix.ziqiu.views.common.IUpdateTextView;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.user.IRegisterView;

import java.util.List;

import javax.inject.Inject;

public class ShoolsSearchActivity extends BaseToolbarActivity implements IRegisterView, IUpdateTextView {
    @Inject
    UpdateTextPresenterImpl mUpdateTextPresenterImpl;
    @Bind(R.id.tv_shearch)
    EditText tv_shearch;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created in initUiAndListener; both the text watcher and the click listener use it, so it
     * must exist before either of them fires.
     */
    EfficientRecyclerAdapter<School> adapter;


    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_shoolssearch;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = mUpdateTextPresenterImpl;

    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void initUiAndListener() {
        mUpdateTextPresenterImpl.attachView(this);
        setTitleText("请选择学校");
        List<School> schoolList = DBManager.getInstance(getContext()).getSchoolList("");
        adapter = new EfficientRecyclerAdapter<School>(R.layout.item_search,
                SchoolViewHolder.class,
                schoolList);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.addItemDecoration(new DividerItem2Decoration(getContext(), 1));
        recyclerview.setAdapter(adapter);

        tv_shearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, deletions included, rebuilds the list from scratch for the whole
                // current text. Typing "ab" runs two queries, first for "a" and then for "ab";
                // deleting back to nothing queries with an empty filter.
                adapter.clear();
                adapter.addAll(DBManager.getInstance(getContext()).getSchoolList(s.toString()));
                adapter.notifyDataSetChanged();
                
            }
        });

        // Tapping a row sends the school's id as a string (id 7 becomes "7") to the presenter,
        // with the attribute key "schoolId".
        adapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener<School>() {
            @Override
            public void onItemClick(EfficientAdapter<School> adapter, View view, School item, int position) {

                //     更新学校属性
                mUpdateTextPresenterImpl.mifUserAttr(item.getId() + "", "schoolId");
            }
        });
    }


    @Override
    public void updateAttrDone(Object content, String attrKey) {
        // The content is turned into a string under "content" with RESULT_OK, so the screen that
        // started this one for a result can read it from the returned Intent after finish.
        Intent data = new Intent();
        data.putExtra("content", content + "");
        setResult(RESULT_OK, data);
        finish();
    }
}
