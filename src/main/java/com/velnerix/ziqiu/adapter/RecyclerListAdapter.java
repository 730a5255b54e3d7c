/*
 * Shows a draggable grid of photos. Each item in mItems may be a Drawable, a Uri, a UserImg, or
 * any other object whose toString is a local path or an http URL. onBindViewHolder picks the
 * loading method for each kind. It shows iv_main only for a Uri or UserImg at position 0, and
 * never in wall mode. It shows the status text only for a remote UserImg whose isReport is 1. A
 * long press asks OnStartDragListener to start a drag. Moves and dismissals then arrive through
 * onItemMove and onItemDismiss, which change mItems in place and notify the RecyclerView. A tap
 * tells OnItemClickListener whether the tapped item is the Drawable.
 */
package com.velnerix.ziqiu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.helper.ItemTouchHelperAdapter;
import com.velnerix.ziqiu.adapter.helper.ItemTouchHelperViewHolder;
import com.velnerix.ziqiu.adapter.helper.OnStartDragListener;
import com.velnerix.ziqiu.bean.entities.UserImg;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;

import java.util.Collections;
import java.util.List;

public class RecyclerListAdapter extends RecyclerView
        .Adapter<RecyclerListAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {

    /**
     * The caller's list is kept as it is, so moves and removals here change that same list.
     */
    private List<Object> mItems;// 存放drawable、Uri、UserImg或图片路径
    private final OnStartDragListener mDragStartListener;
    /**
     * Applies from the next bind: set it before binding, or refresh afterwards.
     */
    private boolean isWall;

    public void setWall(boolean isWall) {
        this.isWall = isWall;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RecyclerListAdapter(Context context, OnStartDragListener dragLstartListener, List<Object> dataList) {
        mDragStartListener = dragLstartListener;
        mItems = dataList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_facepic, parent, false);
        final ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        Object obj = mItems.get(position);
        // Holders are recycled, so the status text is hidden on every bind; only the remote
        // UserImg branch can show it again.
        holder.mStatusTextView.setVisibility(View.GONE);
        if (obj instanceof Drawable) {
            holder.sdv.setImageDrawable((Drawable) obj);
            // A Drawable item never shows the iv_main marker, even at position 0.
            holder.iv_main.setVisibility(View.GONE);
        } else if (obj instanceof Uri) {
            holder.sdv.setImageURI((Uri) obj);
            if (position == 0) {
                holder.iv_main.setVisibility(View.VISIBLE);
            } else {
                holder.iv_main.setVisibility(View.GONE);
            }
        }else if (obj instanceof UserImg) {
            UserImg userImg = (UserImg) obj;
            if (position == 0) {
                holder.iv_main.setVisibility(View.VISIBLE);
            } else {
                holder.iv_main.setVisibility(View.GONE);
            }
            if (userImg.url.contains("http://")||userImg.url.contains("https://")) {
                SimpleDraweeUtils.setUrl(holder.sdv, "!w200Ah", userImg.url);
                holder.mStatusTextView.setVisibility(userImg.isReport == 1 ? View.VISIBLE : View.GONE);
            } else {
                Uri uri = Uri.parse(userImg.url);
                holder.sdv.setImageURI(uri);
            }
        } else {
            Uri uri;
            if (!obj.toString().startsWith("http")) {
                int width = 50;
                int height = 50;
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(obj.toString())).setResizeOptions(new ResizeOptions
                        (width, height)).build();
                DraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(holder.sdv.getController()).setImageRequest
                        (request).build();
                holder.sdv.setController(controller);
                uri = Uri.parse("file://" + obj);
            } else {
                // Concatenating with "" is the same as calling obj.toString().
                uri = Uri.parse("" + obj);
            }
            holder.sdv.setImageURI(uri);
            holder.iv_main.setVisibility(View.GONE);
        }
        // Wall mode overrides the marker choice of every branch above.
        if (isWall) {
            holder.iv_main.setVisibility(View.GONE);
        }
        holder.sdv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mDragStartListener.onStartDrag(holder);
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        holder.sdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Drawable item reports true (add button); every other item reports false
                // (preview). The position is read now: a drag moves holders without rebinding.
                int position = holder.getAdapterPosition();
                if (mItems.get(position) instanceof Drawable) onItemClickListener.OnClick(true, position);
                else onItemClickListener.OnClick(false, position);
            }
        });
    }

    @Override
    public void onItemDismiss(int position) {
        // position must be a valid index. The item is removed first so that the removal notice
        // matches the list.
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // This swaps two items instead of moving one, which is the same only for a move of one
        // step. For example, moving 0 to 2 in [A,B,C] gives [C,B,A], not [B,C,A]. Returning true
        // accepts the move.
        Collections.swap(mItems, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Static, so it holds no adapter reference; each child view is looked up once when the holder
     * is created.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements
            ItemTouchHelperViewHolder {

        public SimpleDraweeView sdv;
        public TextView mStatusTextView;
        public ImageView iv_main;

        public ItemViewHolder(View itemView) {
            super(itemView);
            sdv = (SimpleDraweeView) itemView.findViewById(R.id.sdv);
            mStatusTextView = (TextView) itemView.findViewById(R.id.text_audit_status);
            iv_main = (ImageView) itemView.findViewById(R.id.iv_main);
        }

        @Override
        public void onItemSelected() {
            // Dims the row while it is being dragged.
            itemView.setAlpha(0.6f);
        }

        @Override
        public void onItemClear() {
            // Colour 0 is fully transparent.
            itemView.setBackgroundColor(0);
        }
    }

}
