/*
 * Lists contacts on a follow page, showing avatar, nickname and age badge with a follow-related
 * button or label. The mode, fixed when the adapter is built, decides what that control shows.
 * With type 1 each row offers a cancel button. Otherwise the contact's isFollow value chooses
 * between a mutual label and a follow button. Avatar and button taps are forwarded to optional
 * listeners, which are null-checked at click time, so either one may be left unset.
 */
package com.velnerix.ziqiu.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.Contact;

import java.util.List;

public class FollowerAdapter extends EfficientRecyclerAdapter<Contact> {


    private OnFollowClickListener onFollowClickListener;

    public void setOnFollowClickListener(OnFollowClickListener onFollowClickListener) {
        this.onFollowClickListener = onFollowClickListener;
    }

    private OnAvatarClickListener onAvatarClickListener;



    public void setOnAvatarClickListener(OnAvatarClickListener onAvatarClickListener) {
        this.onAvatarClickListener = onAvatarClickListener;
    }

    /**
     * type is fixed for the adapter's life; 1 selects the cancel-follow layout for all rows, any
     * other value lets each contact's isFollow decide.
     */
    public FollowerAdapter(List<Contact> items, int type) {
        super(items);
        this.type = type;
    }

    private int type;


    public class FollowerViewHolder extends EfficientViewHolder<Contact> {

        public FollowerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void updateView(Context context, final Contact object) {
            setText(R.id.text_username, object.nickName);
            SimpleDraweeView avatar = (SimpleDraweeView) findViewByIdEfficient(R.id.avatar);
            avatar.setImageURI(object.getAvatorUrl());
            setText(R.id.text_age, String.valueOf(object.getAge()));
            // Sex 1 selects the male badge, all other values the female one.
            int resGender = object.getSex() == 1 ? R.mipmap.ic_male_looking : R.mipmap.ic_female_looking;
            setBackgroundResource(R.id.text_age, resGender);
            // Only this branch hides tv_follow; the other branch leaves its visibility as the
            // layout or a previous bind left it.
            if (type == 1) {
                setVisibility(R.id.button_follow, View.VISIBLE);
                setVisibility(R.id.tv_follow, View.GONE);
                setVisibility(R.id.tv_eachother, View.GONE);
                setText(R.id.button_follow, R.string.followed_cancel);
            } else {
                // isFollow 1 swaps the button for the mutual label; any other value shows the
                // follow button.
                if (object.isFollow == 1) {
                    setVisibility(R.id.button_follow, View.GONE);
                    setVisibility(R.id.tv_eachother, View.VISIBLE);
                } else {

                    setVisibility(R.id.button_follow, View.VISIBLE);
                    setVisibility(R.id.tv_eachother, View.GONE);
                    setText(R.id.button_follow, R.string.following);
                }
            }


            // The listener field is read at click time, so one set after binding still receives
            // clicks.
            avatar.setOnClickListener(v -> {
                if (onAvatarClickListener != null) {
                    onAvatarClickListener.onAvatarClick(object);
                }

            });
            // The same button is used in both modes, so the listener has to tell cancel from
            // follow using the adapter's type or the contact's state.
            findViewByIdEfficient(R.id.button_follow).setOnClickListener(v -> {
                if (onFollowClickListener != null) {
                    onFollowClickListener.onFollowClick(object);
                }
            });

        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_followers;
    }

    @Override
    public Class<? extends EfficientViewHolder<? extends Contact>> getViewHolderClass(int viewType) {
        return FollowerViewHolder.class;
    }

    public interface OnFollowClickListener {
        void onFollowClick(Contact follower);
    }
    public interface OnAvatarClickListener {
        void onAvatarClick(Contact follower);
    }
}
